package com.solvolix.sdk.core.utils;

import android.graphics.Bitmap;

import java.util.Map;

public final class ImageLoader {
    private ImageLoader() {
    }

    /** Receives the images loaded for a set of URLs, keyed by URL. */
    public interface BitmapMapCallback {
        void onMapLoaded(Map<String, Bitmap> bitmaps);
    }
}
