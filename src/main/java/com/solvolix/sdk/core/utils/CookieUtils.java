/*
 * Exposes a static clearCookies entry point; both it and the constructor pass their work to
 * JniLib1754640761.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

public final class CookieUtils {
	public CookieUtils() {
		Object[] os = new Object[2];
		os[0] = this;
		os[1] = 3327;
		JniLib1754640761.cV(os);
	}

	public static final void clearCookies() {
		JniLib1754640761.cV(3328);
	}
}
