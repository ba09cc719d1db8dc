/* Stand-in for PhotoView's tap listener (com.github.chrisbanes:PhotoView, not served by Maven here). */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** A tap on the photo, at x and y as fractions of the photo's width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
