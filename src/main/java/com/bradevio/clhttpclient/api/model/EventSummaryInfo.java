/*
 * Groups per-day event counts for one device and region at a query time: a list of EventsEachDay,
 * each with a date and EventDetailEachDay entries giving an event type and its count.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EventSummaryInfo {
    private String deviceId;
    private String region;
    private long queryTime;
    /**
     * Starts as an empty ArrayList so a new object never returns null here, but setEventsEachDay
     * can replace it with null.
     */
    private List<EventsEachDay> eventsEachDay = new ArrayList<>();

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public long getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(long queryTime) {
        this.queryTime = queryTime;
    }

    public List<EventsEachDay> getEventsEachDay() {
        return eventsEachDay;
    }

    public void setEventsEachDay(List<EventsEachDay> eventsEachDay) {
        this.eventsEachDay = eventsEachDay;
    }
}
