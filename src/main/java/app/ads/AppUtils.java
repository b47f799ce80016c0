/*
 * Static helpers: display metrics come from the context's resources, and the ad gate passes when
 * ConsentChecker allows either personalized or non-personalized ads.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class AppUtils {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Ads may load when the stored consent allows personalized or non-personalized ads.
     */
    public static boolean canLoadAds(Activity activity) {
        return ConsentChecker.INSTANCE.canShowPersonalizedAds(activity) || ConsentChecker.INSTANCE.canShowNonPersonalizedAds(activity);
    }
}
