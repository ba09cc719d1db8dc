package com.vi.nhe.web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message for the H5 page, in the shape the page reads:
 * {"action":"message","data":{"activity":ACTIVITY, ...fields}}.
 */
public class JsonMessage {
    private final JSONObject data = new JSONObject();

    private JsonMessage(String activity) {
        addSubJson("activity", activity);
    }

    public static JsonMessage create(String activity) {
        return new JsonMessage(activity);
    }

    public void addSubJson(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The "data" object of the message, for fields added directly.
     */
    public JSONObject getContentJson() {
        return data;
    }

    public String getSendData() {
        JSONObject json = new JSONObject();
        try {
            json.put("action", "message");
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
