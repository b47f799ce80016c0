// Stand-in for the Mobile Ads SDK's ad size.
package l1;

import android.content.Context;

public class g_2 {
    /** The anchored adaptive banner size for the given width in dp. */
    public static g_2 a(Context context, int width) {
        // Ignores the width, unlike the SDK.
        return new g_2();
    }
}
