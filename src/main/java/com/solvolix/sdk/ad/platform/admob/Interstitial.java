/*
 * Interstitial adapter that fits an AdMob InterstitialAd into AdInterstitialWrapBase. initSdk,
 * loadNetworkAd, showNetworkAd, isVideo and the LoadCallback results run through JniLib1754640761.
 * The package-private static helpers store the loaded ad, set the ready flag and raise exposure,
 * close, click and load callbacks on the base class. realIsReady reports only the ready flag, so
 * readiness depends on whichever caller last ran setReady.
 */
package com.solvolix.sdk.ad.platform.admob;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.fort.andJni.JniLib1754640761;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Interstitial extends AdInterstitialWrapBase {

    private InterstitialAd interstitialAd;
    /**
     * Starts false by Java default; only setReady changes it, and realIsReady returns it as is.
     */
    private boolean ready;

    /**
     * Returns the argument it stored, so a caller can assign and use the ad in one expression;
     * passing null clears the held ad.
     */
    static InterstitialAd setInterstitialAd(Interstitial interstitial, InterstitialAd interstitialAd) {
        interstitial.interstitialAd = interstitialAd;
        return interstitialAd;
    }

    static void notifyExposure(Interstitial interstitial) {
        interstitial.callbackAdExposure(null);
    }

    static void notifyClose(Interstitial interstitial) {
        interstitial.callbackAdClose(null);
    }

    static void notifyLoadSuccess(Interstitial interstitial) {
        interstitial.callbackThirdAdFillAndLoadSuccess(null);
    }

    @Override
    public boolean realIsReady() {
      return ready;
    }

    static void notifyClicked(Interstitial interstitial) {
        interstitial.callbackAdClicked(null);
    }

    static void notifyLoadFailed(Interstitial interstitial, String message) {
        interstitial.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void notifyExposureFailed(Interstitial interstitial, String message) {
        interstitial.callbackAdExposureFailed(message);
    }

    static void log(Interstitial interstitial, String message, Object[] args) {
        interstitial.logD(message, args);
    }

    /**
     * Echoes the stored value back, like setInterstitialAd, so the assignment can be used as an
     * expression.
     */
    static boolean setReady(Interstitial interstitial, boolean ready) {
        interstitial.ready = ready;
        return ready;
    }

    @Override
    public boolean isVideo() {
      return JniLib1754640761.cZ(this, 944);
    }

    @Override
    public void initSdk(String appKey, String placementId, AdInitCallback initCallback) {
      JniLib1754640761.cV(this, appKey, placementId, initCallback, 943);
    }

    /**
     * Empty: this adapter does no setup before loading.
     */
    @Override
    public void createNetworkAd(final NetworkAdConfig config) throws Exception {

    }

    @Override
    public void loadNetworkAd() throws Exception {
      JniLib1754640761.cV(this, 945);
    }

    @Override
    public void showNetworkAd() throws Exception {
      JniLib1754640761.cV(this, 946);
    }

    @Keep
    class LoadCallback extends InterstitialAdLoadCallback {

        @Override
        @Keep
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
          JniLib1754640761.cV(this, interstitialAd, 942);
        }

        @Override
        @Keep
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
          JniLib1754640761.cV(this, loadAdError, 941);
        }
    }
}
