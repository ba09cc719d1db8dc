/*
 * Converts org.json trees into plain Java collections. jsonObjectToMap and jsonArrayToList call
 * each other, so every nested JSONObject becomes a HashMap and every nested JSONArray an
 * ArrayList. All other values, including the JSONObject.NULL sentinel, are stored exactly as get
 * returns them. toMap is the private entry point over jsonObjectToMap.
 */
package com.solvolix.sdk.ad.utils;

import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        if (object == JSONObject.NULL) {
            return new HashMap();
        }
        return jsonObjectToMap(object);
    }

    private static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) throws JSONException {
        Map<String, Object> map = new HashMap();
        // keys() follows the object's own order, but HashMap keeps none, so iterating the result
        // can give a different order.
        Iterator keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object obj = jsonObject.get(key);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            // Nested containers are converted before insertion, so the finished map holds no
            // org.json container at any depth.
            map.put(key, obj);
        }
        return map;
    }

    private static List<Object> jsonArrayToList(JSONArray jsonArray) throws JSONException {
        List<Object> list = new ArrayList();
        // Walking by index keeps the array's order, and each element follows the same conversion
        // rules as object values.
        for (int i = 0; i < jsonArray.length(); i++) {
            Object obj = jsonArray.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            list.add(obj);
        }
        return list;
    }

    public JsonUtils() {
        JniLib1754640761.cV(this, 2424);
    }
}
