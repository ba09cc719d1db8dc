/*
 * Native event listener for one interstitial. A click is handled in Java by
 * ApltickInterstitialAd.notifyClicked, which sends callbackAdClicked with null data. Fill, failure
 * and exposure events, like the constructor, pass this and their arguments with a fixed number to
 * JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.apltick;

import com.fort.andJni.JniLib1754640761;

final class ApltickInterstitialAd$1 implements AplTickNativeBridge.NativeListener {

    ApltickInterstitialAd interstitial;

    @Override
    final public void onFillSuccess() {
        JniLib1754640761.cV(this, 1280);
    }

    @Override
    final public void onClicked() {
        ApltickInterstitialAd.notifyClicked(interstitial);
    }

    @Override
    final public void onFailed(String error) {
        JniLib1754640761.cV(this, error, 1281);
    }

    ApltickInterstitialAd$1(ApltickInterstitialAd interstitial) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = interstitial;
        os[2] = 1283;
        JniLib1754640761.cV(os);
    }

    @Override
    final public void onExposure() {
        JniLib1754640761.cV(this, 1282);
    }
}
