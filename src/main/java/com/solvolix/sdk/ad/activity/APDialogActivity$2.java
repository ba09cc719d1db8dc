/*
 * Second click listener for the dialog activity; it forwards its construction and each click to
 * JniLib1754640761.cV with its own constants.
 */
package com.solvolix.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APDialogActivity$2 implements View.OnClickListener {
    APDialogActivity activity;

    /**
     * The activity field is not assigned in Java; the constructor passes this, the activity and
     * 184 to cV.
     */
    APDialogActivity$2(APDialogActivity activity) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = activity;
        os[2] = 184;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onClick(View view) {
        JniLib1754640761.cV(this, view, 183);
    }
}
