// Stand-in for the Mobile Ads SDK's banner listener.
package l1;

public abstract class c_2 {
    /** Failed to load. */
    public void e(m_2 adError) {
    }

    /** Loaded. */
    public void g() {
    }
}
