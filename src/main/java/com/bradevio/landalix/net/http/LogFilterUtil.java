/*
 * Masks sensitive values before request and response data is logged. JSON bodies are parsed and
 * their keys are matched against a fixed list, recursing into nested objects and into string
 * values that themselves parse as JSON. Header lists are rendered one per line with the same
 * masking. A static flag shared by all callers chooses indented or compact JSON output.
 */
package com.bradevio.landalix.net.http;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

public class LogFilterUtil {
    private static final String CONFUSION_REPLACE = "****";
    /**
     * Matching is exact and case-sensitive, so a key spelled "Token" is not masked.
     */
    private static final List<String> confusionKeys = Arrays.asList("password", "pwd", "token", "accessToken",
            "shortToken", "email", "mobile", "phone", "username", "phoneNo", "userToken");
    private static boolean bJsonFormat = false;

    /**
     * Input that is not a JSON object, including a JSON array, comes back unchanged, as do null
     * and empty strings; with bJsonFormat set, the result is indented by four spaces.
     */
    public static String filter(String body){
        if (body == null || body.isEmpty()){
            return body;
        }
        try {
            JSONObject object = new JSONObject(body);
            if (bJsonFormat){
                return filter(object).toString(4);
            }
            return filter(object).toString();
        }catch (JSONException e) {
            return body;
        }
    }

    public static boolean getJsonFormat(){
        return bJsonFormat;
    }

    /**
     * Mutates object in place. A string value that parses as a JSON object is filtered and written
     * back as a string. Other strings under a sensitive key keep their last four characters, and
     * any other value under such a key, such as a number, boolean or array, is replaced whole by
     * the mask.
     */
    private static JSONObject innerFilter(JSONObject object){
        Iterator<String> keys = object.keys();
        while (keys.hasNext()){
            String key = keys.next();
            Object objValue = object.opt(key);
            if (objValue instanceof JSONObject){
                innerFilter((JSONObject) objValue);
            }else if (objValue instanceof String){
                try {
                    JSONObject objChild = new JSONObject(String.valueOf(objValue));
                    innerFilter(objChild);
                    object.put(key, objChild.toString());
                }catch (JSONException e) {
                    if (confusionKeys.contains(key)){
                        try {
                            object.put(key,  replaceSuffix((String)objValue));
                        }catch (JSONException jsonException){
                        }
                    }
                }
            }else {
                if (confusionKeys.contains(key)){
                    try {
                        object.put(key, CONFUSION_REPLACE);
                    }catch (JSONException e){
                    }
                }
            }
        }
        return object;
    }

    /**
     * Keeps only the last four characters: "abcdefgh" becomes "****efgh", while null and strings
     * of four or fewer characters become just "****".
     */
    private static String replaceSuffix(String src){
        if (TextUtils.isEmpty(src) || src.length() <= 4){
            return CONFUSION_REPLACE;
        }
        String lastC = src.substring(src.length() - 4);
        return CONFUSION_REPLACE + lastC;
    }

    public static void setJsonFormat(boolean value){
        bJsonFormat = value;
    }

    /**
     * Renders headers as "name: value" lines joined by newlines, with no trailing newline; a null
     * or empty header set yields an empty string.
     */
    public static String filter(Headers headers){
        if (headers == null){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        int size = headers.size();
        for (int i =0; i < size; i++){
            String key = headers.name(i);
            if (confusionKeys.contains(key)){
                stringBuilder.append(headers.name(i)).append(": ").append(replaceSuffix(headers.value(i)));
            }else {
                stringBuilder.append(headers.name(i)).append(": ").append(headers.value(i));
            }
            if (i != size -1){
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the same instance it was given, now masked, so the caller's object is altered.
     */
    public static JSONObject filter(JSONObject object){
        if (object == null){
            return object;
        }
        return innerFilter(object);
    }
}
