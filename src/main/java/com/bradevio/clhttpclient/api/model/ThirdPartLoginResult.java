package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class ThirdPartLoginResult extends NHEBaseModel {
    private CloudLoginResult data;

    public CloudLoginResult getData() {
        return data;
    }

    public void setData(CloudLoginResult data) {
        this.data = data;
    }
}
