package com.solvolix.sdk.ad.platform.apltick;

import android.graphics.Bitmap;

import com.solvolix.sdk.core.utils.ImageLoader;
import com.fort.andJni.JniLib1754640761;

import java.util.Map;

/**
 * Callback for ImageLoader's map-of-bitmaps result. It holds two URLs, a BitmapsLoadCallback and
 * the owning loader, and its constructor and onMapLoaded pass their inputs with fixed constants to
 * JniLib1754640761.
 */
final class AplTickBitmapLoader$1 implements ImageLoader.BitmapMapCallback {
    String firstUrl;
    String secondUrl;
    AplTickBitmapLoader.BitmapsLoadCallback callback;
    AplTickBitmapLoader loader;

    AplTickBitmapLoader$1(AplTickBitmapLoader arg3, String arg4, String arg5, AplTickBitmapLoader.BitmapsLoadCallback arg6) {
        JniLib1754640761.cV(this, arg3, arg4, arg5, arg6, 1263);
    }

    @Override
    public final void onMapLoaded(Map<String, Bitmap> bitmaps) {
        JniLib1754640761.cV(this, bitmaps, 1262);
    }
}
