/*
 * Holds an image-and-text ad template: a rounded image view, title and description text views, a
 * root view, the context and the ad, all public. Its view builders, its setup step and its
 * constructor each pass their inputs with a fixed integer to JniLib1754640761, so no layout logic
 * runs in Java here.
 */
package com.solvolix.sdk.others.adlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.widget.RoundImageView;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * 图文广告模版
 */
public final class ImageTextAdLayout {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context        context;
    public View           rootView;
    public RoundImageView imageView;
    public TextView       titleView;
    public TextView       descriptionView;
    public APIBaseAD apiAd;

    private View createContentView(ViewGroup parent) {
        // The result of cL is cast to View, so any other non-null type throws ClassCastException
        // here.
        return (View) JniLib1754640761.cL(this, parent, 4787);
    }

    private View createFooterView(ViewGroup parent) {
        return (View) JniLib1754640761.cL(this, parent, 4789);
    }

    private void setupViews() {
        JniLib1754640761.cV(this, 4788);
    }

    public ImageTextAdLayout(Context context, APIBaseAD ad) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = context;
        args[2] = ad;
        args[3] = 4786;
        JniLib1754640761.cV(args);
    }
}
