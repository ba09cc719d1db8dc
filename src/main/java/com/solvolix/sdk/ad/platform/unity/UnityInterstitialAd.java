/*
 * Runs a Unity interstitial through the AdInterstitialWrapBase lifecycle. Readiness comes from the
 * adReady field alone. Init, creation, load, show and the video check pass this and their
 * arguments to JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.unity;

import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.fort.andJni.JniLib1754640761;

public class UnityInterstitialAd extends AdInterstitialWrapBase {
    private String placementId;
    /**
     * Starts false, so realIsReady reports not ready until something sets this field.
     */
    private boolean adReady;

    @Override
    public boolean realIsReady() {
        return adReady;
    }

    @Override
    public void createNetworkAd(NetworkAdConfig networkAdConfig) throws Exception {
        JniLib1754640761.cV(this, networkAdConfig, 2188);
    }

    @Override
    public void initSdk(String appKey, String appKey2, AdInitCallback adInitCallback) {
        JniLib1754640761.cV(this, appKey, appKey2, adInitCallback, 2189);
    }

    @Override
    public boolean isVideo() {
        // Returned as a primitive boolean through cZ, not read from a field.
        return JniLib1754640761.cZ(this, 2190);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2191);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2192);
    }

}
