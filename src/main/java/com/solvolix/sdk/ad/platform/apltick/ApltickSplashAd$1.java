/*
 * Native event listener for one splash ad. Fill, failure, click and exposure each pass this, any
 * message and a fixed number to JniLib1754640761.cV, as the constructor does with the splash
 * reference. Unlike the banner and interstitial listeners, click has no plain Java path here.
 */
package com.solvolix.sdk.ad.platform.apltick;

import com.fort.andJni.JniLib1754640761;

final class ApltickSplashAd$1 implements AplTickNativeBridge.NativeListener {

    ApltickSplashAd splash;

    ApltickSplashAd$1(ApltickSplashAd splash) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = splash;
        os[2] = 1300;
        JniLib1754640761.cV(os);
    }

    @Override
    final public void onFillSuccess() {
        JniLib1754640761.cV(this, 1296);
    }

    @Override
    final public void onFailed(String str) {
        JniLib1754640761.cV(this, str, 1297);
    }

    @Override
    final public void onClicked() {
        JniLib1754640761.cV(this, 1298);
    }

    @Override
    final public void onExposure() {
        JniLib1754640761.cV(this, 1299);
    }
}
