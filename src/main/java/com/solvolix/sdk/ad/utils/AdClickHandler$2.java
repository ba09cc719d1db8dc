/*
 * Touch listener tied to an AdClickHandler and two views. The constructor passes the handler, both
 * views and a fixed integer to JniLib1754640761.cV. onTouch returns, for each event, the boolean
 * from JniLib1754640761.cZ.
 */
package com.solvolix.sdk.ad.utils;

import android.view.MotionEvent;
import android.view.View;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.fort.andJni.JniLib1754640761;

public final class AdClickHandler$2 implements View.OnTouchListener {
    boolean touched;
    AdMetrics metrics;
    View clickView;
    /**
     * AdClickHandler$2$1.run sets this view to View.VISIBLE through its host reference.
     */
    View hiddenView;
    AdClickHandler handler;

    public AdClickHandler$2(AdClickHandler q_, View view, View view1) {
        Object[] os = new Object[5];
        os[0] = this;
        os[1] = q_;
        os[2] = view;
        os[3] = view1;
        os[4] = 2463;
        JniLib1754640761.cV(os);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return JniLib1754640761.cZ(this, view, event, 2462);
    }
}
