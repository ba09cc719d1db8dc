/*
 * Holds a static helper that takes an Android Context and a URL string for opening a page, plus a
 * tag string built once at class load.
 */
package com.solvolix.sdk.ad.platform.c2s.adapters;

import android.content.Context;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class ContextHelper {
	private static final String tag = StringDecoder.decode(new byte[] {}, new byte[] {});

	public ContextHelper() {
        JniLib1754640761.cV(this,1524);
    }

	public static void openPage(Context context, String url) {
        JniLib1754640761.cV(context,url,1525);
    }
}
