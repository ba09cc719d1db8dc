package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class SectionDeleteResult extends CloudRequestResult {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class DetectSectionDeleteTime {
    }

    public static class DataBean {
    }

    public static class BeanData {
    }
}
