/*
 * Bitmap-load callback for the banner flow: it keeps the banner's native listener in a field and
 * hands both loaded bitmaps, with itself and 1267, to JniLib1754640761.cV.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.graphics.Bitmap;

import com.fort.andJni.JniLib1754640761;

final class ApltickBannerAd$1$1 implements AplTickBitmapLoader.BitmapsLoadCallback {

    ApltickBannerAd$1 listener;

    ApltickBannerAd$1$1(ApltickBannerAd$1 listener) {
        Object[] os = new Object[3];
        os[0] = this;
        os[1] = listener;
        os[2] = 1268;
        JniLib1754640761.cV(os);
    }

    @Override
    public final void onBitmapsLoaded(Bitmap bitmap1, Bitmap bitmap2) {
        JniLib1754640761.cV(this, bitmap1, bitmap2, 1267);
    }
}
