/*
 * Pre-draw listener that carries a SplashAdView, a click handler, a left/top/right/bottom
 * rectangle with an offset, and a draw counter. Its constructor and onPreDraw both pass their work
 * to JniLib1754640761. The boolean that onPreDraw returns tells the view tree whether to go on
 * drawing the pending frame.
 */
package com.solvolix.sdk.ad.splash;

import android.view.ViewTreeObserver;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.utils.AdClickHandler;
import com.fort.andJni.JniLib1754640761;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    int offset = 0;
    int left;
    int top;
    int right;
    int bottom;
    int drawCount;

    SplashAdView splashView;
    APIBaseAD ad;
    AdClickHandler clickHandler;

    public SplashPreDrawListener(SplashAdView splashView, int left, int top, int right, int bottom, int offset, AdClickHandler clickHandler) {
        JniLib1754640761.cV(this, splashView, left, top, right, bottom, offset, clickHandler, 2342);
    }

    @Override
    public boolean onPreDraw() {
        return JniLib1754640761.cZ(this, 2341);
    }
}
