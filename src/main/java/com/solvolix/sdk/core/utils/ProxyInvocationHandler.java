/*
 * An InvocationHandler whose invoke passes the handler itself, the proxy, the called Method and
 * its argument array to JniLib1754640761 and returns that result unchanged.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Handler for interface proxies; construction and dispatch are implemented natively.
final class ProxyInvocationHandler implements InvocationHandler {
    Class clazz;
    InvocationHandler handler;

    ProxyInvocationHandler(Class class1, InvocationHandler invocationHandler) {
        JniLib1754640761.cV(this, class1, invocationHandler, 3035);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // args is null for methods without parameters, as java.lang.reflect.Proxy passes it.
        return JniLib1754640761.cL(this, proxy, method, args, 3034);
    }
}
