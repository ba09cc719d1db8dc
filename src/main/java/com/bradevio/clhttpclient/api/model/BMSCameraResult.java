package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BMSCameraResult {
    private BMSCameraResult.BeanData data;

    public BMSCameraResult.BeanData getData() {
        return data;
    }

    public void setData(BMSCameraResult.BeanData data) {
        this.data = data;
    }

    public static class BMSCameraInfo {
    }

    public static class BeanData {
    }
}
