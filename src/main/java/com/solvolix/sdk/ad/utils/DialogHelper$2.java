/*
 * A click listener that stores a Dialog and a second OnClickListener. Construction hands both to
 * JniLib1754640761.cV instead of assigning the fields in Java, and each click passes itself and
 * the clicked view there.
 */
package com.solvolix.sdk.ad.utils;

import android.app.Dialog;
import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class DialogHelper$2 implements View.OnClickListener {
    Dialog dialog;
    View.OnClickListener listener;

    DialogHelper$2(Dialog dialog, View.OnClickListener onClickListener) {
        JniLib1754640761.cV(this, dialog, onClickListener, 2409);
    }

    @Override
    public final void onClick(View view) {
        JniLib1754640761.cV(this, view, 2408);
    }
}
