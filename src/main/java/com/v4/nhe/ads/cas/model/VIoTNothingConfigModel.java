package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the nothing-config query; data is a JSON text (e.g. holding serviceId).
 */
public class VIoTNothingConfigModel extends NHEBaseModel {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
