package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.EsdRequestResult;

/**
 * Answer of the cloud to storing user info: failflag 0 on success, with the code it issued.
 */
public class UserInfoResult extends EsdRequestResult {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
