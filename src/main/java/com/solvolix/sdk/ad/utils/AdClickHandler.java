/*
 * Keeps an ad URL, a landing URL and a ClickCallback, and ties click handling to views. The
 * constructor, bindClickView, bindTouchPair, bindAdContainer and isAttached each pass their
 * arguments with a fixed integer to JniLib1754640761. The numbered static access methods give
 * other classes in this package each of the three fields.
 */
package com.solvolix.sdk.ad.utils;

import android.view.View;
import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

public final class AdClickHandler {
    private static final String TAG_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public String adUrl;
    public String landingUrl;
    private ClickCallback listener;

    /**
     * Each static accessor returns one field of the given handler, so a null handler throws
     * NullPointerException.
     */
    static String access$34400(AdClickHandler handler) {
        return handler.landingUrl;
    }

    static ClickCallback access$34500(AdClickHandler handler) {
        return handler.listener;
    }

    static String access$34700(AdClickHandler handler) {
        return handler.adUrl;
    }

    /**
     * Receives the AdMetrics for a click; the handler's instance is reachable through
     * access$34500.
     */
    public interface ClickCallback {
        void onAdClicked(AdMetrics adMetrics);
    }

    /**
     * The arguments go to JniLib1754640761.cV in an Object array with this first and a fixed
     * integer last.
     */
    public AdClickHandler(String adUrl, String landingUrl, ClickCallback listener) {
        Object[] os = new Object[5];
        os[0] = this;
        os[1] = adUrl;
        os[2] = landingUrl;
        os[3] = listener;
        os[4] = 2470;
        JniLib1754640761.cV(os);
    }

    public final void bindClickView(View view) {
        JniLib1754640761.cV(this, view, 2469);
    }

    private void bindTouchPair(View attachedView, View targetView) {
        JniLib1754640761.cV(this, attachedView, targetView, 2471);
    }

    private void bindAdContainer(ViewGroup viewGroup, APIBaseAD apiBaseAD, View hiddenView) {
        JniLib1754640761.cV(this, viewGroup, apiBaseAD, hiddenView, 2472);
    }

    private boolean isAttached() {
        return JniLib1754640761.cZ(this, 2473);
    }
}
