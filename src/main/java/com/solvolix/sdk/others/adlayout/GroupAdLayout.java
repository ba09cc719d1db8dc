/*
 * Holds the parts of an ad layout that has left and right containers: a context, the ad, a root
 * view, both containers and a position, all as public fields. Each method, the constructor
 * included, passes its arguments plus a fixed integer to JniLib1754640761 and does no other work
 * in Java.
 */
package com.solvolix.sdk.others.adlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * 广告模版的容器
 */
public final class GroupAdLayout {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    public APIBaseAD apiAd;
    public View rootView;
    public ViewGroup leftContainer;
    public ViewGroup rightContainer;
    public int position;

    private View createContentView(final ViewGroup parent) {
        return (View) JniLib1754640761.cL(this, parent, 4795);
    }

    private View createIndexedView(final ViewGroup parent, final int index) {
        return (View) JniLib1754640761.cL(this, parent, index, 4796);
    }

    private void setupViews() {
        JniLib1754640761.cV(this, 4797);
    }

    public GroupAdLayout(Context context, APIBaseAD ad) {
        // The constructor's arguments go into one four-slot array, with the receiving object first
        // and the integer 4794 last; the Java body assigns no field itself.
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = context;
        args[2] = ad;
        args[3] = 4794;
        JniLib1754640761.cV(args);
    }
}
