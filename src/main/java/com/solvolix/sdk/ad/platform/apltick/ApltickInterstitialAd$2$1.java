/*
 * Runnable that turns a view's size and position into AdMetrics and reports exposure on the
 * interstitial reached through its listener.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.view.View;

import com.solvolix.sdk.ad.api.AdMetrics;
import com.fort.andJni.JniLib1754640761;

final class ApltickInterstitialAd$2$1 implements Runnable {

    View view;
    ApltickInterstitialAd$2 listener;

    @Override
    public final void run() {
        AdMetrics info = new AdMetrics();
        // A View reports a width and height of 0 until it has been laid out, so running this
        // before layout reports a 0 by 0 exposure.
        info.width = view.getWidth();
        info.height = view.getHeight();
        // Position is truncated toward zero into the page fields: a view at x 12.7 and y 300.4
        // gives pageIndex 12 and pageCount 300.
        info.pageCount = (int) view.getY();
        info.pageIndex = (int) view.getX();
        listener.interstitial.callbackAdExposure(info);
    }

    ApltickInterstitialAd$2$1(ApltickInterstitialAd$2 listener, View view) {
        Object[] os = new Object[4];
        os[0] = this;
        os[1] = listener;
        os[2] = view;
        os[3] = 1284;
        JniLib1754640761.cV(os);
    }
}
