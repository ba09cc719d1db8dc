/*
 * A Runnable that measures the given view into an AdMetrics, binds the ad's native content to that
 * view, reports render and exposure, then marks dspNative as shown. It reaches the owning
 * DspInterstitialAd through val$b.val$a, so both fields must be set before run executes.
 */
package com.solvolix.sdk.ad.platform.dsp;

import android.view.View;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.fort.andJni.JniLib1754640761;

final class DspInterstitialAd$2$1 implements Runnable {
    View val$a;
    DspInterstitialAd$2 val$b;

    DspInterstitialAd$2$1(DspInterstitialAd$2 this$1, View view) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = this$1;
        args[2] = view;
        args[3] = 1761;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void run() {
        AdMetrics metrics = new AdMetrics();
        metrics.width = val$a.getWidth();
        metrics.height = val$a.getHeight();
        // pageCount and pageIndex hold the view's y and x positions truncated to int, e.g. y =
        // 120.7 gives 120.
        metrics.pageCount = (int) val$a.getY();
        metrics.pageIndex = (int) val$a.getX();
        // dspNative and its getNativeAd() result must be non-null here, or run throws before
        // render or exposure is reported.
        val$b.val$a.dspNative.getNativeAd().bindView(val$a, metrics);
        val$b.val$a.reportAdRender(metrics);
        val$b.val$a.callbackAdExposure(metrics);
        val$b.val$a.dspNative.onShown();
    }
}
