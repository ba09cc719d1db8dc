/*
 * Collects key/value entries in insertion order and hands them out as a read-only map.
 */
package app.inject.provider;

import java.util.Collections;
import java.util.Map;

import com.google.common.collect.Maps;

public final class MapBuilder {

  private final Map<Object, Object> map;

  private MapBuilder(int size) {
    map = Maps.newLinkedHashMapWithExpectedSize(size);
  }

  public static <K, V> MapBuilder newMapBuilder(int size) {
    return new MapBuilder(size);
  }

  public Map<Object, Object> build() {
    // An empty builder yields the shared empty map. Otherwise the result is a read-only view of
    // this builder's own map, not a copy.
    switch (map.size()) {
      case 0:
        return Collections.emptyMap();
      default:
        return Collections.unmodifiableMap(map);
    }
  }

  public MapBuilder put(Object key, Object provider) {
    // A repeated key replaces the value but keeps its first position.
    map.put(key, provider);
    return this;
  }

  /** Adds all entries in the provided map to this builder. */
  public MapBuilder putAll(Map<Object, Object> providerMap) {
      map.putAll(providerMap);
    return this;
  }
}
