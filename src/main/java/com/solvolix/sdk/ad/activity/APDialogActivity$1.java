/*
 * Click listener tied to the dialog activity whose constructor and onClick both forward to
 * JniLib1754640761.cV with fixed integers.
 */
package com.solvolix.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APDialogActivity$1 implements View.OnClickListener {
    APDialogActivity activity;

    /**
     * The activity field is not assigned in Java; the constructor passes this, the activity and
     * 182 to cV.
     */
    APDialogActivity$1(APDialogActivity activity) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = activity;
        os[2] = 182;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onClick(View view) {
        JniLib1754640761.cV(this, view, 181);
    }
}
