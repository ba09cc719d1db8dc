package app.imagecache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for providing functionality to decode resources of one type to resources of
 * a second type.
 *
 * @param <T> The type of the data to be decoded.
 */
public interface ResourceDecoder<T> {
	/**
	 * Returns true if the data can be decoded by the decoder.
	 */
	boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

	/**
	 * May return null, which callers must check; the Resource is raw, so its content type is not
	 * checked.
	 */
	@Nullable
	Resource decode(
			@NonNull T source, int width, int height, @NonNull Options options)
			throws IOException;
}
