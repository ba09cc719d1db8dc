package com.bradevio.allarex.model;

import android.text.TextUtils;

import com.v2.nhe.common.CLLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An edge playback URL ("edgeplaybackhttp://" followed by its JSON parameters, as
 * SessionDef.formatPlaybackUrlV5 writes it) opened for change: the host and the time range can be
 * replaced, and convertUrl writes the URL again with every other parameter kept.
 */
public class EdgePlaybackParam {
    private static final String TAG = "EdgePlaybackParam";
    private static final String SCHEME = "edgeplaybackhttp://";
    private JSONObject params;

    /**
     * A URL that is empty, of another scheme or not JSON after the scheme leaves no parameters, and
     * convertUrl then gives "".
     */
    public EdgePlaybackParam(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith(SCHEME)) {
            try {
                params = new JSONObject(url.substring(SCHEME.length()));
            } catch (JSONException e) {
                CLLog.e(TAG, "not an edge playback url: " + e.getMessage());
            }
        }
    }

    public void setHost(String host) {
        put("host", host);
    }

    public void setStartTime(long startTime) {
        put("startTime", startTime);
    }

    public void setEndTime(long endTime) {
        put("endTime", endTime);
    }

    public String convertUrl() {
        return params == null ? "" : SCHEME + params.toString();
    }

    private void put(String key, Object value) {
        if (params == null) {
            return;
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
