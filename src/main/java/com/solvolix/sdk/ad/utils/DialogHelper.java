/*
 * Static entry point for a two-choice dialog shown over an Activity. showConfirmDialog passes the
 * Activity, the content text and the cancel and confirm click listeners to JniLib1754640761.cV in
 * a single call, and the constructor delegates there too.
 */
package com.solvolix.sdk.ad.utils;

import android.app.Activity;
import android.view.View;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class DialogHelper {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public DialogHelper() {
        JniLib1754640761.cV(this, 2410);
    }

    public static void showConfirmDialog(Activity context, String content, View.OnClickListener cancelOnClickListener, View.OnClickListener confirmOnClickListener) {
        JniLib1754640761.cV(context, content, cancelOnClickListener, confirmOnClickListener, 2411);
    }
}
