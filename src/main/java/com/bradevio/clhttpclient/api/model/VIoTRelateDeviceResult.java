/*
 * Extends CloudRequestResult with a nested bean that reports an integer relate result and the
 * person ids listed as related successfully. Getters return the stored references directly, so a
 * caller that changes the returned list changes this object's state.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class VIoTRelateDeviceResult extends CloudRequestResult {
    private com.bradevio.clhttpclient.api.model.VIoTRelateDeviceResult.BeanData data;

    public com.bradevio.clhttpclient.api.model.VIoTRelateDeviceResult.BeanData getData() {
        return data;
    }

    public void setData(com.bradevio.clhttpclient.api.model.VIoTRelateDeviceResult.BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * relateResult is a raw int code that reads 0 when never set; its values are not
         * interpreted here.
         */
        private int relateResult;
        /**
         * This may be null or empty, and nothing ties its size to relateResult.
         */
        private java.util.List<java.lang.String> relateSuccessPersonIds;

        public int getRelateResult() {
            return relateResult;
        }

        public void setRelateResult(int relateResult) {
            this.relateResult = relateResult;
        }

        public java.util.List<java.lang.String> getRelateSuccessPersonIds() {
            return relateSuccessPersonIds;
        }

        public void setRelateSuccessPersonIds(java.util.List<java.lang.String> relateSuccessPersonIds) {
            this.relateSuccessPersonIds = relateSuccessPersonIds;
        }

    }
}
