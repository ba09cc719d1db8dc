/*
 * Holds a time-range query for a device channel. Its fields are private and reached through
 * getters and setters. Unlike the other request models, it starts with defaults: deviceType 2 and
 * recordType "all". The start and end times are 0 until set.
 */
package com.v4.nhe.rtc.model;

public class NHEGbTimelineReq {

    /**
     * channel ID
     */
    private String channelId;
    private String deviceId;
    private String uasId;
    /**
     * Starts at 2, whereas the other request models start deviceType at 0; callers must set it to
     * send another value.
     */
    private int deviceType = 2;
    /**
     * The time fields default to 0, and nothing keeps startTime before endTime.
     */
    private long endTime;
    /**
     * Stays "all" unless setRecordType replaces it, including with null.
     */
    private String recordType = "all";
    private long startTime;

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getRecordType() {
        return recordType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUasId() {
        return uasId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUasId(String uasId) {
        this.uasId = uasId;
    }
    
}
