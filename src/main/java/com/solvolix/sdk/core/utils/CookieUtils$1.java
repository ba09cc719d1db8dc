/*
 * Runnable that removes every WebView cookie and flushes the cookie store, but only once APCore
 * has a context.
 */
package com.solvolix.sdk.core.utils;

import android.webkit.CookieManager;

import com.solvolix.sdk.core.APCore;
import com.fort.andJni.JniLib1754640761;

final class CookieUtils$1 implements Runnable {
	@Override
	public final void run() {
		// Any Throwable is swallowed, so run() never throws.
		try {
			if (APCore.getContext() != null) {
				CookieManager.getInstance().removeAllCookies(null);
				CookieManager.getInstance().flush();
			}
		} catch (final Throwable e) {
		}
	}

	CookieUtils$1() {
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = 3326;
		JniLib1754640761.cV(os);
	}
}
