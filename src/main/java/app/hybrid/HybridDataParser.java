package app.hybrid;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import dalrenor.AudioModel;

/**
 * Reads the JSON content a bridge call carries in its data.
 */
public class HybridDataParser {

    /**
     * @return the call's data as JSON, or null when there is none or it is not JSON
     */
    public static JSONObject parseContent(AudioModel model) {
        if (model == null || TextUtils.isEmpty(model.data)) {
            return null;
        }
        try {
            return new JSONObject(model.data);
        } catch (JSONException e) {
            return null;
        }
    }
}
