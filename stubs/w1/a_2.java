// Stand-in for the Mobile Ads SDK's interstitial; its ad closes as soon as it shows.
package w1;

import android.app.Activity;
import android.content.Context;

import l1.f_2;
import l1.l_2;
import l1.m_2;

public class a_2 {
    private l_2 callback;
    private boolean shown;

    /**
     * Calls back before returning, while the SDK's load answers later on the main thread.
     */
    public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        m_2 error = request.load(context);
        if (error != null) {
            loadCallback.a(error);
        } else {
            loadCallback.b(new a_2());
        }
    }

    public void c(l_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (shown) {
            callback.c(new l1.a_2(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.e();
        callback.b();
    }
}
