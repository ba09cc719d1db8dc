/*
 * Plain data holder for a recent event summary: eight fields, each with one getter and one setter,
 * and a toString that lists all of them. It keeps eventType as a String, unlike the int in
 * EventInfoV7. It does not override equals, so two instances are equal only when they are the same
 * object.
 */
package com.v2.clhttpclient.api.model;

/**
 * 最新消息
 */
public class EventRecent {

    private String eventId;

    private long startTime;

    private long endTime;

    private String deviceId;

    private String channelId;

    /**
     * Kept as text, so any check against an event type must compare strings, not numbers.
     */
    private String eventType;

    private String time;

    private String picUrl;

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Quotes the string fields and leaves the two long times unquoted. A null string prints as
        // 'null' inside the quotes.
        return "EventRecent{" +
                "eventId='" + eventId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", deviceId='" + deviceId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", eventType='" + eventType + '\'' +
                ", time='" + time + '\'' +
                ", picUrl='" + picUrl + '\'' +
                '}';
    }
}
