/* Stand-in for the TopOn (AnyThink) mediation SDK, which is not available here: only the members the project calls; no ad ever loads. */
package com.anythink.interstitial.api;

public class ATInterstitialAutoAd {
    private ATInterstitialAutoAd() {
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }
}
