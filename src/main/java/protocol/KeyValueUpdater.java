package protocol;

import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters the app hands to its web pages (app, account, language, server environment...):
 * set all at once by init, single keys changed later by updateKey, read by the pages through
 * getPageParams.
 */
public final class KeyValueUpdater {
    private static final Map<String, Object> params = new HashMap<>();

    private KeyValueUpdater() {
    }

    /**
     * Replaces every parameter with the map's entries.
     */
    public static synchronized void init(Map<String, Object> map) {
        params.clear();
        if (map != null) {
            params.putAll(map);
        }
    }

    public static synchronized void updateKey(String key, String value) {
        params.put(key, value);
    }

    /**
     * The parameters as JSON, with the page's own pairs added over them (a null pair or a pair with
     * a null value is left out).
     */
    public static synchronized JSONObject getPageParams(Pair<String, String>... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            if (pairs != null) {
                for (Pair<String, String> pair : pairs) {
                    if (pair != null && pair.first != null) {
                        json.put(pair.first, pair.second);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
