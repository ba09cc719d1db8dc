/*
 * Invocation handler, usable behind a java.lang.reflect.Proxy, that sends each intercepted call
 * (proxy, Method, arguments) with the constant 2061 to JniLib1754640761.cL and returns whatever
 * that yields; its constructor hands the SdkHelper and AdInitCallback to cV.
 */
package com.solvolix.sdk.ad.platform.pangle.helper;

import com.solvolix.sdk.ad.base.AdInitCallback;
import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class SdkHelper$1
        implements InvocationHandler
{

    SdkHelper$1(SdkHelper sdkhelper, AdInitCallback adinitcallback)
    {
    	JniLib1754640761.cV(this,sdkhelper,adinitcallback, 2062);
    }

    @Override
    public final Object invoke(Object obj, Method method, Object args[])
        throws Throwable
    {
        return JniLib1754640761.cL(this, obj, method, args, 2061);
    }

    SdkHelper val$helper;
    AdInitCallback val$callback;
}
