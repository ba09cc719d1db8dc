package com.solvolix.sdk.ad.platform.apltick;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * InvocationHandler that pairs an AplTickNativeBridge with a NativeListener. Its constructor
 * passes both with a constant to JniLib1754640761, and invoke hands the proxy, method and
 * arguments there as well.
 */
final class AplTickNativeBridge$1 implements InvocationHandler {
    AplTickNativeBridge.NativeListener listener;
    AplTickNativeBridge bridge;

    AplTickNativeBridge$1(AplTickNativeBridge arg3, AplTickNativeBridge.NativeListener arg4) {
        Object[] initArgs = new Object[4];
        initArgs[0] = this;
        initArgs[1] = arg3;
        initArgs[2] = arg4;
        initArgs[3] = 1235;
        JniLib1754640761.cV(initArgs);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return JniLib1754640761.cL(this, proxy, method, args, 1234);
    }
}
