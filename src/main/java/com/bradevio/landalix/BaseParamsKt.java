/*
 * Builds mutable request parameter maps holding the current user's uid as a string, in one case
 * together with the device id.
 */
package com.bradevio.landalix;

import java.util.Map;

import app.config3.UserInfo;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class BaseParamsKt {
    public static final Map<String, Object> baseMap(String deviceId) {
        // A null deviceId is stored as an empty string, so the map never holds null for that key.
        return MapsKt.mutableMapOf(TuplesKt.to("deviceId", deviceId == null ? "" : deviceId), TuplesKt.to("uid", String.valueOf(UserInfo.getInstance().getUid())));
    }

    public static final Map<String, Object> uidBaseMap(String deviceId) {
        return MapsKt.mutableMapOf(TuplesKt.to("uid", String.valueOf(UserInfo.getInstance().getUid())));
    }
}
