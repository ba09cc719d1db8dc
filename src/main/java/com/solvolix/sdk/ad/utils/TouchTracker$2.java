/*
 * A touch listener pairing a TouchTracker with a TouchFilter, both handed to JniLib1754640761.cV
 * at construction. onTouch passes the view and event there and returns its boolean, where true
 * tells Android the event is consumed.
 */
package com.solvolix.sdk.ad.utils;

import android.view.MotionEvent;
import android.view.View;

import com.fort.andJni.JniLib1754640761;

public final class TouchTracker$2 implements View.OnTouchListener {
    TouchTracker.TouchFilter filter;
    TouchTracker tracker;

    public TouchTracker$2(TouchTracker touchTracker, TouchTracker.TouchFilter touchFilter) {
        JniLib1754640761.cV(this, touchTracker, touchFilter, 2395);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return JniLib1754640761.cZ(this, view, motionEvent, 2394);
    }
}
