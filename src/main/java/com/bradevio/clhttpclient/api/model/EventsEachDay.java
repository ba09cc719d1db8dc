/*
 * One day in an event summary: a date string and the EventDetailEachDay entries that give each
 * event type's count for that day; the list is null until set.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EventsEachDay {
    private String date;
    private List<EventDetailEachDay> eventDetailEachDay;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<EventDetailEachDay> getEventDetailEachDay() {
        return eventDetailEachDay;
    }

    public void setEventDetailEachDay(List<EventDetailEachDay> eventDetailEachDay) {
        this.eventDetailEachDay = eventDetailEachDay;
    }
}
