/*
 * Implements a Transformation2 that hands back the given Glide resource unchanged and adds nothing
 * to the disk cache key, through one shared instance.
 */
package resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import app.imagecache.Transformation2;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation2 {
    private static final Transformation2 INSTANCE = new IdentityTransformation();

    /**
     * Always returns the same instance; the cast holds because INSTANCE is created as an
     * IdentityTransformation.
     */
    @NonNull
    public static <T> IdentityTransformation get() {
        return (IdentityTransformation) INSTANCE;
    }

    private IdentityTransformation() {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth,
                              int outHeight) {
        // 返回原资源
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
