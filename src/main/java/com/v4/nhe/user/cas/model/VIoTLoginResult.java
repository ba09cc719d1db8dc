package com.v4.nhe.user.cas.model;

import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the account sign-in: code and msg, and the account data on success.
 */
public class VIoTLoginResult extends NHEBaseModel {
    private CloudLoginResult data;

    public CloudLoginResult getData() {
        return data;
    }

    public void setData(CloudLoginResult data) {
        this.data = data;
    }
}
