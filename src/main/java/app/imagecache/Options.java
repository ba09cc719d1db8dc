package app.imagecache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * Contains a set of {@link Option2} to values mappings.
 */
public final class Options implements CacheKey {
  /**
   * Keyed by Option2, whose equality is its key string alone, so setting an option with the same
   * key replaces the earlier value.
   */
  private final ArrayMap<Option2<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  private static <T> void applyToDigest(
      @NonNull Option2<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
    option.update((T) value, messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  /**
   * Returns the value set for the given {@link Option2} if it exists or the value used when
   * creating the {@link Option2}, otherwise returns null.
   *
   * @see #set(Option2, Object)
   */
  @Nullable
  public <T> T get(@NonNull Option2<T> option) {
    // A stored value wins over the default; an option never set falls back to its default, which
    // may be null.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  /** Copies all key/value pairs from the given {@link Options} into this one. */
  public void putAll(@NonNull Options options) {
    values.putAll((SimpleArrayMap<? extends Option2<?>, ?>) options.values);
  }

  /**
   * Removes the given option and returns this object.
   */
  public Options remove(@NonNull Option2<?> option) {
    values.remove(option);
    return this;
  }

  /**
   * Sets the value for the given {@link Option2}, replacing a previous value if one exists.
   */
  @NonNull
  public <T> Options set(@NonNull Option2<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Entries are fed in the map's index order, so the digest depends on that order as well as on
    // the entries.
    for (int i = 0; i < values.size(); i++) {
      Option2<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      applyToDigest(key, value, messageDigest);
    }
  }
}
