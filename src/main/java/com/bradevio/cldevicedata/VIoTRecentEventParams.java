/*
 * Carries the inputs of a recent-events request as four fields with plain getters and setters, on
 * top of what VIoTGeneralRequestParams holds; nothing is checked or derived, so the strings stay
 * null and eventNum stays 0 until set.
 */
package com.bradevio.cldevicedata;

/**
 * Request parameters: The latest events of some devices.
 */
public class VIoTRecentEventParams extends VIoTGeneralRequestParams {
    private String deviceIds;
    private String channelId;
    private int eventNum;
    private String eventType;

    public String getDeviceIds() {
        return deviceIds;
    }

    public void setDeviceIds(String deviceIds) {
        this.deviceIds = deviceIds;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getEventNum() {
        return eventNum;
    }

    public void setEventNum(int eventNum) {
        this.eventNum = eventNum;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
