// Stand-in for the Mobile Ads SDK's ad request; not the real SDK.
package l1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class f_2 {
    /** Sends this request; returns a network error (code 2) without a connected network, else null. */
    public m_2 load(Context context) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network == null || !network.isConnected() ? new m_2(2, "Network error") : null;
    }

    public static class a_2 {
        private final f_2 request = new f_2();

        /**
         * Drops the adapter extras, while the Mobile Ads SDK adds them to the request.
         */
        public a_2 b(Class<?> adapter, Bundle extras) {
            return this;
        }

        public f_2 c() {
            return request;
        }
    }
}
