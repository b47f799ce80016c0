/*
 * Keeps one shared instance holding an interstitial ad, a banner view and a consent object, and
 * drives the loading of both ad kinds. requestConsentAndLoad runs the consent step first, and its
 * callbacks or its final check lead to initAndLoad. initAndLoad loads the interstitial only when
 * AppUtils.canLoadAds allows it; otherwise it reports failure. The load callback stores the
 * interstitial and later callbacks clear it, so isInterstitialLoaded tells whether one is ready,
 * and showInterstitialThen starts a new load when none is.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;

import f4.d_2;
import f4.e_2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import l1.l_2;
import l1.m_2;
import l1.u_2;

import language.master.ukrainian.R;

public class AdManager {
    /**
     * Created on the first getInstance call, so the fields below outlive any single Activity
     * passed in.
     */
    private static AdManager instance;
    /**
     * Non-null only from a successful load callback until either clearing callback registered on
     * the loaded object runs.
     */
    private w1.a_2 interstitialAd;
    /**
     * Built once by loadBanner and reused after that; loadBanner does nothing while it is set.
     */
    private l1.i_2 bannerAd;
    /**
     * Set by requestConsentAndLoad and read by its callbacks and by resetConsent.
     */
    private f4.c_2 consentManager;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    private void loadInterstitial(Activity activity, InterstitialLoadListener listener) {
        // Loads only when no ad is held; if one is, the listener gets no callback at all.
        if (interstitialAd == null) {
            w1.a_2.b(activity, activity.getString(R.string.admob_inter_id), createAdRequest(), new w1.b_2() {
                @Override
                public void a(m_2 adError) {
                    System.out.println("onAdFailedToLoad");
                    // Clearing on failure keeps isInterstitialLoaded false, so a later call can
                    // retry the load.
                    interstitialAd = null;
                    if (listener != null) {
                        listener.onAdFailedToLoad();
                    }
                }

                @Override
                public void b(w1.a_2 ad) {
                    // Stored before the listener is notified, so the listener already sees
                    // isInterstitialLoaded as true.
                    interstitialAd = ad;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                    // Two of these three callbacks clear the field, which makes
                    // showInterstitialThen load a new ad on its next call; e() leaves it as it is.
                    interstitialAd.c(new l_2() {
                        @Override
                        public void b() {
                            interstitialAd = null;
                        }

                        @Override
                        public void c(l1.a_2 adError) {
                            interstitialAd = null;
                        }

                        @Override
                        public void e() {
                        }
                    });

                    System.out.println("onAdLoaded");
                }
            });
        }
    }

    public boolean isInterstitialLoaded() {
        return interstitialAd != null;
    }

    public l1.i_2 takeBannerView() {
        // A view can have only one parent, so the banner is detached before the caller adds it to
        // a new layout.
        ViewParent parent = bannerAd.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(bannerAd);
        }
        return bannerAd;
    }

    public void loadBanner(Context context, BannerLoadListener listener) {
        if (bannerAd == null) {
            // Fills the width, wraps the height and gives a weight of 17 inside a LinearLayout
            // parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
            bannerAd = new l1.i_2(context);
            bannerAd.setLayoutParams(params);
            bannerAd.setAdSize(createAdSize(context));
            bannerAd.setAdUnitId(context.getString(R.string.admob_banner_id));
            l1.f_2 bannerRequest = createAdRequest();

            bannerAd.setAdListener(new l1.c_2() {
                @Override
                public void e(m_2 adError) {
                    // A null listener is allowed; the callback then only runs the superclass code.
                    super.e(adError);
                    if (listener != null) {
                        listener.onBannerFailedToLoad();
                    }
                }

                @Override
                public void g() {
                    super.g();
                    if (listener != null) {
                        listener.onBannerLoaded();
                    }
                }
            });

            bannerAd.b(bannerRequest);
        }
    }

    /**
     * A fresh request is built on each call, and both interstitial and banner loads use it, so
     * they carry the same extras bundle.
     */
    private l1.f_2 createAdRequest() {
        l1.f_2.a_2 builder = new l1.f_2.a_2();

        Bundle adRequestBundle = new Bundle();
        // Always request non-personalized ads
        adRequestBundle.putString("npa", "1");
        builder.b(AdMobAdapter.class, adRequestBundle);
        return builder.c();
    }

    private static void onMobileAdsInitialized(r1.b_2 initializationStatus) {
    }

    private l1.g_2 createAdSize(Context context) {
        DisplayMetrics outMetrics = AppUtils.getDisplayMetrics(context);
        // Converts pixels to density-independent units: for example, 1080 px at density 3.0 gives
        // 360.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return l1.g_2.a(context, adWidth);
    }

    public void initAndLoad(Activity activity, InterstitialLoadListener listener) {
        // Set your test devices.
        List<String> testDeviceIds = Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB");
        // The configuration is built from the listed device ids and passed to MobileAds before the
        // initialization call below.
        u_2 configuration = new u_2.a_2().b(testDeviceIds).a();
        MobileAds.b(configuration);

        // Initialize the Google Mobile Ads SDK
        MobileAds.a(activity, AdManager::onMobileAdsInitialized);

        // When canLoadAds returns false, no load starts and the listener, if one is given, hears
        // of the failure at once.
        if (AppUtils.canLoadAds(activity)) {
            loadInterstitial(activity, listener);
        } else if (listener != null) {
            listener.onAdFailedToLoad();
        }
    }

    /**
     * initAndLoad can be reached from the callbacks below and also from the check at the end;
     * only the first of them runs it.
     */
    public void requestConsentAndLoad(Activity activity, InterstitialLoadListener listener) {
        f4.a_2 debugSettings = new f4.a_2.a_3(activity)
                .c(1)
                .a("B3EEABB8EE11C2BE770B684D95219ECB")
                .b();

        d_2 params = new d_2.a_2()
                .b(debugSettings)
                .c(false)
                .a();

        // getAndSet(true) returns false only for the first caller, and that is how the single run
        // of initAndLoad is enforced across all paths.
        AtomicBoolean loadStarted = new AtomicBoolean();
        consentManager = f4.f_2.a(activity);
        consentManager.b(
                activity,
                params,
                new f4.c_2.b_2() {
                    @Override
                    public void a() {
                        // When consentManager.a() is true, the callback of the second step decides
                        // what happens next; otherwise the load starts directly.
                        if (consentManager.a()) {
                            f4.f_2.b(
                                    activity,
                                    error -> handleConsentUpdate(activity, listener, error));
                        } else if (!loadStarted.getAndSet(true)) {
                            initAndLoad(activity, listener);
                        }
                    }

                    private void handleConsentUpdate(
                            Activity activity,
                            InterstitialLoadListener listener,
                            e_2 error) {
                        if (error != null) {
                            Log.w("InterAdUtil", String.format("%s: %s", error.a(), error.b()));
                        }

                        // The consent flag is stored as true whether or not an error came back,
                        // before the checks below.
                        new AppPreferences(activity).setConsent(true);

                        // If c() is false, or neither ConsentChecker test passes, no load runs
                        // from this path and the listener hears a failure; this path calls the
                        // listener without a null check, so callers must pass one.
                        if (consentManager.c()) {
                            // Without any usable consent the stored consent is reset
                            if (ConsentChecker.INSTANCE.canShowPersonalizedAds(activity) || ConsentChecker.INSTANCE.canShowNonPersonalizedAds(activity)) {
                                if (!loadStarted.getAndSet(true)) {
                                    initAndLoad(activity, listener);
                                }
                            } else {
                                resetConsent();
                                listener.onAdFailedToLoad();
                            }
                        } else {
                            listener.onAdFailedToLoad();
                        }
                    }
                },
                new f4.c_2.a_2() {
                    @Override
                    public void a(e_2 e) {
                        // Handle the error
                        if (!loadStarted.getAndSet(true)) {
                            // On an error the load still starts if no other path has started it,
                            // and the listener also gets onAdFailedToLoad, so it can hear both a
                            // failure and a later success.
                            initAndLoad(activity, listener);
                        }
                        listener.onAdFailedToLoad();
                    }
                });

        // Checked right after the request call returns, so when c() is already true the load can
        // start without waiting for the callbacks.
        if (consentManager.c() && !loadStarted.getAndSet(true)) {
            initAndLoad(activity, listener);
        }
    }

    public void resetConsent() {
        // Does nothing until requestConsentAndLoad has set consentManager.
        if (consentManager != null) {
            consentManager.d();
        }
    }

    public void showInterstitial(Activity activity) {
        interstitialAd.e(activity);
    }

    public void showInterstitialThen(Activity activity, InterstitialShowListener listener) {
        // When an ad is ready it is shown and the listener is not called; otherwise a load starts
        // without a listener, the caller is told at once, and the ad can only be shown on a later
        // call.
        if (isInterstitialLoaded()) {
            showInterstitial(activity);
        } else {
            loadInterstitial(activity, null);
            listener.onAdUnavailable();
        }
    }

}
