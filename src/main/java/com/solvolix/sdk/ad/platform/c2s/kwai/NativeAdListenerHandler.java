/*
 * InvocationHandler built with a NativeAdHolder and a NativeAdHolder.NativeAdListener2, each kept
 * in a package-visible field. It stands behind a dynamic proxy and receives each proxied call's
 * proxy, Method and argument array. The listener's onAdClicked, onAdClosed, onAdError and
 * onAdExposed are the events the holder exposes.
 */
package com.solvolix.sdk.ad.platform.c2s.kwai;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class NativeAdListenerHandler implements InvocationHandler {
	NativeAdHolder.NativeAdListener2 adListener;
	NativeAdHolder holder;

	NativeAdListenerHandler(NativeAdHolder holder, NativeAdHolder.NativeAdListener2 adListener) {
        JniLib1754640761.cV(this,holder,adListener,1564);
    }

			@Override
			public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                return (Object) JniLib1754640761.cL(this,proxy,method,args,1563);
            }
		}
