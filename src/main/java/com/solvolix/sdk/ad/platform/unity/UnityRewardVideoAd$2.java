/*
 * A second handler for the same UnityRewardVideoAd type, told apart from UnityRewardVideoAd$1 only
 * by the integer passed in invoke.
 */
package com.solvolix.sdk.ad.platform.unity;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class UnityRewardVideoAd$2 implements InvocationHandler {
    UnityRewardVideoAd ad;

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        // Passes the proxy, Method, arguments and this handler through untouched.
        return JniLib1754640761.cL(this, obj, method, args, 2201);
    }

    UnityRewardVideoAd$2(UnityRewardVideoAd ad) {
        JniLib1754640761.cV(this, ad, 2202);
    }
}
