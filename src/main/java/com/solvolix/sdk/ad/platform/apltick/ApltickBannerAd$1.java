/*
 * Receives fill, click, failure and exposure events from AplTickNativeBridge for one banner. Only
 * the click path is plain Java: it calls ApltickBannerAd.notifyClicked, which reports
 * callbackAdClicked with null data. The other events and the constructor pass their arguments to
 * JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.apltick;

import com.fort.andJni.JniLib1754640761;

final class ApltickBannerAd$1 implements AplTickNativeBridge.NativeListener {

    ApltickBannerAd banner;

    @Override
    final public void onFillSuccess() {
        JniLib1754640761.cV(this, 1269);
    }

    @Override
    final public void onClicked() {
        ApltickBannerAd.notifyClicked(banner);
    }

    @Override
    final public void onFailed(String error) {
        JniLib1754640761.cV(this, error, 1270);
    }

    ApltickBannerAd$1(ApltickBannerAd banner) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = banner;
        os[2] = 1272;
        JniLib1754640761.cV(os);
    }

    @Override
    final public void onExposure() {
        JniLib1754640761.cV(this, 1271);
    }
}
