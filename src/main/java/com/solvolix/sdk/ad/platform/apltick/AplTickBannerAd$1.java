package com.solvolix.sdk.ad.platform.apltick;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * InvocationHandler bound to one AplTickBannerAd. Its constructor and invoke both pass their
 * inputs, with a fixed integer constant, to JniLib1754640761 rather than handling them in Java.
 */
final class AplTickBannerAd$1 implements InvocationHandler {
    AplTickBannerAd banner;

    AplTickBannerAd$1(AplTickBannerAd arg2) {
        Object[] initArgs = new Object[3];
        initArgs[0] = this;
        initArgs[1] = arg2;
        initArgs[2] = 1248;
        JniLib1754640761.cV(initArgs);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return JniLib1754640761.cL(this, proxy, method, args, 1247);
    }
}
