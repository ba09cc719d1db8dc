/*
 * Receives ad events for an InterstitialAdWrapper; load, failure and exposure events go to
 * JniLib1754640761.cV under distinct integers, while clicks are reported directly from Java.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import com.fort.andJni.JniLib1754640761;

final class InterstitialAdWrapper$1
  implements FbNativeAd.NativeAdCallback
{
  InterstitialAdWrapper val$a;

  InterstitialAdWrapper$1(InterstitialAdWrapper wrapper)
  {
    JniLib1754640761.cV(this, wrapper, Integer.valueOf(1467));
  }
  
  @Override
  public final void onLoaded()
  {
    JniLib1754640761.cV(this, Integer.valueOf(1464));
  }
  
  @Override
  public final void onFailed(String message)
  {
    JniLib1754640761.cV(this, message, Integer.valueOf(1465));
  }
  
  @Override
  public final void onExposed()
  {
    JniLib1754640761.cV(this, Integer.valueOf(1466));
  }
  
  @Override
  public final void onClicked()
  {
    // Goes straight to the wrapper's callbackAdClicked with null, so click reporting needs no
    // JniLib1754640761 call.
    InterstitialAdWrapper.access$35400(this.val$a);
  }
}
