/*
 * Video adapter on AdVideoWrapBase that reaches the ad SDK only through reflection, using class
 * names built from decoded strings. createNetworkAd builds the ad object, attaches a proxy
 * listener and then sets the mute state. Listener calls reach a handler that passes them to
 * JniLib1754640761.cL, and the static access methods map events to base-class callbacks for start,
 * completion, render, click, exposure, close and failure. Each of the other overrides makes one
 * JniLib1754640761 call.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import android.content.Context;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.solvolix.sdk.ad.base.NetworkAdConfig;
import com.solvolix.sdk.ad.base.video.AdVideoWrapBase;
import com.solvolix.sdk.core.APCore;
import com.solvolix.sdk.core.utils.RefUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class VideoAdWrapper
  extends AdVideoWrapBase
{
  /**
   * Fixed at class initialization through SdkConfig.prefixApped; createNetworkAd resolves both by
   * name.
   */
  private static final String adClassName = SdkConfig.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
  private static final String adListenerClassName = SdkConfig.prefixApped(StringDecoder.decode(new byte[] {}, new byte[] {}));
  /**
   * Set by createNetworkAd and used there as the receiver of both reflective calls; it is null
   * until that method runs.
   */
  private Object adObject;

  // Accessors used by the native code.
  static void access$34400(VideoAdWrapper wrapper)
  {
    wrapper.callbackAdVideoComplete(null);
  }

  static void access$34500(VideoAdWrapper wrapper)
  {
    wrapper.reportAdRender(null);
  }

  static void access$34700(VideoAdWrapper wrapper)
  {
    wrapper.callbackAdVideoStart(null);
  }

  static void access$35000(VideoAdWrapper wrapper)
  {
    wrapper.callbackAdClicked(null);
  }

  static void access$35200(VideoAdWrapper wrapper)
  {
    wrapper.callbackAdExposureFailed(null);
  }

  static void access$35400(VideoAdWrapper wrapper)
  {
    wrapper.callbackAdClose(null);
  }

  static void access$35500(VideoAdWrapper wrapper)
  {
    wrapper.callbackAdExposure(null);
  }

  static void access$35700(VideoAdWrapper wrapper)
  {
    // Both the message and the first argument are null, so this failure carries no text.
    wrapper.callbackAdRequestOrLoadFailed(null, null, true);
  }

  static void access$36000(VideoAdWrapper wrapper)
  {
    wrapper.callbackThirdAdFillAndLoadSuccess(null);
  }

  @Override
  public void createNetworkAd(NetworkAdConfig config)
    throws Exception
  {
    // The same name is resolved again on the constructor line; this copy serves both method
    // lookups.
    Class adClass = RefUtils.getClass(adClassName);
    Class[] listenerTypes = { RefUtils.getClass(adListenerClassName) };
    // Needs a public constructor taking a String and a Context, which receives the placement id
    // and APCore.getContext(); a missing one throws NoSuchMethodException, and a failure inside
    // the constructor arrives wrapped in InvocationTargetException.
    this.adObject = RefUtils.getClass(adClassName).getConstructor(new Class[] { String.class, Context.class }).newInstance(new Object[] { getPlacementId(), APCore.getContext() });
    // Finds a method, named by a decoded string, that accepts the listener type; the result is
    // cast to Method when invoked, so a null result throws NullPointerException there.
    Object targetMethod = RefUtils.getMethodWithBestTry(adClass, StringDecoder.decode(new byte[] {}, new byte[] {}), listenerTypes);
    Object[] args = new Object[1];
    Class listenerClass = listenerTypes[0];
    InvocationHandler handler;
    // Every call on the listener proxy, including toString, equals and hashCode, goes to
    // JniLib1754640761.cL, and that result is returned; the initializer passes the outer
    // VideoAdWrapper.
    handler = new InvocationHandler()
    {
      {
        JniLib1754640761.cV(this, VideoAdWrapper.this, Integer.valueOf(1500));
      }

      @Override
      public final Object invoke(Object proxy, Method invokedMethod, Object[] methodArgs)
        throws Throwable
      {
        return JniLib1754640761.cL(this, proxy, invokedMethod, methodArgs, Integer.valueOf(1499));
      }
    };
    // The proxy must exist before the invoke on the next line, because it is the only argument
    // passed to adObject.
    args[0] = RefUtils.newInterfaceInstance(listenerClass, handler);
    ((Method)targetMethod).invoke(this.adObject, args);
    // Runs after the listener is attached and passes the current isMute() value, boxed for
    // Method.invoke.
    targetMethod = RefUtils.getMethodWithBestTry(adClass, StringDecoder.decode(new byte[] {}, new byte[] {}), new Class[] { Boolean.TYPE });
    args = new Object[1];
    args[0] = Boolean.valueOf(isMute());
    ((Method)targetMethod).invoke(this.adObject, args);
  }

  @Override
  public void initSdk(String adPlatform, String placementId, AdInitCallback callback)
  {
    JniLib1754640761.cV(this, adPlatform, placementId, callback, Integer.valueOf(1501));
  }

  @Override
  public void loadNetworkAd()
    throws Exception
  {
    JniLib1754640761.cV(this, Integer.valueOf(1502));
  }

  @Override
  public void onDestroy()
    throws Exception
  {
    JniLib1754640761.cV(this, Integer.valueOf(1503));
  }

  @Override
  public boolean realIsReady()
  {
    return JniLib1754640761.cZ(this, Integer.valueOf(1504));
  }

  @Override
  public void showNetworkAd()
    throws Exception
  {
    JniLib1754640761.cV(this, Integer.valueOf(1505));
  }
}
