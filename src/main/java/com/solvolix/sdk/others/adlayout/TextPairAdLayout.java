/*
 * Holds a text ad template with a title view and a description view, plus a root view, the context
 * and the ad. Its content and footer builders, its setup step and its constructor each forward
 * their inputs with a fixed integer to JniLib1754640761, leaving no layout logic in Java.
 */
package com.solvolix.sdk.others.adlayout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * 文本广告模版
 */
public final class TextPairAdLayout {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context        context;
    public View           rootView;
    public TextView       titleView;
    public TextView       descriptionView;
    public APIBaseAD apiAd;

    private View createContentView(ViewGroup parent) {
        // Whatever cL returns is cast to View, so a different non-null type fails with
        // ClassCastException.
        return (View) JniLib1754640761.cL(this, parent, 4791);
    }

    private View createFooterView(ViewGroup parent) {
        return (View) JniLib1754640761.cL(this, parent, 4793);
    }

    private void setupViews() {
        JniLib1754640761.cV(this, 4792);
    }

    public TextPairAdLayout(Context context, APIBaseAD ad) {
        Object[] args = new Object[4];
        args[0] = this;
        args[1] = context;
        args[2] = ad;
        args[3] = 4790;
        JniLib1754640761.cV(args);
    }
}
