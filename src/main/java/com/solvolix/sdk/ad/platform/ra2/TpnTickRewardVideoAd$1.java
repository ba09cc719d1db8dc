/*
 * Handler tied to one TpnTickRewardVideoAd, letting a dynamic proxy route each interface call
 * through invoke to JniLib1754640761.cL along with this handler.
 */
package com.solvolix.sdk.ad.platform.ra2;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class TpnTickRewardVideoAd$1 implements InvocationHandler {
    TpnTickRewardVideoAd ad;

    @Override
    public final Object invoke(Object obj, Method method, Object[] args) throws Throwable {
        // The proxy, Method and argument array pass through untouched, and the returned Object
        // becomes the proxy call's result.
        return JniLib1754640761.cL(this, obj, method, args, 2147);
    }

    TpnTickRewardVideoAd$1(TpnTickRewardVideoAd ad) {
        JniLib1754640761.cV(this, ad, 2148);
    }
}
