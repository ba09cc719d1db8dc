/*
 * Holds a splash ad's container view, the ad, a ready flag and a ShakeSensor. The constructor,
 * render and onEvent each hand this object and their arguments to JniLib1754640761.cV with their
 * own constant, so their work happens inside that call.
 */
package com.solvolix.sdk.ad.api.splash;

import android.view.ViewGroup;

import com.solvolix.sdk.ad.api.APIBaseAD;
import com.solvolix.sdk.ad.utils.ShakeSensor;
import com.solvolix.sdk.others.model.SizeInfo;
import com.fort.andJni.JniLib1754640761;

public final class SplashAdHolder {
    public ViewGroup container;
    APIBaseAD ad;
    public boolean ready;
    public ShakeSensor renderHelper;
    public SplashAdHolder(final ViewGroup container, APIBaseAD ad) {
         JniLib1754640761.cV(this, container, ad, 407);
     }
    private void render() {
        JniLib1754640761.cV(this, 408);
    }
    /**
     * Reads the field directly, so a null holder throws NullPointerException; the same holds for
     * getAd.
     */
    private static ViewGroup getContainer(SplashAdHolder holder) {
        return holder.container;
    }
    /**
     * sizeInfo, success and hasTime are forwarded unchanged, with no checks on the Java side.
     */
    private void onEvent(SizeInfo sizeInfo, boolean success, int hasTime) {
    JniLib1754640761.cV(this, sizeInfo, success, hasTime, 409);
    }
    private static APIBaseAD getAd(SplashAdHolder holder) {
        return holder.ad;
    }}
