/*
 * Interstitial adapter on AdInterstitialWrapBase, where init, create, load, show and isVideo are
 * forwarded to the native library with this instance. realIsReady reads the ready flag alone,
 * which starts false, so the ad reports not ready until that flag is set.
 */
package com.solvolix.sdk.ad.platform.uttick;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.interstitial.AdInterstitialWrapBase;
import com.fort.andJni.JniLib1754640761;

public class UtInterstitialAd extends AdInterstitialWrapBase {

    private String slotId;
    private boolean ready = false;

    @Override
    public void initSdk(String appkey, String slotId, AdInitCallback callback) {
        JniLib1754640761.cV(this, appkey, slotId, callback, 2227);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        JniLib1754640761.cV(this, config, 2226);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2229);
    }

    @Override
    public boolean realIsReady() {
        // Plain field read with no native call, so it is cheap to poll repeatedly.
        return ready;
    }

    @Override
    public boolean isVideo() {
        return JniLib1754640761.cZ(this, 2228);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2230);
    }
}
