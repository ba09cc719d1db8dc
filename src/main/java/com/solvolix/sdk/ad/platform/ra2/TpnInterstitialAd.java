/*
 * Interstitial wrapper that keeps an untyped network ad object and a ready flag in Java, while
 * create, init, load, show, destroy and isVideo forward to JniLib1754640761. Package classes use
 * the static access$ methods to report click, close, exposure, fill and load failure through the
 * base class, and to mark the ad ready.
 */
package com.solvolix.sdk.ad.platform.ra2;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class TpnInterstitialAd extends AdInterstitialWrapBase {
    /**
     * Both strings are decoded once, when the class is initialized, and shared by every instance.
     */
    private static final String primaryText = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String secondaryText = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * Read by realIsReady; it is false until access$35000 sets it to true, and that method also
     * returns true.
     */
    private boolean ready;
    private Object interstitialAd;

    // Static accessors used by the callback handlers
    static void access$34400(TpnInterstitialAd ad) {
        ad.callbackAdClicked(null);
    }

    static void access$34500(TpnInterstitialAd ad) {
        ad.callbackAdClose(null);
    }

    static void access$34700(TpnInterstitialAd ad) {
        ad.callbackAdExposure(null);
    }

    static boolean access$35000(TpnInterstitialAd ad) {
        ad.ready = true;
        return true;
    }

    static void access$35200(TpnInterstitialAd ad) {
        ad.callbackThirdAdFillAndLoadSuccess(null);
    }

    @Override
    public boolean realIsReady() {
        return ready;
    }

    /**
     * Passes true as the last argument of callbackAdRequestOrLoadFailed.
     */
    static void access$35400(TpnInterstitialAd ad, String message) {
        ad.callbackAdRequestOrLoadFailed(null, message, true);
    }

    @Override
    public boolean isVideo() {
        return JniLib1754640761.cZ(this,2110);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        JniLib1754640761.cV(this, config, 2108);
    }

    @Override
    public void initSdk(String placementId, String appKey, AdInitCallback callback) {
        JniLib1754640761.cV(this,placementId,appKey,callback, 2109);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2111);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this,2112);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this,2113);
    }

}
