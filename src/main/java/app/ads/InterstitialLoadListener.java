/*
 * Callback pair that reports whether an interstitial load succeeded or failed.
 */
package app.ads;

public interface InterstitialLoadListener {
    void onAdLoaded();

    void onAdFailedToLoad();
}
