package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetDeviceFaceResult extends CloudRequestResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
    }
}
