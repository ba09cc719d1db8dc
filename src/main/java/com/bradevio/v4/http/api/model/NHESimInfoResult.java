/*
 * Holds an answer whose data part carries one string, mgAddr. It does not extend NHEBaseModel, so
 * nothing beyond that data is kept. Data and mgAddr are null when their keys are missing.
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHESimInfoResult {
    private NHESimInfoResult.DataDTO data;

    public NHESimInfoResult.DataDTO getData() {
        return data;
    }

    public void setData(NHESimInfoResult.DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private String mgAddr;

        public String getMgAddr() {
            return mgAddr;
        }

        public void setMgAddr(String mgAddr) {
            this.mgAddr = mgAddr;
        }

    }
}
