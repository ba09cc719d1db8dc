/*
 * Bitmap-load callback for the interstitial flow, holding the interstitial's native listener and
 * handing both loaded bitmaps, with itself and 1278, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.graphics.Bitmap;

import com.fort.andJni.JniLib1754640761;

final class ApltickInterstitialAd$1$1 implements AplTickBitmapLoader.BitmapsLoadCallback {

    ApltickInterstitialAd$1 listener;

    ApltickInterstitialAd$1$1(ApltickInterstitialAd$1 listener) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = listener;
        os[2] = 1279;
        JniLib1754640761.cV(os);
    }

    @Override
    final public void onBitmapsLoaded(Bitmap bitmap1, Bitmap bitmap2) {
        JniLib1754640761.cV(this, bitmap1, bitmap2, 1278);
    }
}
