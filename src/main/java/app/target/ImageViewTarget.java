/*
 * ViewTarget that casts each loaded resource to Bitmap and sets it on the wrapped ImageView.
 */
package app.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * A {@link ViewTarget} that displays {@link Bitmap}s in an {@link ImageView}.
 */
public class ImageViewTarget extends ViewTarget {

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(Object resource) {
        // A non-Bitmap resource throws ClassCastException; null passes the cast and clears the
        // image.
        setBitmap((Bitmap) resource);
    }

    protected void setBitmap(Bitmap resource) {
        ((ImageView) view).setImageBitmap(resource);
    }

    @Deprecated
    public ImageViewTarget(ImageView imageView, boolean waitForLayout) {
        super(imageView, waitForLayout);
    }
}
