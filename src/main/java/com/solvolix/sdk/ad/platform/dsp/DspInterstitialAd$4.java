/*
 * Implements NativeLoadListener2 for a DspInterstitialAd, receiving video start, pause, resume,
 * progress, skip, completion, error and close events. Every method except onVideoProgress packs
 * its receiver, parameters and an integer into a JniLib1754640761.cV call. onVideoProgress runs in
 * plain Java. It compares the current position with the owner's configured percentage report
 * points and reports progress through DspInterstitialAd.access$39100 on each match.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeLoadListener2;
import com.fort.andJni.JniLib1754640761;

final class DspInterstitialAd$4 implements NativeLoadListener2 {
    DspInterstitialAd val$a;

    DspInterstitialAd$4(DspInterstitialAd this$0) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = this$0;
        args[2] = 1789;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onVideoComplete(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1782);
    }

    @Override
    public final void onVideoSkip(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1786);
    }

    @Override
    public final void onVideoStart(APINativeBase iNative, AdMetrics adMetrics) {
        JniLib1754640761.cV(this, iNative, adMetrics, 1783);
    }

    @Override
    public final void onVideoResume(APINativeBase iNative, AdMetrics adMetrics, double duration) {
        JniLib1754640761.cV(this, iNative, adMetrics, duration, 1787);
    }

    @Override
    public final void onVideoPause(APINativeBase iNative, AdMetrics adMetrics, double duration) {
        JniLib1754640761.cV(this, iNative, adMetrics, duration, 1784);
    }

    @Override
    public final void onVideoError(APINativeBase iNative, String error) {
        JniLib1754640761.cV(this, iNative, error, 1785);
    }

    @Override
    public final void onVideoProgress(APINativeBase iNative, int duration, int position) {
        // Read from the owner on every call and must be non-null; an empty array means no progress
        // is ever reported.
        final int[] reportPoints = val$a.videoPlayProgressReportPoints;
        int count = reportPoints.length;

        for(int index = 0; index < count; ++index) {
            int percent = reportPoints[index];
            // A point matches when position equals duration minus that percentage of duration,
            // truncated. For example, duration 30 and percent 25 give 30 - 7 = 23, so position 23
            // matches. Duplicate points, or the same position arriving twice, report again.
            if (duration - (int)((float)duration * ((float)percent / 100.0F)) == position) {
                // The reported progress is the position itself, widened to double, not the
                // percentage.
                DspInterstitialAd.access$39100(val$a, position);
            }
        }
    }

    @Override
    public final void onVideoClose(APINativeBase iNative) {
        JniLib1754640761.cV(this, iNative, 1788);
    }
}
