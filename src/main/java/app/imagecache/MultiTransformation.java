package app.imagecache;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that runs multiple transforms in sequence on each transformed resource.
 *
 * <p> The output resource of each transformation is passed to the next. </p>
 *
 * @param <T> The type of resource being transformed.
 */
public class MultiTransformation<T> implements Transformation2<T> {

	private final Collection<? extends Transformation2<T>> transformations;

	@SafeVarargs
	public MultiTransformation(@NonNull Transformation2<T>... transformationArray) {
		// An empty chain is rejected; otherwise transform would return the input unchanged and the
		// cache key would get no bytes.
		if (transformationArray.length == 0) {
			throw new IllegalArgumentException(
					"MultiTransformation must contain at least one Transformation");
		}
		// The list is backed by the caller's array, so later writes to that array show up here.
		transformations = Arrays.asList(transformationArray);
	}

	public MultiTransformation(@NonNull Collection<? extends Transformation2<T>> transformationList) {
		if (transformationList.isEmpty()) {
			throw new IllegalArgumentException(
					"MultiTransformation must contain at least one Transformation");
		}
		// The collection is kept, not copied; its iteration order sets both the transform order
		// and the digest order.
		transformations = transformationList;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof MultiTransformation) {
			MultiTransformation<?> other = (MultiTransformation<?>) o;
			return transformations.equals(other.transformations);
		}

		return false;
	}

	@Override
	public int hashCode() {
		return transformations.hashCode();
	}

	@NonNull
	@Override
	public Resource<T> transform(
			@NonNull Context context,
			@NonNull Resource<T> resource,
			int requestWidth,
			int requestHeight) {
		Resource<T> previous = resource;

		for (Transformation2<T> transformation : transformations) {
			Resource<T> transformed = transformation.transform(context, previous, requestWidth, requestHeight);
			// Recycle intermediate results that are neither the input nor the new output.
			if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
				previous.recycle();
			}

			previous = transformed;
		}

		return previous;
	}

	@Override
	public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		// Each transformation feeds the digest in turn, so reordering the chain gives a different
		// disk cache key.
		for (Transformation2<T> transformation : transformations) {
			transformation.updateDiskCacheKey(messageDigest);
		}
	}
}
