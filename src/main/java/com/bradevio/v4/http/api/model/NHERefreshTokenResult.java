/*
 * Holds a token-refresh answer whose data part carries one access token string. It does not extend
 * NHEBaseModel, so it has nothing beyond that data. Both data and the token are null when their
 * keys are missing.
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHERefreshTokenResult {
    private NHERefreshTokenResult.BeanData data;

    public NHERefreshTokenResult.BeanData getData() {
        return data;
    }

    public void setData(NHERefreshTokenResult.BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

    }
}
