/*
 * TouchTracker.TouchFilter linked to a view, an ad and a container group. The constructor passes
 * all four arguments and a fixed integer to JniLib1754640761.cV. shouldConsumeTouch returns
 * JniLib1754640761.cZ's boolean for each event unchanged.
 */
package com.solvolix.sdk.ad.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.fort.andJni.JniLib1754640761;

public final class AdClickHandler$3 implements TouchTracker.TouchFilter {
    View view;
    APIBaseAD ad;
    ViewGroup group;
    AdClickHandler handler;

    public AdClickHandler$3(AdClickHandler q_, View view, APIBaseAD ad, ViewGroup group) {
        JniLib1754640761.cV(this, q_, view, ad, group, 2465);
    }

    @Override
    public final boolean shouldConsumeTouch(MotionEvent event) {
        return JniLib1754640761.cZ(this, event, 2464);
    }
}
