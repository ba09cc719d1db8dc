/*
 * Handles video playback notifications for a native ad. Most of them go to cV with their ad,
 * metrics and progress, and onBind does nothing. onSizeChanged computes progress reports in Java
 * from the tracker's configured report points.
 */
package com.solvolix.sdk.ad.platform.dsp;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeLoadListener2;
import com.fort.andJni.JniLib1754640761;

final class NativeVideoListener implements NativeLoadListener2 {
    AnalyticsTracker tracker;

    NativeVideoListener(AnalyticsTracker tracker) {
        JniLib1754640761.cV(this, tracker, 1905);
    }

    @Override
    public final void onBind(APINativeBase nativeAd) {
    }

    @Override
    public final void onDetach(APINativeBase nativeAd) {
        JniLib1754640761.cV(this, nativeAd, 1902);
    }

    @Override
    public final void onRecycle(APINativeBase nativeAd) {
        JniLib1754640761.cV(this, nativeAd, 1904);
    }

    /**
     * For each point p, percent minus the truncated p% of percent is compared with playedTime.
     * With percent 30 and p 25, 30*0.25 is 7.5, which casts to 7 and gives 23, so a report of 23
     * is sent only when playedTime is 23. A point of 0 matches when playedTime equals percent, and
     * a repeated point reports twice.
     */
    @Override
    public final void onSizeChanged(APINativeBase nativeAd, int percent, int playedTime) {
        // Report progress at each configured percentage point
        for (int playedTime1 : tracker.videoPlayProgressReportPoints)
            if (percent - (int) ((float) percent * ((float) playedTime1 / 100.0F)) == playedTime)
                AnalyticsTracker.reportVideoProgress(tracker, playedTime);
    }

    @Override
    public final void onUrlLoaded(APINativeBase nativeAd, String reportList) {
        JniLib1754640761.cV(this, nativeAd, reportList, 1901);
    }

    @Override
    public final void onVideoProgress(APINativeBase nativeAd, AdMetrics adMetrics, double progress) {
        JniLib1754640761.cV(this, nativeAd, adMetrics, progress, 1900);
    }

    @Override
    public final void onVideoProgressAlt(APINativeBase nativeAd, AdMetrics adMetrics, double progress) {
        JniLib1754640761.cV(this, nativeAd, adMetrics, progress, 1903);
    }

    @Override
    public final void onVideoStart(APINativeBase nativeAd, AdMetrics adMetrics) {
        JniLib1754640761.cV(this, nativeAd, adMetrics, 1899);
    }

}
