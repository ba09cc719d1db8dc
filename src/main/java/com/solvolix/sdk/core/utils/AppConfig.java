package com.solvolix.sdk.core.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;

/** The SDK's remote configuration: hosts, texts and settings read from its JSON. */
public final class AppConfig {
    private static final int DEFAULT_HTTP_POOL_SIZE = 4;
    private static final Random RANDOM = new Random();

    public final JSONObject json;

    public AppConfig(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public JSONObject getData() {
        return json;
    }

    public int getHttpPoolSize() {
        return json.optInt("http_pool_size", DEFAULT_HTTP_POOL_SIZE);
    }

    /** The name of the host list configured under the given key, or null. */
    public String getHostByKey(String key) {
        String value = json.optString(key, null);
        return value == null || value.isEmpty() ? null : value;
    }

    /** One of the values listed under the given key, picked at random; a plain string is its own pick. */
    public String pickRandomValue(String key) {
        JSONArray values = json.optJSONArray(key);
        if (values == null) {
            return json.optString(key, "");
        }
        if (values.length() == 0) {
            return "";
        }
        return values.optString(RANDOM.nextInt(values.length()), "");
    }

    public String getTextFor(String key) {
        return json.optString(key, "");
    }
}
