/*
 * Follows the splash view's visibility through ViewShowStateTracker. Concealment, show-state
 * changes and onExposed pass this, any flag and a fixed number to JniLib1754640761.cV.
 * onViewExposed has an empty body, so the view passed to it is ignored.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.view.View;

import com.solvolix.sdk.ad.utils.ViewShowStateTracker;
import com.fort.andJni.JniLib1754640761;

final class ApltickSplashAd$3 implements ViewShowStateTracker.ViewShowStateListener {

    ApltickSplashAd splash;

    ApltickSplashAd$3(ApltickSplashAd splash) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = splash;
        os[2] = 1306;
        JniLib1754640761.cV(os);
    }

    @Override
    final public void onViewExposed(View view) {
    }

    @Override
    final public void onConcealed() {
        JniLib1754640761.cV(this, 1305);
    }

    @Override
    final public void onShowStateChanged(boolean shown) {
        JniLib1754640761.cV(this, shown, 1304);
    }

    @Override
    final public void onExposed() {
        JniLib1754640761.cV(this, 1303);
    }
}
