/*
 * Listens for the request and load stages of a native ad on behalf of an AdxVideoAd, covering
 * request success and failure and load start, success and failure. Every handler forwards itself,
 * the native ad and any failure reason to JniLib1754640761.cV with an index from 1029 to 1033, and
 * the constructor uses 1034.
 */
package com.solvolix.sdk.ad.platform.adx;

import com.solvolix.sdk.ad.nativ.fit.APINativeBase;
import com.solvolix.sdk.ad.nativ.fit.APNativeFitListener;
import com.fort.andJni.JniLib1754640761;

class AdxNativeListener implements APNativeFitListener
{
  AdxVideoAd adxVideoAd;

  AdxNativeListener(AdxVideoAd adxVideoAd)
  {
    Object[] args = new Object[3];
    args[0] = this;
    args[1] = adxVideoAd;
    args[2] = 1034;
    JniLib1754640761.cV(args);
  }

  @Override
  public final void onRequestSuccess(APINativeBase nativeBase)
  {
    JniLib1754640761.cV(this, nativeBase, 1029);
  }

  @Override
  public final void onRequestFailed(APINativeBase nativeBase, String reason)
  {
    JniLib1754640761.cV(this, nativeBase, reason, 1030);
  }

  @Override
  public final void onLoadSuccess(APINativeBase nativeBase)
  {
    JniLib1754640761.cV(this, nativeBase, 1031);
  }

  @Override
  public final void onLoadFailed(APINativeBase nativeBase, String reason)
  {
    JniLib1754640761.cV(this, nativeBase, reason, 1032);
  }

  @Override
  public final void onLoadStart(APINativeBase nativeBase)
  {
    JniLib1754640761.cV(this, nativeBase, 1033);
  }
}
