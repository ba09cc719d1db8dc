package com.priberio.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes saved device thumbnails and scales bitmaps.
 */
public class ImageUtil {

    /** The thumbnail file at path, or null when it is missing or not an image. */
    public static Bitmap decodeThumbnailFile(Context context, String path) {
        if (path == null) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /** A copy of bitmap scaled by scale in both directions; null stays null. */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
