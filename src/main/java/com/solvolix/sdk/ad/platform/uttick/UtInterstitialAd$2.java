/*
 * A second handler for UtInterstitialAd with the same shape as the first. It forwards construction
 * and each invoke to a separate native entry, so the two can back different listener proxies.
 */
package com.solvolix.sdk.ad.platform.uttick;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class UtInterstitialAd$2 implements InvocationHandler {
    UtInterstitialAd owner;

    UtInterstitialAd$2(UtInterstitialAd owner) {
        JniLib1754640761.cV(new Object[]{this, owner, 2225});
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        return JniLib1754640761.cL(this, proxy, method, args, 2224);
    }
}
