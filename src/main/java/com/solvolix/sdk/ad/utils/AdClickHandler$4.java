/*
 * Listens for children being added to or removed from a ViewGroup, and keeps a view, that group
 * and an AdClickHandler. The constructor and both callbacks pass their arguments with a distinct
 * fixed integer to JniLib1754640761.cV, so all their handling happens in that call.
 */
package com.solvolix.sdk.ad.utils;

import android.view.View;
import android.view.ViewGroup;

import com.fort.andJni.JniLib1754640761;

public final class AdClickHandler$4 implements ViewGroup.OnHierarchyChangeListener {
    View view;
    ViewGroup group;
    AdClickHandler handler;

    public AdClickHandler$4(AdClickHandler q_, View view, ViewGroup group) {
        Object[] os = new Object[5];
        os[0] = this;
        os[1] = q_;
        os[2] = view;
        os[3] = group;
        os[4] = 2468;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onChildViewAdded(View view, View child) {
        JniLib1754640761.cV(this, view, child, 2466);
    }

    @Override
    public final void onChildViewRemoved(View view, View child) {
        JniLib1754640761.cV(this, view, child, 2467);
    }
}
