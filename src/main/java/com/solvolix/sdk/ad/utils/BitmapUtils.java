/*
 * Scales a bitmap until it covers a container and then crops it to the container's size.
 * scaleAndCrop does the scaling in Java and hands the cut to the private cropBitmap.
 */
package com.solvolix.sdk.ad.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.solvolix.sdk.core.utils.LogUtils;
import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

/**
 * 关于位图的一些工具。
 */
public final class BitmapUtils {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    private static Bitmap cropBitmap(@NonNull Bitmap bitmap, int x, int y, int targetWidth, int targetHeight) throws Exception {
        return (Bitmap) JniLib1754640761.cL(bitmap, x, y, targetWidth, targetHeight, 2391);
    }

    /**
     * 将图片缩放至适配到当前容器，多余则裁剪
     * @param bitmap：要裁剪的图片
     * @param containerW：容器宽
     * @param containerH：容器高
     * @return 返回缩放完成后的图片
     */
    public static @NonNull Bitmap scaleAndCrop(@NonNull Bitmap bitmap, int containerW, int containerH) throws Exception {

        // An ARGB_8888 input is copied to RGB_565, which halves the bytes per pixel and drops
        // alpha. The original is recycled, so callers must not use the bitmap they passed in
        // afterwards.
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            final Bitmap tempBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            bitmap.recycle();
            bitmap = tempBitmap;
        }

        //原始图片bitmap
        // 源图片的宽度
        int originalWidth = bitmap.getWidth();
        // 源图片的高度
        int originalHeight = bitmap.getHeight();

        //缩放比
        float scale;

        // 用于缩放的matrix
        final Matrix matrix = new Matrix();

        final float scaleW = (float) containerW / originalWidth;
        final float scaleH = (float) containerH / originalHeight;
        // The larger ratio makes the image cover both axes. Example: a 1000x500 image in a 500x500
        // container gives scaleW 0.5 and scaleH 1.0, so scale is 1.0. The width stays 1000, cropX
        // becomes 250, and the crop starts at (250, 0).
        scale = Math.max(scaleW, scaleH);
        matrix.postScale(scale, scale);

        //获得新的bitmap
        try {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, originalWidth, originalHeight, matrix, true);
            final int w1 = bitmap.getWidth(), h1 = bitmap.getHeight();

            final int cropX = (w1 > containerW) ? (w1 - containerW) / 2 : 0;
            int x = 0;
            int y;
            // The horizontal offset is applied only when the height does not overflow. If the
            // height is larger, x stays 0 and only y is centred.
            if (h1 > containerH) {
                y = (h1 - containerH) / 2;
            } else {
                y = 0;
                // 仅在高度未超出时做水平居中裁剪
                x = cropX;
            }
            bitmap = cropBitmap(bitmap, x, y, containerW, containerH);

        } catch (OutOfMemoryError e) {
            // 打印日志
            LogUtils.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bitmap;
    }

    public BitmapUtils() {
        JniLib1754640761.cV(this, 2390);
    }
}
