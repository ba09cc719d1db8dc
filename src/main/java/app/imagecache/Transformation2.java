package app.imagecache;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 *
 * @param <T> The type of {@link Resource} to be transformed.
 */
public interface Transformation2<T> extends CacheKey {

	/**
	 * Applies a transformation on the loaded resource and returns the result.
	 *
	 * @param resource Loaded resource to be transformed
	 * @param outWidth The width the resource will be displayed at.
	 * @param outHeight The height the resource will be displayed at.
	 */
	@NonNull
	Resource<T> transform(
			@NonNull Context context,
			@NonNull Resource<T> resource,
			int outWidth,
			int outHeight);

	/** {@inheritDoc} */
	@Override
	void updateDiskCacheKey(@NonNull MessageDigest messageDigest);
}
