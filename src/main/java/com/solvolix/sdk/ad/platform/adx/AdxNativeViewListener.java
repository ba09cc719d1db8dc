/*
 * Handles video playback events for an AdxVideoAd. Start, pause, error, completion, resume and
 * ready go to JniLib1754640761.cV with indices 1200 to 1205, and onVideoLoaded does nothing. Only
 * onVideoProgress runs in Java, where it matches the remaining time against the ad's percentage
 * report points.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeLoadListener2;
import com.fort.andJni.JniLib1754640761;

final class AdxNativeViewListener implements NativeLoadListener2
{
    AdxVideoAd adxVideoAd;
    
    AdxNativeViewListener(final AdxVideoAd adxVideoAd) {
        final Object[] args = new Object[3];
        args[0] = this;
        args[1] = adxVideoAd;
        args[2] = 1206;
        JniLib1754640761.cV(args);
    }
    
    @Override
    public final void onVideoLoaded(final APINativeBase apiNativeBase) {
    }
    
    @Override
    public final void onVideoStart(final APINativeBase apiNativeBase, final AdMetrics adMetrics) {
        JniLib1754640761.cV(this, apiNativeBase, adMetrics, 1200);
    }
    
    @Override
    public final void onVideoPause(final APINativeBase apiNativeBase, final AdMetrics adMetrics, final double progress) {
        JniLib1754640761.cV(this, apiNativeBase, adMetrics, progress, 1201);
    }
    
    @Override
    public final void onVideoError(final APINativeBase apiNativeBase, final String reason) {
        JniLib1754640761.cV(this, apiNativeBase, reason, 1202);
    }
    
    @Override
    public final void onVideoProgress(final APINativeBase apiNativeBase, final int duration, final int remaining) {
        // Report progress when the remaining time hits one of the configured percentage points.
        int[] videoPlayProgressReportPoints = this.adxVideoAd.videoPlayProgressReportPoints;
        for (int length = videoPlayProgressReportPoints.length, i = 0; i < length; ++i) {
            // A point p becomes the remaining time at which p percent has played: with duration
            // 10000 and p 25, 10000 * 0.25 = 2500 and 10000 - 2500 = 7500, so a report fires only
            // when remaining is exactly 7500. Any call that skips that value gets no report, a
            // point listed twice reports twice, and the value reported is the remaining time.
            if (duration - (int)(duration * (Integer.valueOf(videoPlayProgressReportPoints[i]) / 100.0f)) == remaining) {
                AdxVideoAd.reportVideoProgress(this.adxVideoAd, remaining);
            }
        }
    }
    
    @Override
    public final void onVideoComplete(final APINativeBase apiNativeBase) {
        JniLib1754640761.cV(this, apiNativeBase, 1203);
    }
    
    @Override
    public final void onVideoResume(final APINativeBase apiNativeBase, final AdMetrics adMetrics, final double progress) {
        JniLib1754640761.cV(this, apiNativeBase, adMetrics, progress, 1204);
    }
    
    @Override
    public final void onVideoReady(final APINativeBase apiNativeBase) {
        JniLib1754640761.cV(this, apiNativeBase, 1205);
    }
}
