package app.imagecache;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

/**
 * Extension of {@link Encoder} to provide a strategy about how to encode data based on the
 * given options.
 */
public interface StrategyEncoder<T> extends Encoder<T> {
  /**
   * Returns an {@link EncodeStrategy} for the given options.
   *
   * @param options The options to use.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);

  /**
   * Encodes the data to the given file.
   *
   * @param data The data that will be encoded to the file provided.
   * @param file The file where the data will be encoded to.
   * @param options The options to use.
   */
  @Override
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
