/*
 * Plain holder for a request aimed at an existing stream, identified by streamId together with
 * channel, device and uasId. The type and value fields carry the action and its argument. Fields
 * are public and also exposed through getters and setters, with no defaults or checks.
 */
package com.v4.nhe.rtc.model;

public class NHEGbPlaybackCtrlReq {
    
    public String channelId;
    public String deviceId;
    public int deviceType;
    /**
     * Names the stream as one string, whereas NHEGbStopPlayReq splits it into app and stream.
     */
    public String streamId;
    public String uasId;
    /**
     * Type selects the action and value carries its argument as text; neither is checked here, so
     * any int or string is accepted.
     */
    public int type;
    public String value;

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getStreamId() {
        return streamId;
    }

    public int getType() {
        return type;
    }

    public String getUasId() {
        return uasId;
    }

    public String getValue() {
        return value;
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

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUasId(String uasId) {
        this.uasId = uasId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
