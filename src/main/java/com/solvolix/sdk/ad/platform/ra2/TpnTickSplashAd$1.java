/*
 * Handler bound to a TpnTickSplashAd, so a dynamic proxy can route each method call through invoke
 * to JniLib1754640761.cL.
 */
package com.solvolix.sdk.ad.platform.ra2;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class TpnTickSplashAd$1 implements InvocationHandler {
    TpnTickSplashAd ad;

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        // Returns the call's Object result untouched as the proxied method's return value.
        return JniLib1754640761.cL(this, obj, method, args, 2162);
    }

    TpnTickSplashAd$1(TpnTickSplashAd ad) {
        JniLib1754640761.cV(this, ad, 2163);
    }
}
