/*
 * An immutable record of a device's online change: the one constructor sets all five fields and
 * only getters read them.
 */
package com.bradevio.allarex.model;

/**
 * A device came online or went offline: where it is reachable and when.
 */
public class MessageOnline {
    private String deviceId;
    private String ip;
    private int port;
    /**
     * Kept as the text it was given; no time parsing happens here.
     */
    private String timeStamp;
    /**
     * Unlike MessageDoorbellActive there is no default value here, because the only constructor
     * always supplies it.
     */
    private int channelNo;

    public MessageOnline(String deviceId, String ip, int port, String timeStamp, int channelNo) {
        this.deviceId = deviceId;
        this.ip = ip;
        this.port = port;
        this.timeStamp = timeStamp;
        this.channelNo = channelNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public int getChannelNo() {
        return channelNo;
    }
}
