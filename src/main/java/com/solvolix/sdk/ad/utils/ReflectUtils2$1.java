/*
 * An InvocationHandler that keeps a Class and another InvocationHandler, handed to
 * JniLib1754640761.cV at construction. Every proxied call sends the proxy, the Method and the
 * arguments there and returns whatever comes back.
 */
package com.solvolix.sdk.ad.utils;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class ReflectUtils2$1 implements InvocationHandler {
    Class clazz;
    InvocationHandler handler;

    ReflectUtils2$1(Class cls, InvocationHandler invocationHandler) {
        JniLib1754640761.cV(this, cls, invocationHandler, 2426);
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        return JniLib1754640761.cL(this, obj, method, objArr, 2425);
    }
}
