package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetTimelineEventListV7Result {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
    }
}
