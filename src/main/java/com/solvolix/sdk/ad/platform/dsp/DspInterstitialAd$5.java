/*
 * Implements NativeEventListener2 for a DspInterstitialAd to receive download prepared, start,
 * pause, resume and complete events. Each method, like the constructor, only passes its receiver,
 * its arguments and a fixed integer to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeEventListener2;
import com.fort.andJni.JniLib1754640761;

final class DspInterstitialAd$5 implements NativeEventListener2 {
    DspInterstitialAd val$a;

    DspInterstitialAd$5(DspInterstitialAd this$0) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = this$0;
        args[2] = 1795;
        JniLib1754640761.cV(args);
    }

    /**
     * Unlike the other events, prepared receives the ad instance rather than source and posId
     * strings.
     */
    @Override
    public final void onDownloadPrepared(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1790);
    }

    @Override
    public final void onDownloadComplete(String source, String posId) {
        JniLib1754640761.cV(this, source, posId, 1793);
    }

    @Override
    public final void onDownloadStart(String source, String posId) {
        JniLib1754640761.cV(this, source, posId, 1791);
    }

    /**
     * Resume and pause carry an extra double, placed after posId and before the integer.
     */
    @Override
    public final void onDownloadResume(String source, String posId, double duration) {
        JniLib1754640761.cV(this, source, posId, duration, 1794);
    }

    @Override
    public final void onDownloadPause(String source, String posId, double duration) {
        JniLib1754640761.cV(this, source, posId, duration, 1792);
    }
}
