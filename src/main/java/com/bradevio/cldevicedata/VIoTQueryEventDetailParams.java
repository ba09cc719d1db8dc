/*
 * Extends the shared request fields with the ids of the events to look up and one event type.
 */
package com.bradevio.cldevicedata;

import org.json.JSONArray;

/**
 * Request parameters: The details of some events.
 */
public class VIoTQueryEventDetailParams extends VIoTGeneralRequestParams {
    /**
     * Held as the JSONArray it is given, by reference, rather than copied into a Java list.
     */
    private JSONArray eventIds;
    private int eventType;

    public JSONArray getEventIds() {
        return eventIds;
    }

    public void setEventIds(JSONArray eventIds) {
        this.eventIds = eventIds;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
