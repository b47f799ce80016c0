// Stand-in for the Mobile Ads SDK's entry point; not the real SDK. It starts at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Ignores the configuration, unlike the SDK, which applies it to later requests.
     */
    public static void b(l1.u_2 configuration) {
    }

    public static void a(Context context, r1.c_2 listener) {
        listener.a(new r1.b_2());
    }
}
