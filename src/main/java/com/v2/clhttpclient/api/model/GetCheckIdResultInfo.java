package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetCheckIdResultInfo extends EsdRequestResult {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private String checkId;

        public String getCheckId() {
            return checkId;
        }

        public void setCheckId(String checkId) {
            this.checkId = checkId;
        }

    }
}
