package analytics2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Analytics payload holding boolean flags such as <b>gaid</b>.
 */
public class AnalyticsPayload {
    private JSONObject data;

    public AnalyticsPayload() {
        data = new JSONObject();

    }

    public void setGAID(boolean value) {
        putFlag("gaid", value);
    }

    /**
     * A JSONException is ignored, so the key stays unset or keeps its earlier value.
     */
    private void putFlag(String key, boolean flag) {
        try {
            data.put(key, flag);
        } catch (JSONException e) {
            // no flag if this happens
        }
    }

    @Override
    public String toString() {
        // Compact JSON, for example {"gaid":true}.
        return data.toString();
    }
}
