/*
 * Ad event listener for a SplashAdWrapper; load, failure, click and exposure events are each
 * handed to JniLib1754640761.cV under a distinct integer, and the failure message is passed
 * through.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import com.fort.andJni.JniLib1754640761;

final class SplashAdWrapper$1
  implements FbNativeAd.NativeAdCallback
{
  /**
   * Typed as the outer splash wrapper; no Java code in this class reads it.
   */
  SplashAdWrapper val$a;

  SplashAdWrapper$1(SplashAdWrapper splash)
  {
    JniLib1754640761.cV(this, splash, Integer.valueOf(1484));
  }
  
  @Override
  public final void onLoaded()
  {
    JniLib1754640761.cV(this, Integer.valueOf(1480));
  }
  
  @Override
  public final void onFailed(String message)
  {
    JniLib1754640761.cV(this, message, Integer.valueOf(1481));
  }
  
  @Override
  public final void onClicked()
  {
    JniLib1754640761.cV(this, Integer.valueOf(1482));
  }
  
  @Override
  public final void onExposed()
  {
    JniLib1754640761.cV(this, Integer.valueOf(1483));
  }
}
