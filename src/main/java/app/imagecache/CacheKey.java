package app.imagecache;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An interface for uniquely identify an object. Must be implemented consistently with
 * {@link #equals(Object)} and {@link #hashCode()}.
 */
public interface CacheKey {
	/**
	 * Key strings become digest bytes through this one fixed charset, so the same key string
	 * always yields the same bytes.
	 */
	String STRING_CHARSET_NAME = "UTF-8";
	Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);

	/**
	 * Feed the contents of this object into the given {@link MessageDigest}.
	 *
	 * @param messageDigest Digest to use to update the hash.
	 */
	void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

	@Override
	boolean equals(Object o);

	@Override
	int hashCode();
}
