package com.v2.allarex.multicast;

/**
 * What a LAN discovery asks: its session id and broadcast type.
 */
public class DeviceDiscoverParams {
    private String sessionId;
    private String broadcastType;

    public DeviceDiscoverParams(String sessionId, String broadcastType) {
        this.sessionId = sessionId;
        this.broadcastType = broadcastType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getBroadcastType() {
        return broadcastType;
    }
}
