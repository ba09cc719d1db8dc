/*
 * Lifecycle listener bound to an InterstitialAdWrapper; view creation, view attachment, load and
 * error events are each handed with their arguments to JniLib1754640761.cV under distinct
 * integers.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.interstitial.InterstitialCallback;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

final class InterstitialAdWrapper$2
  implements InterstitialCallback
{
  InterstitialAdWrapper val$a;

  InterstitialAdWrapper$2(InterstitialAdWrapper wrapper)
  {
    JniLib1754640761.cV(this, wrapper, Integer.valueOf(1473));
  }
  
  @Override
  public final void onAdViewCreated(View view)
  {
    JniLib1754640761.cV(this, view, Integer.valueOf(1469));
  }
  
  @Override
  public final void onAdViewsAttached(ViewGroup container, List<View> clickViews)
  {
    JniLib1754640761.cV(this, container, clickViews, Integer.valueOf(1470));
  }
  
  @Override
  public final void onAdShown(AdMetrics metrics) {}
  
  @Override
  public final void onAdLoaded(AdMetrics metrics)
  {
    JniLib1754640761.cV(this, metrics, Integer.valueOf(1471));
  }
  
  @Override
  public final void onAdError(String message)
  {
    JniLib1754640761.cV(this, message, Integer.valueOf(1472));
  }
}
