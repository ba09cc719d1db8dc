package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEDeviceCanaryResult {
    private BeanSettingList data;

    public BeanSettingList getData() {
        return data;
    }

    public void setData(BeanSettingList data) {
        this.data = data;
    }
}
