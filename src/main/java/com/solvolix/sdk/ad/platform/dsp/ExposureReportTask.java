/*
 * Measures an ad view and reports its exposure. It copies the view's size and position into an
 * AdMetrics, then notifies the exposure tracker, reports the render, fires the exposure callback
 * and marks the ad exposed, in that order.
 */
package com.solvolix.sdk.ad.platform.dsp;

import android.view.View;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.interstitial.InterstitialCallback;
import com.fort.andJni.JniLib1754640761;

final class ExposureReportTask implements Runnable {
    View view;
    AnalyticsTracker tracker;

    ExposureReportTask(InterstitialCallback callback, View exposureView) {
        JniLib1754640761.cV(this, callback, exposureView, 1873);
    }

    /**
     * getX and getY return floats, and the int casts truncate toward zero, so 12.7 becomes 12 and
     * -3.4 becomes -3.
     */
    @Override
    public final void run() {
        AdMetrics adMetrics = new AdMetrics();
        adMetrics.width = this.view.getWidth();
        adMetrics.height = this.view.getHeight();
        adMetrics.y = (int) this.view.getY();
        adMetrics.x = (int) this.view.getX();
        this.tracker.apNative.getExposureTracker().onExposed(this.view, adMetrics);
        this.tracker.reportAdRender(adMetrics);
        this.tracker.callbackAdExposure(adMetrics);
        this.tracker.apNative.markExposed();
    }

}
