package com.priberio.common.util;

import android.graphics.Bitmap;

/**
 * Crops of device thumbnails. A two-lens camera sends its two pictures stacked in one image.
 */
public class ThumbnailUtil {

    /** The lower half of the image (its top half dropped), as a new bitmap. */
    public static Bitmap cropBottomHalf(Bitmap bitmap) {
        int half = bitmap.getHeight() / 2;
        return Bitmap.createBitmap(bitmap, 0, half, bitmap.getWidth(), half);
    }
}
