/*
 * Collects a view's size and position into an AdMetrics and, in run, hands the same metrics in
 * turn to the native ad's view tracker, the render report, the exposure callback and the exposed
 * mark, all reached through the listener's AdxVideoAd.
 */
package com.solvolix.sdk.ad.platform.adx;

import android.view.View;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.fort.andJni.JniLib1754640761;

final class AdxExposureRunnable
  implements Runnable
{
  View view;
  AdxExposureListener listener;

  AdxExposureRunnable(AdxExposureListener listener, View view)
  {
    Object[] args = new Object[4];
    args[0] = this;
    args[1] = listener;
    args[2] = view;
    args[3] = 1174;
    JniLib1754640761.cV(args);
  }

  public final void run()
  {
    AdMetrics metrics = new AdMetrics();
    metrics.width = this.view.getWidth();
    metrics.height = this.view.getHeight();
    // The casts truncate fractional coordinates, so a y of 12.7 is stored as 12.
    metrics.pageCount = (int)this.view.getY();
    metrics.pageIndex = (int)this.view.getX();
    this.listener.adxVideoAd.adxNative.getViewTracker().track(this.view, metrics);
    this.listener.adxVideoAd.reportAdRender(metrics);
    this.listener.adxVideoAd.callbackAdExposure(metrics);
    this.listener.adxVideoAd.adxNative.markExposed();
  }
}
