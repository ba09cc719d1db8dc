/*
 * Interstitial adapter on AdInterstitialWrapBase. Readiness is a plain Java flag: realIsReady
 * returns ready, and markReady sets it to true. The other lifecycle overrides and isVideo pass
 * this and a fixed number to JniLib1754640761 calls. The static helpers let the listener classes
 * in this package reach the private loader fields, the base TAG and the base callbacks.
 */
package com.solvolix.sdk.ad.platform.apltick;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.others.annotation.ModuleMarker;
import com.fort.andJni.JniLib1754640761;

@ModuleMarker
public class ApltickInterstitialAd extends AdInterstitialWrapBase {

    /**
     * Starts false, so realIsReady reports not ready until markReady runs; the only write in this
     * file sets it to true, never back to false.
     */
    private boolean ready;
    private final AplTickBitmapLoader imageLoader = new AplTickBitmapLoader();
    private AplTickNativeBridge adLoader;

    static void notifyFillAndStartLoad(ApltickInterstitialAd ad) {
        ad.callbackThirdAdFillAndStartLoad(null);
    }

    static AplTickNativeBridge getAdLoader(ApltickInterstitialAd ad) {
        return ad.adLoader;
    }

    static void notifyExposureFailed(ApltickInterstitialAd ad, String error) {
        ad.callbackAdExposureFailed(error);
    }

    static void notifyLoadSuccess(ApltickInterstitialAd ad) {
        ad.callbackAdLoadSuccess(null);
    }

    static AplTickBitmapLoader getImageLoader(ApltickInterstitialAd ad) {
        return ad.imageLoader;
    }

    static void notifyClicked(ApltickInterstitialAd ad) {
        ad.callbackAdClicked(null);
    }

    static String getTag(ApltickInterstitialAd ad) {
        return ad.TAG;
    }

    static void notifyClose(ApltickInterstitialAd ad, AdMetrics info) {
        ad.callbackAdClose(info);
    }

    static boolean markReady(ApltickInterstitialAd ad) {
        // Returns the value just assigned, which is always true.
        return ad.ready = true;
    }

    static void notifyRequestFailed(ApltickInterstitialAd ad, String error) {
        // Request and load failures report identically, with true as the third argument; exposure
        // failures go through notifyExposureFailed instead.
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    static void notifyLoadFailed(ApltickInterstitialAd ad, String error) {
        ad.callbackAdRequestOrLoadFailed(null, error, true);
    }

    @Override
    public void initSdk(String appId, String params, AdInitCallback listener) {
        JniLib1754640761.cV(this, appId, params, listener, 1291);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig request) throws Exception {
        JniLib1754640761.cV(this, request, 1290);
    }

    @Override
    public boolean isVideo() {
        return JniLib1754640761.cZ(this, 1292);
    }

    @Override
    public boolean realIsReady() {
        return ready;
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1293);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1295);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1294);
    }
}
