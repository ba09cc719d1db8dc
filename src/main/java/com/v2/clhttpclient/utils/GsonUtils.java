/*
 * Wraps one shared Gson instance, built in the static initializer, with helpers that convert
 * between JSON strings and objects and return null on syntax errors instead of throwing. The
 * instance carries a hand-written TimelineClipResult deserializer and, for Integer, Double, Float
 * and Long in both boxed and primitive form, the Default0 adapters of this package. A separate
 * helper flattens a JSON object into a string map with org.json.
 */
package com.v2.clhttpclient.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.v2.clhttpclient.api.model.TimelineClipResult;

import allarex.core.AllaRexLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {
    private static Gson gson = null;
    /**
     * Builds a TimelineClipResult field by field: an absent code becomes 0, an absent error or
     * description becomes an empty string, and fileId accepts either an array or a single number.
     * Example: {"code":3,"fileId":7} gives code 3, error "", description "" and fileId [7].
     */
    private static JsonDeserializer<TimelineClipResult> mTimelineClipResultJsonDeserializer = new JsonDeserializer<TimelineClipResult>() {
        @Override
        public TimelineClipResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            List<Long> fileId = new ArrayList<>();
            int code = jsonObject.get("code") == null ? 0 : jsonObject.get("code").getAsInt();
            String description = null;
            String error = null;
            // Only an absent key counts as missing. If error cannot be read as a string, both
            // error and description stay null; if only description fails, just description is
            // null.
            try {
                error = jsonObject.get("error") == null ? "" : jsonObject.get("error").getAsString();
                description = jsonObject.get("description") == null ? "" : jsonObject.get("description").getAsString();
            } catch (UnsupportedOperationException e) {
                e.printStackTrace();
            }
            // An object or JSON null value for fileId matches neither branch below and leaves the
            // list empty.
            if (jsonObject.get("fileId") != null) {
                JsonElement fileIdElement = jsonObject.get("fileId");
                if (fileIdElement.isJsonArray()) {
                    JsonArray tmpFileId = fileIdElement.getAsJsonArray();
                    for (int i = 0; i < tmpFileId.size(); i++) {
                        fileId.add(tmpFileId.get(i).getAsLong());
                    }
                } else if (fileIdElement.isJsonPrimitive()) {
                    fileId.add(fileIdElement.getAsLong());
                }

            }

            return new TimelineClipResult(code, error, description, fileId);
        }
    };

    static {
        // gson is still null when this block runs, so the check always passes and the builder is
        // configured once per class load.
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(TimelineClipResult.class, mTimelineClipResultJsonDeserializer);
            gsonBuilder.registerTypeAdapter(Integer.class, new AdapterIntegerDefault0());
            gsonBuilder.registerTypeAdapter(Integer.TYPE, new AdapterIntegerDefault0());
            gsonBuilder.registerTypeAdapter(Double.class, new AdapterDoubleDefault0());
            gsonBuilder.registerTypeAdapter(Double.TYPE, new AdapterDoubleDefault0());
            gsonBuilder.registerTypeAdapter(Float.class, new AdapterFloatDefault0());
            gsonBuilder.registerTypeAdapter(Float.TYPE, new AdapterFloatDefault0());
            gsonBuilder.registerTypeAdapter(Long.class, new AdapterLongDefault0());
            gsonBuilder.registerTypeAdapter(Long.TYPE, new AdapterLongDefault0());
            gson = gsonBuilder.create();
        }
    }

    private GsonUtils() {
    }

    /**
     * Returns null for null or empty input and for text org.json cannot parse; otherwise every
     * backslash is removed from each key and value. Example: a value whose text is a\/b is stored
     * as a/b. Keys that differ only by backslashes collapse into one entry, and the one visited
     * last wins.
     */
    public static HashMap<String, String> convertToHashMap(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        HashMap<String, String> result = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(data);
            Iterator iterator = jsonObject.keys();
            String key = null;
            String value = null;
            while (iterator.hasNext()) {
                key = (String) iterator.next();
                value = jsonObject.getString(key);
                result.put(key.replaceAll("\\\\", ""), value.replaceAll("\\\\", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return result;
    }

    /**
     * Returns null when parsing fails with a syntax error or yields no array.
     */
    public static <T> List<T> gsonToList(String jsonString, Class<T[]> cls) {
        List<T> list = null;
        if (gson != null) {
            try {
                T[] array = gson.fromJson(jsonString, cls);
                if (array != null) {
                    // Arrays.asList gives a fixed-size list backed by the parsed array, so callers
                    // cannot add or remove elements.
                    list = Arrays.asList(array);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public static <T> T gsonToModel(String jsonString, Class<T> cls) {
        T t = null;
        // A null class skips parsing and returns null. Only JsonSyntaxException is caught, so
        // other exceptions from the adapters, such as UnsupportedOperationException, reach the
        // caller, unlike in the Type overload below.
        if (gson != null && cls != null) {
            try {
                t = gson.fromJson(jsonString, cls);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    public static String toJson(Object src) {
        String s = null;
        if (gson != null) {
            try {
                s = gson.toJson(src);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    public static <T> T gsonToModel(String jsonString, Type type) {
        T t = null;
        if (gson != null) {
            try {
                t = gson.fromJson(jsonString, type);
            } catch (JsonSyntaxException | UnsupportedOperationException e) {
                AllaRexLog.e("gsonToModel", e.getMessage());
                e.printStackTrace();
            }
        }
        return t;
    }
}
