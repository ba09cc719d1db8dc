/*
 * Holds two bitmaps for two URLs and hands them back together through BitmapsLoadCallback.
 * loadBitmaps and recycle pass their work to JniLib1754640761. The private static read and store
 * helpers and the private getters are the Java-side access to the two fields.
 */
package com.solvolix.sdk.ad.platform.apltick;

import android.graphics.Bitmap;

import com.fort.andJni.JniLib1754640761;

public final class AplTickBitmapLoader {
    Bitmap firstBitmap;
    Bitmap secondBitmap;

    public AplTickBitmapLoader() {
        Object[] initArgs = new Object[2];
        initArgs[0] = this;
        initArgs[1] = 1266;
        JniLib1754640761.cV(initArgs);
    }

    private static Bitmap readFirstBitmap(AplTickBitmapLoader loader) {
        return loader.firstBitmap;
    }

    /**
     * Returns the bitmap it just stored, so assignment and use fit in one expression.
     */
    private static Bitmap storeFirstBitmap(AplTickBitmapLoader loader, Bitmap bitmap) {
        loader.firstBitmap = bitmap;
        return bitmap;
    }

    private static Bitmap readSecondBitmap(AplTickBitmapLoader loader) {
        return loader.secondBitmap;
    }

    private static Bitmap storeSecondBitmap(AplTickBitmapLoader loader, Bitmap bitmap) {
        loader.secondBitmap = bitmap;
        return bitmap;
    }

    private Bitmap getFirstBitmap() {
        return firstBitmap;
    }
    private Bitmap getSecondBitmap() {
        return secondBitmap;
    }

    /**
     * Both URLs and the callback go to JniLib1754640761 unchanged with the constant 1265.
     */
    public final void loadBitmaps(String url1, String url2, BitmapsLoadCallback callback) {
        JniLib1754640761.cV(this, url1, url2, callback, 1265);
    }

    public final void recycle() {
        JniLib1754640761.cV(this, 1264);
    }

    public interface BitmapsLoadCallback {

        /**
         * Delivers both bitmaps in a single call rather than one callback per URL.
         */
        void onBitmapsLoaded(Bitmap bitmap1, Bitmap bitmap2);
    }
}
