/*
 * InvocationHandler paired with BannerAdapter2: it is built with the adapter and kept in the
 * adapter field. It stands behind a dynamic proxy and receives each proxied call's proxy, Method
 * and arguments.
 */
package com.solvolix.sdk.ad.platform.c2s.kwai;

import com.fort.andJni.JniLib1754640761;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class BannerListener implements InvocationHandler {
		BannerAdapter2 adapter;

		BannerListener(BannerAdapter2 bannerAdapter) {
            JniLib1754640761.cV(this,bannerAdapter,1549);
        }

		@Override
		public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            return (Object) JniLib1754640761.cL(this,proxy,method,args,1548);
        }
	}
