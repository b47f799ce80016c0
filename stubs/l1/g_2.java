// Stand-in for the Mobile Ads SDK's ad size.
package l1;

import android.content.Context;
import android.util.DisplayMetrics;

public class g_2 {
    private final int width;
    private final int height;

    private g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size: the given width in dp, 15% of the screen height, kept within 50 to 90 dp. */
    public static g_2 a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int height = (int) (metrics.heightPixels / metrics.density * 0.15f);
        return new g_2(width, Math.max(50, Math.min(90, height)));
    }
}
