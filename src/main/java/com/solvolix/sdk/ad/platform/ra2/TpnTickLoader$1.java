/*
 * Adapts a TpnTickLoader and its TpnTickListener to the java.lang.reflect.InvocationHandler
 * interface, so an instance can sit behind a dynamic proxy whose calls all arrive at invoke.
 */
package com.solvolix.sdk.ad.platform.ra2;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class TpnTickLoader$1 implements InvocationHandler {
    /**
     * Package-private and unset until assigned, so this is null if the constructor call leaves it
     * alone.
     */
    TpnTickLoader loader;
    TpnTickLoader.TpnTickListener listener;

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        // Hands the proxy, the called Method, its argument array (null for a no-argument method,
        // per the Proxy contract) and this handler to JniLib1754640761.cL, returning its result
        // unchanged.
        return JniLib1754640761.cL(this, obj, method, args, 2136);
    }

    TpnTickLoader$1(TpnTickLoader loader, TpnTickLoader.TpnTickListener listener) {
        JniLib1754640761.cV(this, loader, listener, 2137);
    }
}
