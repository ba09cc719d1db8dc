package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetServerConfigByKeyResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private String asJsonObject;

        public String getAsJsonObject() {
            return asJsonObject;
        }

        public void setAsJsonObject(String asJsonObject) {
            this.asJsonObject = asJsonObject;
        }

    }
}
