/*
 * Reads a Long that may arrive as a blank string or the text "null", giving 0L for those and the
 * parsed number otherwise. Writing wraps the value in a plain JsonPrimitive.
 */
package com.v2.clhttpclient.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Gson adapter for Long that maps a blank or the text "null" to 0L instead of failing.
 */
public class AdapterLongDefault0 implements JsonSerializer<Long>, JsonDeserializer {
    public AdapterLongDefault0() {
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws on an object or array; that is swallowed so the numeric parse below
        // decides the outcome.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return 0L;
            }
        } catch (Exception ignored) {
        }

        // A quoted "12" gives 12L, while "abc" raises NumberFormatException, rethrown as
        // JsonSyntaxException so Gson reports a malformed field.
        try {
            return Long.valueOf(json.getAsLong());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfT, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
