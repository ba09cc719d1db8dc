/*
 * Turns an org.json tree into plain Java collections. Objects become HashMaps, arrays become
 * ArrayLists and JSON null becomes Java null, recursing through nested values.
 */
package com.solvolix.sdk.core.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonUtils2 {
    private JsonUtils2() {
    }

    /**
     * A null object gives an empty map, not null. Keys keep the JSONObject's keys; the map's
     * iteration order follows HashMap, not the JSON text.
     */
    public static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt never throws, and every value passes through toValue, so nested objects and
            // arrays are converted too.
            map.put(key, toValue(json.opt(key)));
        }
        return map;
    }

    public static Map<String, Object> jsonToMap(JSONObject json) {
        return toMap(json);
    }

    /**
     * Example: {"a":[1,{"b":null}]} becomes a map with a -> [1, {b -> null}].
     */
    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.opt(i)));
            }
            return list;
        }
        // JSONObject.NULL is a sentinel object; it is swapped for Java null so callers never see
        // it.
        if (value == JSONObject.NULL) {
            return null;
        }
        // Strings, numbers and booleans are returned unchanged.
        return value;
    }
}
