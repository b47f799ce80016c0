// Stand-in for the consent SDK's consent information; it asks no server and
// keeps the status in the default preferences.
package f4;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class c_2 {
    static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;

    private final SharedPreferences prefs;

    c_2(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 formError);
    }

    /** Consent is required in the EEA until it is obtained. */
    public void b(Activity activity, d_2 params, b_2 success, a_2 failure) {
        if (status() != OBTAINED) {
            setStatus(params.debugSettings != null && params.debugSettings.debugGeography == 1 ? REQUIRED : NOT_REQUIRED);
        }
        success.a();
    }

    /** Whether a consent form is available. */
    public boolean a() {
        return status() == REQUIRED;
    }

    /** Whether ads can be requested. */
    public boolean c() {
        return status() == NOT_REQUIRED || status() == OBTAINED;
    }

    public void d() {
        setStatus(UNKNOWN);
    }

    private int status() {
        return prefs.getInt("consent_status", UNKNOWN);
    }

    void setStatus(int status) {
        prefs.edit().putInt("consent_status", status).apply();
    }
}
