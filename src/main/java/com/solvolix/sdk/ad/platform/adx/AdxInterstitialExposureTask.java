/*
 * When run, measures the interstitial's view and uses the measurements to start view tracking. It
 * then reports a render and an exposure through the wrapper and finally notifies the native ad.
 * The wrapper and view fields must hold values before run is called, or the first view access
 * throws NullPointerException.
 */
package com.solvolix.sdk.ad.platform.adx;

import android.view.View;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.fort.andJni.JniLib1754640761;

final class AdxInterstitialExposureTask implements Runnable {
    AdxInterstitialWrapper wrapper;

    View spreadView;

    // Fields are assigned by native code.
    AdxInterstitialExposureTask(AdxInterstitialWrapper wrapper, View spreadView) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = wrapper;
        args[2] = spreadView;
        args[3] = 1062;
        JniLib1754640761.cV(args);
    }

    @Override
    public final void run() {
        AdMetrics info = new AdMetrics();
        info.width = this.spreadView.getWidth();
        info.height = this.spreadView.getHeight();
        // pageCount and pageIndex hold the view's Y and X positions truncated to int, so a Y of
        // 120.7f becomes 120.
        info.pageCount = (int)this.spreadView.getY();
        info.pageIndex = (int)this.spreadView.getX();
        // The same AdMetrics instance goes to tracking, to the render report and to the exposure
        // callback, so all three see identical numbers, and notifyExposure runs only after them.
        this.wrapper.adxNative.getViewTracker().trackView(this.spreadView, info);
        this.wrapper.reportAdRender(info);
        this.wrapper.callbackAdExposure(info);
        this.wrapper.adxNative.notifyExposure();
    }
}
