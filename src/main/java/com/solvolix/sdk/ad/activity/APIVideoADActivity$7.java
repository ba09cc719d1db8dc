/*
 * View click listener bound to an APIVideoADActivity. It matches the listener in $6 except for its
 * indices: each click uses 212 and construction uses 213.
 */
package com.solvolix.sdk.ad.activity;

import android.view.View;

import com.fort.andJni.JniLib1754640761;

final class APIVideoADActivity$7 implements View.OnClickListener {
    APIVideoADActivity activity;

    @Override
    public final void onClick(View v) {
        JniLib1754640761.cV(this,v,212);
    }

    APIVideoADActivity$7(APIVideoADActivity activity) {
        Object[] args = new Object[3];
        args[0] = this;
        args[1] = activity;
        args[2] = 213;
        JniLib1754640761.cV(args);
    }
}
