/*
 * Reward-video wrapper whose createNetworkAd, initSdk, loadNetworkAd and showNetworkAd bodies
 * forward to JniLib1754640761, while ready and playing hold state in Java. The static access$
 * methods give other classes in the package the base-class callbacks for click, close, exposure,
 * video start and completion, fill, failure and logging, plus reads and writes of both flags.
 */
package com.solvolix.sdk.ad.platform.ra;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.solvolix.sdk.others.annotation.ModuleMarker;
import com.fort.andJni.JniLib1754640761;

@ModuleMarker
public class RaRewardVideoAd extends AdVideoWrapBase {
    /**
     * Reported by realIsReady; only access$36800 writes it, so it mirrors the last value passed
     * there. For example, it reads true after access$36800(ad, true).
     */
    private boolean ready=false;

    /**
     * Starts false; access$35400 reads it and access$35500 sets it false.
     */
    private boolean playing;

    // Static accessors used by the callback handlers
    static void access$34400(RaRewardVideoAd ad) {
        ad.callbackAdClicked(null);
    }

    static void access$34500(RaRewardVideoAd ad) {
        ad.callbackAdClose(null);
    }

    static void access$34700(RaRewardVideoAd ad) {
        ad.callbackAdVideoComplete(null);
    }

    static void access$35000(RaRewardVideoAd ad) {
        ad.callbackAdExposure(null);
    }

    static void access$35200(RaRewardVideoAd ad) {
        ad.callbackAdVideoStart(null);
    }

    static boolean access$35400(RaRewardVideoAd ad) {
        return ad.playing;
    }

    static boolean access$35500(RaRewardVideoAd ad) {
        // Returns false, the value just stored, so the call can stand in for the assignment
        // expression.
        ad.playing = false;
        return false;
    }

    static boolean access$35700(RaRewardVideoAd ad) {
        return ad.ready;
    }

    static void access$36000(RaRewardVideoAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    @Override
    public boolean realIsReady() {
        return ready;
    }

    static void access$36200(RaRewardVideoAd ad, String message) {
        ad.callbackAdExposureFailed(message);
    }

    static void access$36400(RaRewardVideoAd ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    static void access$36500(RaRewardVideoAd ad, String message, Object[] args) {
        ad.logD(message, args);
    }

    /**
     * Stores the given flag and returns it unchanged; passing false makes realIsReady report false
     * again.
     */
    static boolean access$36800(RaRewardVideoAd ad, boolean ready) {
        ad.ready = ready;
        return ready;
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        JniLib1754640761.cV(this,config, 2086);
    }

    @Override
    public void initSdk(String placementId, String appKey, AdInitCallback callback) {
        JniLib1754640761.cV(this,placementId,appKey,callback, 2087);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2088);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2089);
    }
}
