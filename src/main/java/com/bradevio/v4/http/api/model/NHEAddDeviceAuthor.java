/*
 * Holds an auth code string under a nested data object. It does not extend NHEBaseModel, so the
 * code and msg of the answer are not kept.
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEAddDeviceAuthor {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

    }
}
