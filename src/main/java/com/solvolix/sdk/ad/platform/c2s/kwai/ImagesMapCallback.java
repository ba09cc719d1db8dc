/*
 * Implements ImageLoader.BitmapMapCallback, whose onMapLoaded receives a map from strings to
 * bitmaps. It is built with a DualImageLoader, the main image URL, the icon URL and an
 * ImagesLoadedListener, and keeps each in a package-visible field for use when the map arrives.
 */
package com.solvolix.sdk.ad.platform.c2s.kwai;

import android.graphics.Bitmap;

import com.solvolix.sdk.core.utils.ImageLoader;
import com.fort.andJni.JniLib1754640761;

import java.util.Map;

final class ImagesMapCallback implements ImageLoader.BitmapMapCallback {
	DualImageLoader dualImageLoader;
	String mainImageUrl;
	String iconUrl;
	DualImageLoader.ImagesLoadedListener listener;

	ImagesMapCallback(DualImageLoader dualImageLoader, String mainImageUrl, String iconUrl, DualImageLoader.ImagesLoadedListener listener) {
        JniLib1754640761.cV(this,dualImageLoader,mainImageUrl,iconUrl,listener,1577);
    }

						@Override
						public final void onMapLoaded(Map<String, Bitmap> map) {
                            JniLib1754640761.cV(this,map,1576);
                        }
					}
