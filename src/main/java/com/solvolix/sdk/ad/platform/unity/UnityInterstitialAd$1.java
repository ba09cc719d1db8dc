/*
 * Handler bound to a UnityInterstitialAd, letting a dynamic proxy route each call through invoke
 * to JniLib1754640761.cL.
 */
package com.solvolix.sdk.ad.platform.unity;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class UnityInterstitialAd$1 implements InvocationHandler {
    UnityInterstitialAd ad;

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        // The Object that comes back becomes the proxy call's result.
        return JniLib1754640761.cL(this, obj, method, args, 2184);
    }

    UnityInterstitialAd$1(UnityInterstitialAd ad) {
        JniLib1754640761.cV(this, ad, 2185);
    }
}
