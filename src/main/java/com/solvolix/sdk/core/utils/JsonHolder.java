/*
 * Wraps a JSONObject together with a map of extras and exposes both through getters. Construction,
 * the validity check, clearing and the string form are each handed to a JniLib1754640761 call.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.util.Map;

import org.json.JSONObject;

public class JsonHolder {
    /**
     * Public, so callers can replace or change it directly as well as reading it through getJson.
     */
    public JSONObject json;

    public final Map<String,Object> getExtras() {
        return extras;
    }

    public final JSONObject getJson() {
        return json;
    }

    private Map<String,Object> extras;

    public JsonHolder(JSONObject json) {
        JniLib1754640761.cV(this, json, 2380);
    }

    public final boolean isValid() {
        return JniLib1754640761.cZ(this, 2377);
    }

    public final void clear() {
        JniLib1754640761.cV(this, 2378);

    }

    @Override
    public String toString() {
       return (String)JniLib1754640761.cL(this, 2379);

    }
}
