package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.NativeLoadListener2;
import com.fort.andJni.JniLib1754640761;

// Method bodies run in native code; the trailing int selects the body to run.
final class AdxInterstitialVideoListener implements NativeLoadListener2 {
    AdxInterstitialWrapper wrapper;

    AdxInterstitialVideoListener(AdxInterstitialWrapper wrapper) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = wrapper;
        args[2] = 1090;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void onBind(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1083);
    }

    @Override
    public final void onDetach(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1087);
    }

    @Override
    public final void onRecycle(APINativeBase ad) {
        JniLib1754640761.cV(this, ad, 1089);
    }

    // Reports progress when the second value hits one of the configured percentage points of the first.
    @Override
    public final void onSizeChanged(APINativeBase ad, int width, int oldWidth) {
        // An empty list reports nothing, while a null list or an unset wrapper throws
        // NullPointerException at this loop.
        for (Integer point: this.wrapper.videoPlayProgressReportPoints) {
            // Each point is a percentage. pos is width minus that share of width, truncated to
            // int: for width 200 and point 25, 200 * 0.25 is 50, so pos is 150. A point of 100
            // gives 0 and a point of 0 gives width.
            int pos = width - (int)(width * (point.intValue() / 100.0f));
            // Only an exact match with oldWidth triggers a report, so a value that jumps past pos
            // reports nothing, and a point listed twice reports twice.
            if (pos == oldWidth) {
                // The report passes null for its first argument and oldWidth, the matched value,
                // for its second.
                this.wrapper.reportAdVideoProgress(null, oldWidth);
            }
        }
    }

    @Override
    public final void onUrlLoaded(APINativeBase ad, String url) {
        JniLib1754640761.cV(this, ad, url, 1086);
    }

    @Override
    public final void onVideoProgress(APINativeBase ad, AdMetrics info, double ms) {
        JniLib1754640761.cV(this, ad, info, ms, 1085);
    }

    @Override
    public final void onVideoProgressAlt(APINativeBase ad, AdMetrics info, double ms) {
        JniLib1754640761.cV(this, ad, info, ms, 1088);
    }

    @Override
    public final void onVideoStart(APINativeBase ad, AdMetrics info) {
        JniLib1754640761.cV(this, ad, info, 1084);
    }
}
