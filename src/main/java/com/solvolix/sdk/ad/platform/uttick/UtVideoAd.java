/*
 * Video ad adapter on AdVideoWrapBase, where init, create, load and show are forwarded to the
 * native library with this instance. realIsReady returns the ready flag, which starts false, so
 * the base class treats the ad as not ready until the flag is set.
 */
package com.solvolix.sdk.ad.platform.uttick;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.fort.andJni.JniLib1754640761;

public class UtVideoAd extends AdVideoWrapBase {

    private String slotId;
    private boolean ready = false;

    @Override
    public void initSdk(String appkey, String slotId, AdInitCallback callback) {
        JniLib1754640761.cV(this, appkey, slotId, callback, 2247);
    }

    @Override
    public void createNetworkAd(NetworkAdConfig config) throws Exception {
        JniLib1754640761.cV(this, config, 2246);
    }

    @Override
    public void loadNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2248);
    }

    @Override
    public boolean realIsReady() {
        // Answers from the field alone, with no native call.
        return ready;
    }

    @Override
    public void showNetworkAd() throws Exception {
        JniLib1754640761.cV(this, 2249);
    }
}
