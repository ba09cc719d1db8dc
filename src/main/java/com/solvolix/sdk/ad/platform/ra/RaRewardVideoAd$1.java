/*
 * Invocation handler built for one RaRewardVideoAd: invoke forwards the proxy, Method and
 * arguments with 2084 to JniLib1754640761.cL and returns its result; the constructor hands itself
 * and the ad to cV.
 */
package com.solvolix.sdk.ad.platform.ra;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class RaRewardVideoAd$1
  implements InvocationHandler
{
  @Override
  public final Object invoke(Object obj, Method method, Object aobj[])
    throws Throwable
  {
    return JniLib1754640761.cL(this, obj, method, aobj, 2084);
  }

  RaRewardVideoAd$1(RaRewardVideoAd r)
  {
	  Object[] args=new Object[3];
	  args[0] = this; args[1] = r; args[2] = 2085;
	  JniLib1754640761.cV(args);
  }

  RaRewardVideoAd val$ad;
}
