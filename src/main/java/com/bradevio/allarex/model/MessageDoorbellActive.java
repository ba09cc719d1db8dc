/*
 * Holds one doorbell event as read-only values: the constructors set the fields, and only the
 * getters and toString read them, since there are no setters.
 */
package com.bradevio.allarex.model;

/**
 * A doorbell event (pressed, woken, tampered with): the device, where it is reachable, when, its
 * picture url and the event's extra value.
 */
public class MessageDoorbellActive {
    private String deviceId;
    /**
     * Starts at Integer.MIN_VALUE and stays there unless the seven-argument constructor sets it,
     * so events built with the no-argument or four-argument form carry that value instead of a
     * channel.
     */
    private int channelNo = Integer.MIN_VALUE;
    private String ip;
    private int port;
    private String timeStamp;
    private String richUrl;
    /**
     * Defaults to -1 in the same way when the event is built without an extra value.
     */
    private int extraVal = -1;

    public MessageDoorbellActive() {
    }

    public MessageDoorbellActive(String deviceId, String ip, int port, String timeStamp) {
        this.deviceId = deviceId;
        this.ip = ip;
        this.port = port;
        this.timeStamp = timeStamp;
    }

    /**
     * Delegates to the four-argument constructor first for the device, address and time, then sets
     * the three remaining fields.
     */
    public MessageDoorbellActive(String deviceId, int channelNo, String ip, int port, String timeStamp, String richUrl, int extraVal) {
        this(deviceId, ip, port, timeStamp);
        this.channelNo = channelNo;
        this.richUrl = richUrl;
        this.extraVal = extraVal;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getChannelNo() {
        return channelNo;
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

    public String getRichUrl() {
        return richUrl;
    }

    public int getExtraVal() {
        return extraVal;
    }

    @Override
    public String toString() {
        // The text lists every field except richUrl.
        return "MessageDoorbellActive{deviceId=" + deviceId + ", channelNo=" + channelNo + ", ip=" + ip
                + ", port=" + port + ", timeStamp=" + timeStamp + ", extraVal=" + extraVal + '}';
    }
}
