/*
 * Relays download and tracking events of a native ad used by an AdxSplashAd. Each method hands
 * this, its arguments and its own constant to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeAdDownloadListener;
import com.fort.andJni.JniLib1754640761;

// Method bodies are executed in native code through JniLib1754640761.
final class AdxSplashAd$3 implements NativeAdDownloadListener {
    AdxSplashAd adxSplash;

    AdxSplashAd$3(AdxSplashAd adxSplash) {
        JniLib1754640761.cV(this, adxSplash, 1159);
    }

    @Override
    public final void onAdLoaded(APINativeBase nativeBase) {
        JniLib1754640761.cV(this, nativeBase, 1154);
    }

    @Override
    public final void onEvent(String info, String extra) {
        JniLib1754640761.cV(this, info, extra, 1155);
    }

    /**
     * This has the same shape as onTrackValue, a numeric value after the two strings, but it is
     * sent with a different constant.
     */
    @Override
    public final void onEventValue(String info, String extra, double value) {
        JniLib1754640761.cV(this, info, extra, value, 1156);
    }

    @Override
    public final void onTrack(String info, String extra) {
        JniLib1754640761.cV(this, info, extra, 1157);
    }

    @Override
    public final void onTrackValue(String info, String extra, double value) {
        JniLib1754640761.cV(this, info, extra, value, 1158);
    }
}
