/*
 * Runnable that shows the activity's ad image view when run, for posting to a view or handler.
 */
package com.solvolix.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

/**
 * The constructor does not assign the activity field in Java; it passes this, the activity and the
 * constant 144 in one array to JniLib1754640761.cV.
 */
final class APADViewActivity$1 implements Runnable {
    APADViewActivity activity;

    @Override
    public final void run() {
        activity.adImageView.setVisibility(View.VISIBLE);
    }

    APADViewActivity$1(APADViewActivity activity) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = activity;
        os[2] = 144;
        JniLib1754640761.cV(os);
    }
}
