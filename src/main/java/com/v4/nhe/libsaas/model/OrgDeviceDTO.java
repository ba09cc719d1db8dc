/*
 * Serializable device record whose settingExtends map is filled by parseSettingExtends from a JSON
 * string, keyed by integer attribute ids.
 */
package com.v4.nhe.libsaas.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class OrgDeviceDTO implements Serializable {
    public int belongUniqueId;
    public String deviceExtraJson;
    public String deviceId;
    public String deviceToken;
    public Integer deviceType;
    public String extraJson;
    public boolean favorite;
    public Long groupValue;
    public long id;
    public String imei;
    public String imgurl;
    public int initStatus;
    public long latestStatusTime;
    public String modelId;
    public String name;
    public int onlineStatus;
    public Integer outTenantId;
    public Long protVer;
    public Integer relationTenantId;
    public long relationTime;
    public Long relationUniqueId;
    public Map<Integer, String> settingExtends;
    public int tenantId;
    public int type;
    public Long webcamId;

    /**
     * Builds the map first and assigns it only at the end, so if parsing throws, the old
     * settingExtends stays in place. Malformed JSON, a non-integer key, or a key whose value is
     * not a JSON object each cause an exception. For example,
     * {"attributeList":{"5":{"value":"on"}}} yields {5="on"}.
     */
    public void parseSettingExtends(String json) throws Exception {
        Map<Integer, String> hashMap = new HashMap<Integer, String>() {};
        // Null or empty input gives an empty map rather than null.
        if (TextUtils.isEmpty(json)) {
            setSettingExtends(hashMap);
            return;
        }
        JSONObject object = new JSONObject(json);
        if (object.has("attributeList")) {
            // If attributeList is present but is not an object, optJSONObject gives null and the
            // map stays empty.
            object = object.optJSONObject("attributeList");
        }
        if (object != null) {
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString yields an empty string when the entry lacks a value key.
                String value = object.optJSONObject(key).optString("value");
                hashMap.put(Integer.valueOf(key), value);
            }
        }
        setSettingExtends(hashMap);
    }

    public void setSettingExtends(Map<Integer, String> settingExtends) {
        this.settingExtends = settingExtends;
    }
}
