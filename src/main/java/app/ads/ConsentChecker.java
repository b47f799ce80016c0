/*
 * Decides from the stored IAB TCF strings whether personalized or non-personalized ads may load.
 * Both public checks go through allows, which reads the default preferences on every call, so a
 * newly saved consent takes effect at once. hasAttribute does the 1-based character lookup that
 * every purpose and vendor test relies on.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the IAB TCF v2 values that the consent SDK stores in the default preferences.
 * Character n-1 of each string stands for purpose or vendor n; a missing or short string consents
 * to nothing.
 */
public class ConsentChecker {
    public static final ConsentChecker INSTANCE = new ConsentChecker();

    private static final int GOOGLE_VENDOR_ID = 755;

    public boolean canShowPersonalizedAds(Context context) {
        // Personalized ads also need consent for purposes 3 and 4, and they still pass through the
        // legitimate-interest loop for purposes 2, 7, 9 and 10.
        return allows(context, 1, 3, 4);
    }

    public boolean canShowNonPersonalizedAds(Context context) {
        return allows(context, 1);
    }

    /**
     * Where the GDPR applies, the given purposes need consent, and purposes 2, 7, 9 and 10 need
     * consent or legitimate interest, each together with the same from Google as a vendor.
     */
    private static boolean allows(Context context, int... consentPurposes) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as 0, so a device with no stored TCF data is treated as outside the
        // GDPR and allowed.
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) {
            return true;
        }
        String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        String purposeInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        // Google's vendor bits are read once and reused for every purpose below.
        boolean vendorConsent = hasAttribute(prefs.getString("IABTCF_VendorConsents", ""), GOOGLE_VENDOR_ID);
        boolean vendorInterest = hasAttribute(prefs.getString("IABTCF_VendorLegitimateInterests", ""), GOOGLE_VENDOR_ID);
        for (int purpose : consentPurposes) {
            // Without vendor consent, no required purpose can pass, whatever the purpose string
            // says.
            if (!vendorConsent || !hasAttribute(purposeConsents, purpose)) {
                return false;
            }
        }
        for (int purpose : new int[] {2, 7, 9, 10}) {
            boolean consented = vendorConsent && hasAttribute(purposeConsents, purpose);
            // Example: purpose 7 passes with consent bit 7 plus vendor consent, or with interest
            // bit 7 plus vendor interest; purpose consent paired only with vendor interest fails.
            if (!consented && !(vendorInterest && hasAttribute(purposeInterests, purpose))) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasAttribute(String values, int index) {
        // Indexes are 1-based. For vendor 755 the string needs at least 755 characters and
        // character 754 must be '1'. A shorter string returns false before charAt can throw.
        return values.length() >= index && values.charAt(index - 1) == '1';
    }
}
