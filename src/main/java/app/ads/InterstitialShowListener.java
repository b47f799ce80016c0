/*
 * Tells the caller that no interstitial was ready when one was asked to show.
 */
package app.ads;

public interface InterstitialShowListener {
    void onAdUnavailable();
}
