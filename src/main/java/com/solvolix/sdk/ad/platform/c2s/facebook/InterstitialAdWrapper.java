/*
 * Facebook interstitial adapter built on AdInterstitialWrapBase. Readiness is a Java flag that
 * access$36200 sets and realIsReady reads, while the lifecycle overrides for create, init, load,
 * show, destroy and isVideo each make one JniLib1754640761 call with a fixed integer. The static
 * access methods let the listener classes and that call reach private fields and the base-class
 * callbacks. InterstitialAdWrapper$1 reports clicks through access$35400, and the other accessors
 * map to fill, load success, exposure failure, close and load failure.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.others.annotation.ModuleMarker;
import com.fort.andJni.JniLib1754640761;

/**
 * Facebook 插屏广告实现。
 */
@ModuleMarker
public class InterstitialAdWrapper extends AdInterstitialWrapBase {

    /**
     * Created with the wrapper and final, so every accessor call on one wrapper returns the same
     * holder.
     */
    private final AdImageHolder imageLoader = new AdImageHolder();
    private FbNativeAd adPresenter;
    /**
     * Starts false and only access$36200 sets it; nothing in this class clears it, so once it is
     * true realIsReady stays true for this instance.
     */
    private boolean loaded;

    // Accessors used by the listener classes and the native code.
    static void access$34400(InterstitialAdWrapper wrapper) {
        wrapper.callbackThirdAdFillAndStartLoad(null);
    }

    static FbNativeAd access$34500(InterstitialAdWrapper wrapper) {
        return wrapper.adPresenter;
    }

    static void access$34700(InterstitialAdWrapper wrapper, String message) {
        wrapper.callbackAdExposureFailed(message);
    }

    static void access$35000(InterstitialAdWrapper wrapper) {
        wrapper.callbackAdLoadSuccess(null);
    }

    static AdImageHolder access$35200(InterstitialAdWrapper wrapper) {
        return wrapper.imageLoader;
    }

    static void access$35400(InterstitialAdWrapper wrapper) {
        wrapper.callbackAdClicked(null);
    }

    static String access$35500(InterstitialAdWrapper wrapper) {
        return wrapper.TAG;
    }

    static void access$36000(InterstitialAdWrapper wrapper, AdMetrics metrics) {
        wrapper.callbackAdClose(metrics);
    }

    static boolean access$36200(InterstitialAdWrapper wrapper) {
        wrapper.loaded = true;
        return true;
    }

    static void access$36400(InterstitialAdWrapper wrapper, String message) {
        // Same body as access$36500; both report a request or load failure with the given message
        // and true as the last argument.
        wrapper.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void access$36500(InterstitialAdWrapper wrapper, String message) {
        wrapper.callbackAdRequestOrLoadFailed(null, message, true);
    }

    @Override
    public boolean realIsReady() {
        return loaded;
    }

    @Override
    public void createNetworkAd(NetworkAdConfig cfg) throws Exception {
        JniLib1754640761.cV(this, cfg, 1474);
    }

    @Override
    public void initSdk(String adPlatform, String placementId, AdInitCallback callback) {
        JniLib1754640761.cV(this, adPlatform, placementId, callback, 1475);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1477);
    }

    @Override
    public boolean isVideo() {
        return JniLib1754640761.cZ(this, 1476);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 1479);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 1478);
    }
}
