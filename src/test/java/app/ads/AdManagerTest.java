/*
 * Robolectric tests that drive AdManager against the stubbed ad and consent SDKs. Those stubs
 * answer synchronously, so each assertion can run right after the call it checks. setUp gives
 * every test a fresh Activity and clears the singleton, and one Calls object counts every listener
 * callback. Network loss is simulated through the ConnectivityManager shadow. storeTcf writes TCF
 * strings into the same default preferences that ConsentChecker reads.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * Vendor string whose only '1' sits at position 755, after 754 zeros, so hasAttribute sees
     * Google's bit set and every other vendor's bit clear.
     */
    private static final String GOOGLE_ONLY = "0".repeat(754) + "1";

    /**
     * One object serves as every listener, so a test can count any callback. The counters start at
     * zero per test because JUnit builds a new test instance for each method.
     */
    static class Calls implements InterstitialLoadListener, BannerLoadListener, InterstitialShowListener {
        int loaded, failed, bannerLoaded, bannerFailed, unavailable;

        public void onAdLoaded() { loaded++; }
        public void onAdFailedToLoad() { failed++; }
        public void onBannerLoaded() { bannerLoaded++; }
        public void onBannerFailedToLoad() { bannerFailed++; }
        public void onAdUnavailable() { unavailable++; }
    }

    private Activity activity;
    private AdManager ads;
    private final Calls calls = new Calls();

    @Before
    public void setUp() throws Exception {
        // setup() takes the Activity through create, start and resume, so it can create views and
        // look up system services.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The singleton outlives a test, so each test starts anew.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target object is null because the field is static.
        instance.set(null, null);
        ads = AdManager.getInstance();
    }

    /** Stores TCF values as a consent form leaves them, in the EEA. */
    private void storeTcf(String purposes, String purposeInterests, String vendors, String vendorInterests) {
        // commit() writes synchronously, so the checker sees the new values within the same test.
        // gdprApplies is 1 so that the strings are actually checked.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", purposeInterests)
                .putString("IABTCF_VendorConsents", vendors)
                .putString("IABTCF_VendorLegitimateInterests", vendorInterests).commit();
    }

    @Test
    public void interstitialLoadsShowsAndIsThenNoLongerCached() {
        // The stub loads at once, so the interstitial is already cached when initAndLoad returns.
        ads.initAndLoad(activity, calls);
        assertTrue(ads.isInterstitialLoaded());
        ads.showInterstitialThen(activity, calls);
        assertEquals(1, calls.loaded);
        assertEquals(0, calls.unavailable);
        assertFalse(ads.isInterstitialLoaded());
    }

    @Test
    public void showInterstitialThenWithNothingCachedReportsUnavailableAndLoads() {
        // With nothing cached, the call must report unavailable and still start a load, which the
        // stub completes immediately.
        ads.showInterstitialThen(activity, calls);
        assertEquals(1, calls.unavailable);
        assertTrue(ads.isInterstitialLoaded());
    }

    @Test
    public void bannerLoadsOnceAndIsTakenFromItsParent() {
        ads.loadBanner(activity, calls);
        Calls later = new Calls();
        // A second request while the first banner exists must give the new listener no callback at
        // all.
        ads.loadBanner(activity, later);
        assertEquals(1, calls.bannerLoaded);
        assertEquals(0, later.bannerLoaded + later.bannerFailed);
        // The first taken view gets a parent, and the next take must return a view with no parent.
        new FrameLayout(activity).addView(ads.takeBannerView());
        assertNull(ads.takeBannerView().getParent());
    }

    @Test
    public void loadsFailWithoutNetworkAndTheInterstitialRetries() {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Kept so the connection can be restored later in the test.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        // A null active network makes every stub request fail with its network error.
        shadowOf(manager).setActiveNetworkInfo(null);
        ads.initAndLoad(activity, calls);
        ads.loadBanner(activity, calls);
        // Each kind of ad must report exactly one failure.
        assertEquals(1, calls.failed);
        assertEquals(1, calls.bannerFailed);

        shadowOf(manager).setActiveNetworkInfo(connected);
        // Once the network is back, a second initAndLoad must load the interstitial, so an earlier
        // failure does not block later loads.
        ads.initAndLoad(activity, calls);
        assertEquals(1, calls.loaded);
    }

    @Test
    public void nothingLoadsWhenConsentForbidsAds() {
        // Empty strings under gdprApplies 1 allow nothing, so the load must fail and nothing may
        // be cached.
        storeTcf("", "", "", "");
        ads.initAndLoad(activity, calls);
        assertEquals(1, calls.failed);
        assertFalse(ads.isInterstitialLoaded());
    }

    @Test
    public void usableConsentIsSavedAndLoadsTheInterstitial() {
        // All ten purposes plus vendor 755 consent, which is enough for personalized ads.
        storeTcf("1111111111", "", GOOGLE_ONLY, "");
        // The stub consent SDK answers immediately, so both saving consent and loading finish
        // inside this call.
        ads.requestConsentAndLoad(activity, calls);
        assertTrue(new AppPreferences(activity).getConsent());
        assertEquals(1, calls.loaded);
        assertEquals(0, calls.failed);
    }

    @Test
    public void consentThenLoadWithoutNetworkFailsOnce() {
        // The stub consent step never touches the network, so only the ad load fails, and it must
        // report that once.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ads.requestConsentAndLoad(activity, calls);
        assertEquals(1, calls.failed);
    }

    @Test
    public void noUsableConsentFailsAndResetsConsent() {
        // Vendor consent without any purpose consent fails both checks.
        storeTcf("0000000000", "", GOOGLE_ONLY, "");
        ads.requestConsentAndLoad(activity, calls);
        assertEquals(1, calls.failed);
        // c() is false only while the stub's stored status is UNKNOWN or REQUIRED.
        assertFalse(f4.f_2.a(activity).c());
    }

    @Test
    public void consentCheckerRules() {
        ConsentChecker checker = ConsentChecker.INSTANCE;
        // The GDPR doesn't apply.
        assertTrue(checker.canShowPersonalizedAds(activity));
        // Purposes 2, 7, 9 and 10 under legitimate interest.
        storeTcf("1011001000", "0100001011", GOOGLE_ONLY, GOOGLE_ONLY);
        // 1011001000 consents to purposes 1, 3, 4 and 7, and 0100001011 gives interest for 2, 7, 9
        // and 10. With vendor interest as well, every purpose passes.
        assertTrue(checker.canShowPersonalizedAds(activity));
        storeTcf("1011001000", "0100001011", GOOGLE_ONLY, "");
        // Without vendor interest, purposes 2, 9 and 10 have no valid basis, so even
        // non-personalized ads fail.
        assertFalse(checker.canShowNonPersonalizedAds(activity));
        // Purpose 3 refused.
        storeTcf("1101111111", "", GOOGLE_ONLY, "");
        // 1101111111 clears only purpose 3, which personalized ads need as consent.
        // Non-personalized ads still pass because purposes 2, 7, 9 and 10 all have consent.
        assertFalse(checker.canShowPersonalizedAds(activity));
        assertTrue(checker.canShowNonPersonalizedAds(activity));
        // Vendor 755 refused.
        storeTcf("1111111111", "", GOOGLE_ONLY.replace('1', '0'), "");
        // replace turns the single '1' into '0', so vendor consent is gone and purpose 1 already
        // fails.
        assertFalse(checker.canShowNonPersonalizedAds(activity));
    }
}
