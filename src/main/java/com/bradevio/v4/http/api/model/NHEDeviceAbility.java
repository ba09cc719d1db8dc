package com.bradevio.v4.http.api.model;

import com.google.gson.internal.LinkedTreeMap;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEDeviceAbility {
    public LinkedTreeMap<String, Object> data;

    public LinkedTreeMap<String, Object> getData() {
        return data;
    }

    public void setData(LinkedTreeMap<String, Object> data) {
        this.data = data;
    }
}
