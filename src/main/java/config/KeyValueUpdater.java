package config;

import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The key-value parameters every web page of the device SDK receives (app, account, language,
 * environment...): set once by init, changed one key at a time by updateKey, and merged into the
 * post data of each page.
 */
public abstract class KeyValueUpdater {
    private static final Map<String, Object> params = new HashMap<>();

    /**
     * Replaces every stored parameter with the given ones.
     */
    public static synchronized void init(Map<String, Object> map) {
        params.clear();
        if (map != null) {
            params.putAll(map);
        }
    }

    public static synchronized void updateKey(String key, Object value) {
        params.put(key, value);
    }

    /**
     * The stored parameters with the page's own values over them, as JSON text.
     */
    public static synchronized String generatePostDataDefault(JSONObject pageParams) throws JSONException {
        JSONObject data = new JSONObject();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            data.put(entry.getKey(), entry.getValue());
        }
        if (pageParams != null) {
            Iterator<String> keys = pageParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                data.put(key, pageParams.get(key));
            }
        }
        return data.toString();
    }

    /**
     * The stored parameters with the given pairs over them.
     */
    public static synchronized JSONObject getPageParams(Pair<String, String>... pairs) {
        JSONObject data = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
            for (Pair<String, String> pair : pairs) {
                data.put(pair.first, pair.second);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
