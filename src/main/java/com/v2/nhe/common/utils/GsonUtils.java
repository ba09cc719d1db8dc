package com.v2.nhe.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static JSON helpers over one shared Gson.
 */
public class GsonUtils {
    private static final Gson gson = new GsonBuilder().create();

    private GsonUtils() {
    }

    /**
     * Returns null for empty input or invalid JSON. Every value becomes its string form, and
     * backslashes are removed from keys and values.
     */
    public static HashMap<String, String> convertToHashMap(String data) {
        return toMap(data, true);
    }

    /**
     * Like convertToHashMap, but keys and values are kept exactly as parsed.
     */
    public static HashMap<String, String> convertToHashMapTemp(String data) {
        return toMap(data, false);
    }

    private static HashMap<String, String> toMap(String data, boolean stripBackslash) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                if (stripBackslash) {
                    result.put(key.replaceAll("\\\\", ""), value.replaceAll("\\\\", ""));
                } else {
                    result.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Returns null when the JSON has a syntax error or is empty.
     */
    public static <T> List<T> gsonToList(String jsonString, Class<T[]> cls) {
        try {
            T[] array = gson.fromJson(jsonString, cls);
            return array == null ? null : Arrays.asList(array);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when cls is null or the JSON has a syntax error.
     */
    public static <T> T gsonToModel(String jsonString, Class<T> cls) {
        if (cls == null) {
            return null;
        }
        try {
            return gson.fromJson(jsonString, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overload for generic targets such as a TypeToken type.
     */
    public static <T> T gsonToModel(String jsonString, Type type) {
        try {
            return gson.fromJson(jsonString, type);
        } catch (JsonSyntaxException | UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Plain Gson parse: a syntax error reaches the caller.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
