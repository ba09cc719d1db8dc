/*
 * Shows a Unity rewarded video through the AdVideoWrapBase lifecycle. Readiness comes from the
 * adReady field alone. Init, creation, load and show pass this and their arguments to
 * JniLib1754640761.
 */
package com.solvolix.sdk.ad.platform.unity;

import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.fort.andJni.JniLib1754640761;

public class UnityRewardVideoAd extends AdVideoWrapBase {
    private String placementId;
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
        JniLib1754640761.cV(this, networkAdConfig, 2203);
    }

    @Override
    public void initSdk(String appKey, String appKey2, AdInitCallback adInitCallback) {
        // Returns nothing, so any init result must reach the caller through adInitCallback.
        JniLib1754640761.cV(this, appKey, appKey2, adInitCallback, 2204);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2205);
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2206);
    }

}
