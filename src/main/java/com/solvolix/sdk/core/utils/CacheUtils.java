/*
 * Keeps a process-wide, two-level in-memory cache: a name selects an inner map, and a key inside
 * it selects a list of row maps. Every read and write runs under one static lock, so contains, get
 * and put can be called from any thread. put creates the inner map the first time a name is used
 * and replaces any list already stored under the same key.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CacheUtils {
  public CacheUtils() {
    JniLib1754640761.cV(this, 3079);
  }

  /**
   * Serves only as the monitor for every access to cache; the map is a plain HashMap and relies on
   * this lock for thread safety.
   */
  private static final Object lock = 0;
  private static final Map<String, Map<String, List<Map<String, Object>>>> cache = new HashMap<>();

  public static boolean contains(String name, String key) {
    synchronized (lock) {
      if (name == null || !cache.containsKey(name)) {
        return false;
      }
      Map<String, List<Map<String, Object>>> combined = cache.get(name);
      return (key != null && combined != null && combined.containsKey(key));
    }
  }

  public static List<Map<String, Object>> get(String name, String key) {
    try {
      synchronized (lock) {
        // For an unknown name, cache.get(name) is null and the NullPointerException is caught
        // below, so an unknown name and an unknown key both give null.
        return cache.get(name).get(key);
      }
    } catch (Throwable throwable) {
      return null;
    }
  }

  public static void put(String  name,String key,List<Map<String, Object>> value) {
    // A null name, key or value makes put do nothing, so null is never stored as a list.
    if (name != null && key != null && value != null) {
      try {
        synchronized (lock) {
          // contains takes the same lock again, which is allowed because Java monitors are
          // reentrant.
          if (contains(name, key)) {
            cache.get(name).put(key, value);
          } else {
            if (cache.containsKey(name)) {
              cache.get(name).put(key, value);
            } else {
              Map<String, List<Map<String, Object>>> params = new HashMap<>();
              params.put(key, value);
              cache.put(name, params);
            }
          }
        }
      } catch (Throwable ignored) {}
    }
  }
}
