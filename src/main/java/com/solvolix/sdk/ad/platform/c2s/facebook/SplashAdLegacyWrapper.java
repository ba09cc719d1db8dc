/*
 * Older splash adapter on AdSplashWrapBase that keeps its ad as an untyped Object. The static
 * access methods map events to base-class callbacks. Each lifecycle override makes one
 * JniLib1754640761 call with a fixed integer, except createNetworkAd, which does nothing.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import android.view.View;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.splash.AdSplashWrapBase;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public class SplashAdLegacyWrapper
  extends AdSplashWrapBase
{
  /**
   * Both names are fixed at class initialization by passing decoded values through
   * SdkConfig.prefixApped.
   */
  private static final String adClassName = SdkConfig.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
  private static final String adListenerClassName = SdkConfig.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
  /**
   * Typed as Object, so this class compiles without the ad type; no Java method in this class
   * reads or writes it.
   */
  private Object adObject;

  // Accessors used by the native code.
  static void access$34400(SplashAdLegacyWrapper wrapper)
  {
    wrapper.callbackThirdAdFillAndLoadSuccess(null);
  }

  static void access$34500(SplashAdLegacyWrapper wrapper)
  {
    // Exposure is reported with false here, where SplashAdWrapper.access$36200 passes true.
    wrapper.callbackAdExposure(null, false);
  }

  static void access$34700(SplashAdLegacyWrapper wrapper)
  {
    wrapper.callbackAdClose(null);
  }

  static void access$35000(SplashAdLegacyWrapper wrapper)
  {
    wrapper.callbackAdClicked(null);
  }

  static void access$35200(SplashAdLegacyWrapper wrapper, String message)
  {
    wrapper.callbackAdRequestOrLoadFailed(null, message, true);
  }

  static void access$35400(SplashAdLegacyWrapper wrapper, String message)
  {
    wrapper.callbackAdExposureFailed(message);
  }
  
  /**
   * Empty, so no ad object is built at this stage.
   */
  @Override
  public void createNetworkAd(NetworkAdConfig config)
    throws Exception
  {
  }
  
  @Override
  public View getAdView()
    throws Exception
  {
    // Throws ClassCastException if the returned object is not a View; a null result is returned as
    // null.
    return (View)JniLib1754640761.cL(this, Integer.valueOf(1510));
  }
  
  @Override
  public void initSdk(String adPlatform, String placementId, AdInitCallback callback)
  {
    JniLib1754640761.cV(this, adPlatform, placementId, callback, Integer.valueOf(1511));
  }
  
  @Override
  public void loadNetworkAd()
    throws Exception
  {
    JniLib1754640761.cV(this, Integer.valueOf(1512));
  }
  
  @Override
  public void onDestroy()
    throws Exception
  {
    JniLib1754640761.cV(this, Integer.valueOf(1513));
  }
  
  @Override
  public void showNetworkAd()
    throws Exception
  {
    JniLib1754640761.cV(this, Integer.valueOf(1514));
  }
}
