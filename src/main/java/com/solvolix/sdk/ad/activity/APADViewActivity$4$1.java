/*
 * Click listener holding a URL and its parent download listener; its constructor and onClick
 * forward to JniLib1754640761.cV with fixed integers.
 */
package com.solvolix.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$4$1 implements View.OnClickListener {
    String url;
    APADViewActivity$4 parent;

    /**
     * The url and parent fields are not assigned in Java; all four values travel in one array to
     * cV.
     */
    APADViewActivity$4$1(APADViewActivity$4 parent, String url) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = parent;
        os[2] = url;
        os[3] = 163;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onClick(View view) {
        JniLib1754640761.cV(this, view, 162);
    }
}
