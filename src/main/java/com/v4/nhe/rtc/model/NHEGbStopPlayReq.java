/*
 * Holds a request naming a device, channel and uasId plus an app and stream pair. The pair uses
 * the same names as the fields in NHEGbPlayRsp.BeanData. Unlike the other models, its fields are
 * private and reachable only through the getters and setters, with int defaulting to 0 and strings
 * to null.
 */
package com.v4.nhe.rtc.model;

public class NHEGbStopPlayReq {

    private String channelId;
    private String deviceId;
    private int deviceType;
    
    private String uasId;
    /**
     * App and stream together name one stream; they mirror the app and stream returned in a play
     * reply's data.
     */
    private String app;
    private String stream;

    public String getApp() {
        return app;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getStream() {
        return stream;
    }

    public String getUasId() {
        return uasId;
    }

    public void setApp(String app) {
        this.app = app;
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

    public void setStream(String stream) {
        this.stream = stream;
    }

    public void setUasId(String uasId) {
        this.uasId = uasId;
    }
}
