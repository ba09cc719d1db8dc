/*
 * Click listener tied to the enclosing web client whose constructor and onClick both forward to
 * JniLib1754640761.cV with fixed integers.
 */
package com.solvolix.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$2$2 implements View.OnClickListener {
    APADViewActivity$2 parent;

    /**
     * Packs this, the parent and the constant 148 into one array; the parent field is not assigned
     * in Java here.
     */
    APADViewActivity$2$2(APADViewActivity$2 parent) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = parent;
        os[2] = 148;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onClick(View view) {
        JniLib1754640761.cV(this, view, 147);
    }
}
