/*
 * Reads an Integer that may arrive as a blank string or the text "null", giving 0 for those and
 * the parsed number otherwise. Writing wraps the value in a plain JsonPrimitive.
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
 * Gson adapter for Integer that maps a blank or the text "null" to 0 instead of failing.
 */
public class AdapterIntegerDefault0 implements JsonSerializer<Integer>, JsonDeserializer {
    public AdapterIntegerDefault0() {
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws on an object or array; that is swallowed so the numeric parse below
        // decides the outcome.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {
                return 0;
            }
        } catch (Exception ignored) {
        }

        // A quoted "12" gives 12, while "abc" raises NumberFormatException, rethrown as
        // JsonSyntaxException so Gson reports a malformed field.
        try {
            return Integer.valueOf(json.getAsInt());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfT, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
