/*
 * Typed lookups of a key in a String-to-Object map, each handed to JniLib1754640761 with its own
 * fixed integer.
 */
package com.solvolix.sdk.core.utils;

import androidx.annotation.Keep;

import com.fort.andJni.JniLib1754640761;

import java.util.Map;

@Keep
public class MapUtils {

    @Keep
    public static String getString(Map<String, Object> map, String str) {
        // The cast throws ClassCastException if the delegate returns a non-String value.
        return (String) JniLib1754640761.cL(map, str, 3031);
    }

    public MapUtils() {
        JniLib1754640761.cV(this, 3028);
    }

    public static Object getObject(Map<String, Object> map, String str) {
        return JniLib1754640761.cL(map, str, 3030);
    }

    @Keep
    public static int getInt(Map<String, Object> dataMap, String key) {
        return JniLib1754640761.cI(dataMap, key, 3029);
    }

}
