// Stand-in for the consent SDK's entry point; its form gives consent at once.
package f4;

import android.app.Activity;
import android.content.Context;

public class f_2 {
    public static c_2 a(Context context) {
        return new c_2(context);
    }

    /** Shows the form when consent is required, which then counts as obtained. */
    public static void b(Activity activity, b_2 listener) {
        c_2 information = a(activity);
        if (information.a()) {
            information.setStatus(c_2.OBTAINED);
        }
        listener.a(null);
    }
}
