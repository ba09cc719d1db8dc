package com.solvolix.sdk.core.utils;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {
    }

    /** Pairs keys[i] with values[i]; entries past the shorter array are left out. */
    public static Map<String, Object> buildMap(String[] keys, Object[] values) {
        Map<String, Object> map = new HashMap<>();
        if (keys == null || values == null) {
            return map;
        }
        int count = Math.min(keys.length, values.length);
        for (int i = 0; i < count; i++) {
            map.put(keys[i], values[i]);
        }
        return map;
    }
}
