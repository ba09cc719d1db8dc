/*
 * showToast takes a Context and a text and hands both to JniLib1754640761.cV in one static call;
 * the constructor delegates there as well.
 */
package com.solvolix.sdk.ad.utils;

import android.content.Context;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class ToastHelper {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ToastHelper() {
        JniLib1754640761.cV(this, 2457);
    }

    public static void showToast(Context context, String content) {
        JniLib1754640761.cV(context, content, 2458);
    }
}
