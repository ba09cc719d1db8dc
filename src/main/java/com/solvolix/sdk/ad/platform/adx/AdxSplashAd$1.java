/*
 * Receives the fit-stage outcome of a native ad for an AdxSplashAd: failure, readiness and
 * rendering, the last two in plain and message-carrying forms. No callback does Java work. Each
 * forwards this, its arguments and a fixed integer to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.APNativeFitListener;
import com.fort.andJni.JniLib1754640761;

// Method bodies are executed in native code through JniLib1754640761.
class AdxSplashAd$1 implements APNativeFitListener {
    AdxSplashAd adxSplash;

    AdxSplashAd$1(AdxSplashAd adxSplash) {
        JniLib1754640761.cV(this, adxSplash, 1028);
    }

    @Override
    public final void onAdFailed(APINativeBase nativeBase) {
        JniLib1754640761.cV(this, nativeBase, 1027);
    }

    @Override
    public final void onAdReady(APINativeBase nativeBase) {
        JniLib1754640761.cV(this, nativeBase, 1023);
    }

    /**
     * This overload is separate from the one-argument onAdReady and uses its own constant, so each
     * form reaches a different native call.
     */
    @Override
    public final void onAdReady(APINativeBase nativeBase, String message) {
        JniLib1754640761.cV(this, nativeBase, message, 1024);
    }

    @Override
    public final void onAdRendered(APINativeBase nativeBase) {
        JniLib1754640761.cV(this, nativeBase, 1025);
    }

    @Override
    public final void onAdRendered(APINativeBase nativeBase, String message) {
        JniLib1754640761.cV(this, nativeBase, message, 1026);
    }
}
