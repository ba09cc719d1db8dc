/*
 * Extends NHEBaseModel with a data object holding two integer states of a device, one for
 * connection and one for binding.
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEBindStatus extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * Both are primitive ints, so a missing key reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int connStatus;
        private int bindStatus;

        public int getConnStatus() {
            return connStatus;
        }

        public void setConnStatus(int connStatus) {
            this.connStatus = connStatus;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(int bindStatus) {
            this.bindStatus = bindStatus;
        }

    }
}
