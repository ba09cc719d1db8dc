package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetEventSummaryResult extends CloudRequestResult {
    private EventSummaryInfo data;

    public EventSummaryInfo getData() {
        return data;
    }

    public void setData(EventSummaryInfo data) {
        this.data = data;
    }
}
