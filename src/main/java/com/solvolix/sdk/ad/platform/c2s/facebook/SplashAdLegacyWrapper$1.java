/*
 * InvocationHandler bound to a SplashAdLegacyWrapper; every method invoked on a proxy that uses it
 * is handed, with its arguments, to JniLib1754640761.cL, and that result is returned.
 */
package com.solvolix.sdk.ad.platform.c2s.facebook;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class SplashAdLegacyWrapper$1
  implements InvocationHandler
{
  SplashAdLegacyWrapper val$a;

  SplashAdLegacyWrapper$1(SplashAdLegacyWrapper wrapper)
  {
    JniLib1754640761.cV(this, wrapper, Integer.valueOf(1509));
  }
  
  @Override
  public final Object invoke(Object proxy, Method method, Object[] args)
    throws Throwable
  {
    // For a proxy, returning null from a method with a primitive return type throws
    // NullPointerException, and a value of the wrong type throws ClassCastException.
    return JniLib1754640761.cL(this, proxy, method, args, Integer.valueOf(1508));
  }
}
