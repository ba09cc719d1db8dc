package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EventDetailEachDay {
    private String eventType;
    private int count;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
