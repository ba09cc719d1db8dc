/*
 * Touch listener holding an AdMetrics and an AdClickHandler. Its constructor and onTouch pass
 * their arguments, plus a fixed integer, to JniLib1754640761, and onTouch returns that call's
 * boolean unchanged.
 */
package com.solvolix.sdk.ad.utils;

import android.view.MotionEvent;
import android.view.View;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.fort.andJni.JniLib1754640761;

final class AdClickHandler$1 implements View.OnTouchListener {
    AdMetrics metrics;
    AdClickHandler handler;

    AdClickHandler$1(AdClickHandler q_, AdMetrics d_) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = q_;
        os[2] = d_;
        os[3] = 2460;
        JniLib1754640761.cV(os);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return JniLib1754640761.cZ(this, view, event, 2459);
    }
}
