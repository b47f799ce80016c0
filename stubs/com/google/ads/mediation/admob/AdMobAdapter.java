// Stand-in for the Mobile Ads SDK's AdMob adapter; only a key for a request's extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
