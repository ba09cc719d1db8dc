package com.bradevio.clhttpclient.api.model.bms;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BMSLoginResult extends NHEBaseModel {
    private BMSLoginResult.BeanData data;

    public BMSLoginResult.BeanData getData() {
        return data;
    }

    public void setData(BMSLoginResult.BeanData data) {
        this.data = data;
    }

    public static class BeanData {
    }

    public static class BeanOrg {
    }

    public static class BeanUser {
    }
}
