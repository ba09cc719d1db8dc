package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeEventListener2;
import com.fort.andJni.JniLib1754640761;

// Method bodies run in native code; the trailing int selects the body to run.
final class AdxInterstitialEventListener implements NativeEventListener2 {
    /**
     * No Java code here assigns this field, so its value depends on the native call made in the
     * constructor.
     */
    AdxInterstitialWrapper wrapper;

    AdxInterstitialEventListener(AdxInterstitialWrapper wrapper) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = wrapper;
        args[2] = 1096;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onAdLoaded(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1091);
    }

    @Override
    public final void onEvent(String event, String msgBody) {
        JniLib1754640761.cV(this, event, msgBody, 1092);
    }

    @Override
    public final void onEventValue(String event, String msgBody, double duration) {
        // The duration is passed through next to the strings, and no Java-side check or conversion
        // happens before dispatch.
        JniLib1754640761.cV(this, event, msgBody, duration, 1093);
    }

    @Override
    public final void onTrack(String url, String className) {
        JniLib1754640761.cV(this, url, className, 1094);
    }

    @Override
    public final void onTrackValue(String url, String className, double duration) {
        JniLib1754640761.cV(this, url, className, duration, 1095);
    }
}
