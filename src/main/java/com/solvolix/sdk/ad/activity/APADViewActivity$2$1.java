/*
 * Click listener that carries an Intent, a boolean flag and the enclosing web client. Both its
 * constructor and onClick hand their values to JniLib1754640761.cV with a fixed integer, so no
 * click behaviour is written in Java.
 */
package com.solvolix.sdk.ad.activity;

import android.content.Intent;
import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$2$1 implements View.OnClickListener {
    Intent intent;
    boolean flag;
    APADViewActivity$2 parent;

    /**
     * Packs this, the parent client, the intent, the flag and the constant 146 into one
     * five-element array for a single cV call.
     */
    APADViewActivity$2$1(APADViewActivity$2 parent, Intent intent, boolean flag) {
        Object[] os = new Object[5];
        os[0] = this;
        os[1] = parent;
        os[2] = intent;
        os[3] = flag;
        os[4] = 146;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onClick(View view) {
        JniLib1754640761.cV(this, view, 145);
    }
}
