/*
 * Reflection InvocationHandler bound to a UtVideoAd. Its constructor and every proxy call go to
 * the native library, which gets the proxy, the Method and its arguments and returns the result.
 */
package com.solvolix.sdk.ad.platform.uttick;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class UtVideoAd$1 implements InvocationHandler {
    UtVideoAd owner;

    UtVideoAd$1(UtVideoAd owner) {
        JniLib1754640761.cV(new Object[]{this, owner, 2243});
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        return JniLib1754640761.cL(this, proxy, method, args, 2242);
    }
}
