// Stand-in for the Mobile Ads SDK's interstitial load callback.
package w1;

import l1.m_2;

public abstract class b_2 {
    /** Failed to load. */
    public void a(m_2 adError) {
    }

    /** Loaded. */
    public void b(a_2 interstitialAd) {
    }
}
