/*
 * Hands out bitmaps and byte or int arrays on request and takes them back later. Bitmaps always
 * come from and return to bitmapPool, and arrays go through the optional arrayPool. Without an
 * arrayPool, arrays are newly allocated and released ones are simply dropped.
 */
package app.gif;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GifBitmapProvider implements p8.a_2.a_3 {
    private final u8.d_2 bitmapPool;

    private final u8.b_2 arrayPool;


    public GifBitmapProvider(u8.d_2 bitmapPool) {
        this(bitmapPool, null);
    }


    /**
     * arrayPool may be null, and every array method checks for that instead of failing.
     */
    public GifBitmapProvider(u8.d_2 bitmapPool, @Nullable u8.b_2 arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }


    @NonNull
    @Override
    public Bitmap obtain(int width, int height, @NonNull Bitmap.Config config) {
        return bitmapPool.getDirty(width, height, config);
    }

    @NonNull
    @Override
    public byte[] obtainByteArray(int size) {
        return arrayPool == null ? new byte[size] : arrayPool.get(size, byte[].class);
    }

    @NonNull
    @Override
    public int[] obtainIntArray(int size) {
        return arrayPool == null ? new int[size] : arrayPool.get(size, int[].class);
    }


    @Override
    public void release(@NonNull Bitmap bitmap) {
        bitmapPool.put(bitmap);
    }


    @Override
    public void release(@NonNull byte[] bytes) {
        // A newly allocated array has no pool to return to, so it is left to garbage collection.
        if (arrayPool == null) {
            return;
        }

        arrayPool.put(bytes);
    }

    @Override
    public void release(@NonNull int[] ints) {
        if (arrayPool == null) {
            return;
        }

        arrayPool.put(ints);
    }
}
