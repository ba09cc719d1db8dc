package app.imagecache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * An option identified by a string key, with an optional default value and an updater that
 * feeds it into cache keys.
 *
 * @param <T> The type of data the option accepts.
 */
@SuppressWarnings({"unused"})
public final class Option2<T> {
  // Shared by every memory option; it writes nothing to the digest, so such options never change
  // disk cache keys.
  private static final CacheKeyUpdater NO_OP_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };
  private final String key;
  @Nullable private final T defaultValue;
  private final CacheKeyUpdater<T> updater;

  // Lazily filled key bytes. Volatile so other threads see a fully built array; two threads may
  // both compute it, which only repeats identical work.
  @Nullable private volatile byte[] keyBytes;

  /**
   * Returns an {@link Option2} without a default value that uses the given
   * {@link CacheKeyUpdater}.
   */
  public static <T> Option2<T> disk(@NonNull String key, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
    return new Option2<>(key, null, cacheKeyUpdater);
  }

  /**
   * Returns an {@link Option2} that uses the given {@link CacheKeyUpdater} and the given default
   * value.
   *
   * @param key A string key that uniquely identifies this option.
   * @param defaultValue A nullable default value.
   */
  public static <T> Option2<T> disk(
      @NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
    return new Option2<>(key, defaultValue, cacheKeyUpdater);
  }

  /**
   * Returns an {@link Option2} without a default value that has no impact on cache keys.
   */
  public static <T> Option2<T> memory(@NonNull String key) {
    return new Option2<>(key, null, Option2.<T>noOpUpdater());
  }

  /**
   * Returns an {@link Option2} with the given default value that has no impact on cache keys.
   */
  public static <T> Option2<T> memory(@NonNull String key, @NonNull T defaultValue) {
    return new Option2<>(key, defaultValue, Option2.<T>noOpUpdater());
  }

  // The unchecked cast is safe because the updater doesn't interact with the type of the data at
  // all.
  @SuppressWarnings("unchecked")
  private static <T> CacheKeyUpdater<T> noOpUpdater() {
    return (CacheKeyUpdater<T>) NO_OP_UPDATER;
  }

  private Option2(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
    // The key must be non-empty; it alone decides equality and hashing, and its bytes go to the
    // updater.
    this.key = Preconditions.checkNotEmpty(key);
    this.defaultValue = defaultValue;
    this.updater = Preconditions.checkNotNull(updater);
  }

  private byte[] keyBytes() {
    if (keyBytes == null) {
        keyBytes = key.getBytes(CacheKey.CHARSET);
    }
    return keyBytes;
  }

  @Nullable
  public T getDefaultValue() {
    return defaultValue;
  }

  public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
    updater.update(keyBytes(), value, messageDigest);
  }

  // Two options with the same key are equal even if their defaults or updaters differ, so they
  // share one slot in Options.
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option2) {
      Option2<?> other = (Option2<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  // Receives the option's key bytes and a value, and writes whatever identifies that pair into the
  // digest.
  public interface CacheKeyUpdater<T> {
    void update(
        @NonNull byte[] keyBytes,
        @NonNull T value,
        @NonNull MessageDigest messageDigest);
  }
}
