// Stand-in for the app's default-preferences helper; hands on to PreferenceManager.
package j0;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class b_2 {
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
