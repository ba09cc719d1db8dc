/*
 * Masks sensitive values in JSON text, JSONObject trees and OkHttp headers before they are logged.
 * All three filter overloads share one list of sensitive keys and the maskValue rule. The string
 * overload parses the text, hands the object to the JSONObject overload, which runs maskJson, and
 * then serializes the result. The static jsonFormat flag, set through setJsonFormat, decides
 * whether that output is indented.
 */
package com.v2.nhe.common.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

public class LogFilterUtil {
    /**
     * Replacement text; maskValue may append the last four characters of the value to it.
     */
    private static final String MASK = "****";

    /**
     * Keys are matched exactly and case-sensitively by List.contains, both for JSON keys and for
     * header names.
     */
    private static final List<String> SENSITIVE_KEYS = Arrays.asList(
            "password", "pwd", "token", "accessToken", "shortToken", "email",
            "mobile", "phone", "username","phoneNo","userToken");

    /**
     * When true, filter(String) pretty-prints its output with an indent of four spaces.
     */
    private static boolean jsonFormat = false;

    /**
     * Keeps only the last four characters when the value is longer than four: "13812345678"
     * becomes "****5678", while "abcd", an empty string or null becomes just "****".
     */
    private static String maskValue(String value) {
        if (!TextUtils.isEmpty(value) && value.length() > 4) {
            return MASK + value.substring(value.length() - 4);
        } else {
            return MASK;
        }
    }

    public static String filter(String jsonString) {
        // Null and empty input are returned unchanged, since there is nothing to parse.
        if (jsonString == null || jsonString.isEmpty()) {
            return jsonString;
        }

        try {
            JSONObject json = new JSONObject(jsonString);
            if (jsonFormat) {
                return filter(json).toString(4);
            }
            return filter(json).toString();
        }catch (JSONException e) {
            return jsonString;
        }


    }


    /**
     * Masks the given object in place and returns that same instance. A nested JSONObject is
     * walked recursively. A string that itself parses as a JSON object is masked and stored back
     * as re-serialized text. Any other string under a sensitive key is shortened by maskValue. A
     * non-string under a sensitive key, such as a number or a JSONArray, becomes plain "****".
     * Arrays under other keys are not entered.
     */
    private static JSONObject maskJson(JSONObject jsonObject) {
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.opt(key);

            if (value instanceof JSONObject) {
                maskJson((JSONObject) value);
            } else if (value instanceof String) {
                try {
                    JSONObject nestedObject = new JSONObject((String) value);
                    maskJson(nestedObject);
                    jsonObject.put(key, nestedObject.toString());
                } catch (JSONException e) {
                    if (SENSITIVE_KEYS.contains(key)) {
                        try {
                            jsonObject.put(key, maskValue((String) value));
                        } catch (JSONException ignored) {}
                    }
                }
            } else if (SENSITIVE_KEYS.contains(key)) {
                try {
                    jsonObject.put(key, MASK);
                } catch (JSONException ignored) {}
            }
        }
        return jsonObject;
    }

    /**
     * Writes one "name: value" line per header, with no trailing newline, and masks the values of
     * sensitive names. Null headers give an empty string.
     */
    public static String filter(Headers headers) {
        if (headers == null)  return "";

        StringBuilder sb = new StringBuilder();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String key = headers.name(i);
            String value;
            if (SENSITIVE_KEYS.contains(key)) {
                sb.append(headers.name(i)).append(": ");
                value = maskValue(headers.value(i));
            } else {
                sb.append(headers.name(i));
                sb.append(": ");
                value = headers.value(i);
            }
            sb.append(value);
            if (i != size - 1)  sb.append("\n");

        }
        return sb.toString();
    }

    /**
     * Returns null for null input; otherwise it mutates the caller's object through maskJson and
     * returns it.
     */
    public static JSONObject filter(JSONObject jsonObject) {
        if (jsonObject == null)  return jsonObject;
        return  maskJson(jsonObject);
    }

    public static boolean getJsonFormat() {
        return jsonFormat;
    }

    public static void setJsonFormat(boolean jsonFormat) {
        LogFilterUtil.jsonFormat = jsonFormat;
    }
}
