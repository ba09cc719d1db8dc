/*
 * Keeps a main image and an icon bitmap side by side. loadImages takes two URLs and an
 * ImagesLoadedListener whose onImagesLoaded receives both bitmaps, and release is the teardown
 * call. ImagesMapCallback in this package is built with the same three arguments plus this loader.
 * The private static accessors give reads and writes of both fields through a loader reference.
 */
package com.solvolix.sdk.ad.platform.c2s.kwai;

import android.graphics.Bitmap;

import com.fort.andJni.JniLib1754640761;

public final class DualImageLoader {
	/**
	 * Package-visible, so same-package classes can read or set it directly besides the accessors.
	 */
	Bitmap mainImage;
	Bitmap iconImage;

	public DualImageLoader() {
        JniLib1754640761.cV(this,1580);
    }

	public final void loadImages(String mainImageUrl, String iconUrl, final ImagesLoadedListener listener) {
        JniLib1754640761.cV(this,mainImageUrl,iconUrl,listener,1579);
    }

	public final void release() {
        JniLib1754640761.cV(this,1578);
    }

    /**
     * Static form taking the loader explicitly, alongside the instance peekIconImage that reads
     * the same field.
     */
    private static Bitmap getIconImage(DualImageLoader loader) {
        return loader.iconImage;
    }

    private Bitmap peekIconImage() {
        return iconImage;
    }

    /**
     * Returns the bitmap just stored, so a caller can assign and use it in one expression.
     */
    private static Bitmap setIconImage(DualImageLoader loader, Bitmap image) {
        return loader.iconImage = image;
    }

    private static Bitmap getMainImage(DualImageLoader loader) {
        return loader.mainImage;
    }

    private Bitmap peekMainImage() {
        return mainImage;
    }

    private static Bitmap setMainImage(DualImageLoader loader, Bitmap image) {
        return loader.mainImage = image;
    }

	/**
	 * Called with both bitmaps in one call, so a listener sees the pair together.
	 */
	public interface ImagesLoadedListener {
		void onImagesLoaded(Bitmap mainImage, Bitmap iconImage);
	}

}
