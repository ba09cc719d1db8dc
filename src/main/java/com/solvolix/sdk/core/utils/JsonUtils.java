/*
 * Turns a map of extras into a JSONObject and parses a response string into one. toJson and
 * toJsonArray call each other, so nested maps and lists of any depth become nested JSONObject and
 * JSONArray values. A JSONException while putting a value is logged and passed to
 * CoreUtils.handleExceptions, and the remaining keys are still processed. parseJson falls back to
 * parsing a second, decoded string and returns null only when that parse also fails.
 */
package com.solvolix.sdk.core.utils;

import com.solvolix.sdk.others.codec.StringDecoder;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
  private JsonUtils() {
    super();
  }

  private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static JSONObject toJson(Map<String, Object> extras) {
    // extras must not be null, because a null map throws NullPointerException here.
    Set<String> keys = extras.keySet();
    JSONObject json = new JSONObject();
    for (String key : keys) {
      Object value = extras.get(key);
      boolean isList = value instanceof List;
      boolean isMap = value instanceof Map;
      // Values that are neither a List nor a Map are put directly. For example, {a=1, b=[{c=2}]}
      // gives a=1, and b becomes an array holding one object with c=2.
      if (!isList && !isMap) {
        try {
          json.put(key, value);
        } catch (JSONException e) {
          LogUtils.w(TAG, "", e);
          CoreUtils.handleExceptions(e);
        }
      }
      if (isList) {
        try {
          json.put(key, toJsonArray((List) value));
        } catch (JSONException e) {
          LogUtils.w(TAG, "", e);
          CoreUtils.handleExceptions(e);
        }
      }
      if (value instanceof Map) {
        try {
          json.put(key, toJson((Map<String, Object>) value));
        } catch (JSONException e) {
          LogUtils.w(TAG, "", e);
          CoreUtils.handleExceptions(e);
        }
      }
    }
    return json;
  }

  private static JSONArray toJsonArray(List<?> list) {
    JSONArray json = new JSONArray();
    // An empty list gives an empty array, so list.get(0) below is never called on an empty list.
    if (list.size() == 0) {
      return json;
    }
    // The kind of every element is judged from the first item alone. If it is a Map, each item is
    // cast and converted as a map; if it is a List, each item is converted recursively. A later
    // item of another kind then fails its cast with ClassCastException.
    Object item = list.get(0);
    boolean isMap = item instanceof Map;
    if (isMap) {
      @SuppressWarnings("unchecked")
      List<Map<String, Object>> mapList = (List<Map<String, Object>>) list;
      for (Map<String, Object> map : mapList) {
        json.put(toJson(map));
      }
    }
    boolean isList = item instanceof List;
    if (isList) {
      @SuppressWarnings("unchecked")
      List<List<?>> mapList = (List<List<?>>) list;
      for (List<?> items : mapList) {
        json.put(toJsonArray(items));
      }
    }
    // Scalar items are appended in their original order.
    if (!isMap && !isList) {
      for (Object value : list) {
        json.put(value);
      }
    }
    return json;
  }

  public static JSONObject parseJson(String response) {
    JSONObject json;
    try {
      // A malformed response throws JSONException and is handled by the fallback below.
      json = new JSONObject(response);
    } catch (JSONException e) {
      LogUtils.w(TAG, "", e);
      try {
        json = new JSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } catch (JSONException ex) {
        LogUtils.w(TAG, "", ex);
        CoreUtils.handleExceptions(ex);
        json = null;
      }
    }
    return json;
  }
}
