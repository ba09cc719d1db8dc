/*
 * Bitmap-load callback that ApltickSplashAd.loadBitmaps creates anew on each call; it keeps the
 * splash and hands both bitmaps, with itself and 1301, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.graphics.Bitmap;

import com.fort.andJni.JniLib1754640761;

final class ApltickSplashAd$2 implements AplTickBitmapLoader.BitmapsLoadCallback {

    ApltickSplashAd splash;

    ApltickSplashAd$2(ApltickSplashAd splash) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = splash;
        os[2] = 1302;
        JniLib1754640761.cV(os);
    }

    @Override
    final public void onBitmapsLoaded(Bitmap bitmap1, Bitmap bitmap2) {
        JniLib1754640761.cV(this, bitmap1, bitmap2, 1301);
    }
}
