/*
 * Interstitial wrapper whose lifecycle overrides (createNetworkAd, initSdk, loadNetworkAd,
 * showNetworkAd, isVideo) forward to JniLib1754640761, while two flags, ready and loading, hold
 * load state in Java. Other classes in the package use the static access$ methods to fire the
 * base-class callbacks for click, close, exposure, fill, failure and logging, and to read or write
 * those flags.
 */
package com.solvolix.sdk.ad.platform.ra;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.others.annotation.ModuleMarker;
import com.fort.andJni.JniLib1754640761;

@ModuleMarker
public class RaInterstitialAd extends AdInterstitialWrapBase {
    /**
     * Read by realIsReady; it is false until access$35000 sets it to true.
     */
    private boolean ready;

    /**
     * Starts false; access$34700 reads it and access$35200 clears it.
     */
    private boolean loading;

    // Static accessors used by the callback handlers
    static void access$34400(RaInterstitialAd ad) {
        ad.callbackAdClicked(null);
    }

    static void access$34500(RaInterstitialAd ad) {
        ad.callbackAdClose(null);
    }

    static boolean access$34700(RaInterstitialAd ad) {
        return ad.loading;
    }

    /**
     * Sets ready and returns true, so a caller can use the call as the assigned value; realIsReady
     * then reports true.
     */
    static boolean access$35000(RaInterstitialAd ad) {
        ad.ready = true;
        return true;
    }

    static boolean access$35200(RaInterstitialAd ad) {
        ad.loading = false;
        return false;
    }

    static void access$35400(RaInterstitialAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    static void access$35500(RaInterstitialAd ad) {
        ad.callbackAdExposure(null);
    }

    @Override
    public boolean realIsReady() {
        return ready;
    }

    /**
     * Passes true as the third argument of callbackAdRequestOrLoadFailed and null as the first,
     * along with the caller's message.
     */
    static void access$35700(RaInterstitialAd ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void access$36000(RaInterstitialAd ad, String message) {
        ad.callbackAdExposureFailed(message);
    }

    static void access$36200(RaInterstitialAd ad, String message, Object[] args) {
        ad.logD(message, args);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        JniLib1754640761.cV(this, config, 2077);
    }

    @Override
    public void initSdk(String placementId, String appKey, AdInitCallback callback) {
        JniLib1754640761.cV(this, placementId, appKey, callback, 2078);
    }

    @Override
    public boolean isVideo() {
        return JniLib1754640761.cZ(this,2079);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2080);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2081);
    }
}
