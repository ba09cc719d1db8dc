/*
 * Applies a bitmap transformation to a GIF by running it on the drawable's first frame. It then
 * hands the wrapped transformation and the transformed frame to the drawable and returns the
 * original resource unchanged. Equality, hashing and the disk cache key all delegate to the
 * wrapped transformation.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import m9.k_2;
import app.imagecache.l_2;

public class GifFrameTransformation implements l_2 {
    private final l_2 wrapped;


    public GifFrameTransformation(l_2 wrapped) {
        this.wrapped = k_2.checkNotNull(wrapped);
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation other = (GifFrameTransformation) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return  wrapped.hashCode();
    }

    @NonNull
    @Override
    public t8.c_2 transform(@NonNull Context context, @NonNull t8.c_2 resource, int outWidth, int outHeight) {
        GifDrawable drawable = (GifDrawable) resource.get();

        t8.c_2<Bitmap> firstFrame = new com.bumptech.glide.load.resource.bitmap.g_2(drawable.getFirstFrame(), com.bumptech.glide.c_2.get(context).getBitmapPool());
        t8.c_2<Bitmap> transformed = wrapped.transform(context, firstFrame, outWidth, outHeight);
        // The temporary first-frame resource is recycled only when the transformation returned a
        // different one. Recycling it when it came back unchanged would free the bitmap passed to
        // setFrameTransformation.
        if (!firstFrame.equals(transformed)) {
            firstFrame.recycle();
        }

        drawable.setFrameTransformation(wrapped, transformed.get());
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }
}
