/*
 * Click listener tied to the parent download listener whose onClick has an empty body, so clicks
 * on it do nothing in Java.
 */
package com.solvolix.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$4$2 implements View.OnClickListener {
    APADViewActivity$4 parent;

    /**
     * The parent field is not assigned in the Java shown; the constructor passes this, the parent
     * and 164 to cV.
     */
    APADViewActivity$4$2(APADViewActivity$4 parent) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = parent;
        os[2] = 164;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onClick(View view) {
    }
}
