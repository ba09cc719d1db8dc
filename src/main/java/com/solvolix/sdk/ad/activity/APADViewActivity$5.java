/*
 * Click listener tied to the ad activity whose constructor and onClick both forward to
 * JniLib1754640761.cV with fixed integers.
 */
package com.solvolix.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APADViewActivity$5 implements View.OnClickListener {
    APADViewActivity activity;

    /**
     * The activity field is not assigned in Java; the constructor packs this, the activity and 168
     * into one array for cV.
     */
    APADViewActivity$5(APADViewActivity activity) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = activity;
        os[2] = 168;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onClick(View view) {
        JniLib1754640761.cV(this, view, 167);
    }
}
