/*
 * Watches the exposure of a splash view for an AdxSplashAd, reporting when it is exposed,
 * concealed or changes shown state. Each callback forwards this and any argument, with its own
 * constant, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.adx;

import android.view.View;

import com.solvolix.sdk.ad.utils.ViewExposureChecker;
import com.fort.andJni.JniLib1754640761;

import java.util.List;

// Method bodies are executed in native code through JniLib1754640761.
final class AdxSplashAd$4 implements ViewExposureChecker.ExposureListener {
    /**
     * The constructor receives these alongside the outer ad but only passes them to the native
     * call, without assigning them in Java.
     */
    View view;
    List list;
    AdxSplashAd adxSplash;

    AdxSplashAd$4(AdxSplashAd adxSplash, View view, List list) {
        JniLib1754640761.cV(this, adxSplash, view, list, 1164);
    }

    @Override
    public final void onConcealed() {
        JniLib1754640761.cV(this, 1163);
    }

    @Override
    public final void onExposed() {
        JniLib1754640761.cV(this, 1160);
    }

    @Override
    public final void onShowStateChanged(boolean shown) {
        JniLib1754640761.cV(this, shown, 1162);
    }

    @Override
    public final void onViewExposed(View exposedView) {
        JniLib1754640761.cV(this, exposedView, 1161);
    }
}
