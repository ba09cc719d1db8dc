/*
 * Plugs a TpnTick rewarded video into the AdVideoWrapBase lifecycle of SDK init, ad creation,
 * load, show and destroy. Each lifecycle method passes this and its arguments to
 * JniLib1754640761.cV. Readiness is reported from the adReady flag alone.
 */
package com.solvolix.sdk.ad.platform.ra2;

import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.fort.andJni.JniLib1754640761;

/**
 * TpnTick 视频广告 (基于反射实现)
 */
public class TpnTickRewardVideoAd extends AdVideoWrapBase {
    private static final String DECODED_TEXT = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String DECODED_TEXT_2 = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Held as a plain Object, so callers can reach its methods only by reflection.
     */
    private Object nativeAd;
    /**
     * Defaults to false, so realIsReady reports not ready until something sets this field.
     */
    private boolean adReady;

    @Override
    public boolean realIsReady() {
        return adReady;
    }

    @Override
    public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
        // Declared to throw Exception, so any failure inside the call reaches the base-class
        // caller.
        JniLib1754640761.cV(this, networkAdConfig, 2149);
    }

    @Override
    public void initSdk(String adUnitId, String appId, AdInitCallback adInitCallback) {
        // Receives the init callback alongside the ad unit and app ids; this method returns
        // nothing itself.
        JniLib1754640761.cV(this, adUnitId, appId, adInitCallback, 2150);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2151);
    }

    @Override
    public void onDestroy() throws Exception {
        JniLib1754640761.cV(this, 2152);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2153);
    }

}
