/*
 * Callback pair that reports whether a banner load succeeded or failed.
 */
package app.ads;

public interface BannerLoadListener {
    void onBannerLoaded();

    void onBannerFailedToLoad();
}
