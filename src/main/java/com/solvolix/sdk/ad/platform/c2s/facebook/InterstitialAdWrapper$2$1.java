/*
 * Runnable that measures an ad view and reports the result as an exposure on the outer
 * interstitial wrapper, reached through val$b.val$a.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import android.view.View;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.fort.andJni.JniLib1754640761;

final class InterstitialAdWrapper$2$1
  implements Runnable
{
  View val$a;
  InterstitialAdWrapper$2 val$b;

  InterstitialAdWrapper$2$1(InterstitialAdWrapper$2 callback, View view)
  {
    JniLib1754640761.cV(this, callback, view, Integer.valueOf(1468));
  }
  
  @Override
  public final void run()
  {
    // Width and height are 0 if this runs before the view has been laid out.
    AdMetrics metrics = new AdMetrics();
    metrics.width = this.val$a.getWidth();
    metrics.height = this.val$a.getHeight();
    // getY and getX return float pixel offsets relative to the parent, and the int casts drop the
    // fraction, so 12.7 becomes 12.
    metrics.pageCount = ((int)this.val$a.getY());
    metrics.pageIndex = ((int)this.val$a.getX());
    this.val$b.val$a.callbackAdExposure(metrics);
  }
}
