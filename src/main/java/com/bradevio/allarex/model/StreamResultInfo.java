/*
 * An immutable answer: the constructor sets all four strings and only getters read them, with
 * nothing checked or parsed.
 */
package com.bradevio.allarex.model;

/**
 * The answer to a stream (relay address) query for a device.
 */
public class StreamResultInfo {
    private String deviceId;
    private String streamName;
    private String shareId;
    /**
     * The outcome is kept as text, not as a numeric code, so any test of it works on the string.
     */
    private String result;

    public StreamResultInfo(String deviceId, String streamName, String shareId, String result) {
        this.deviceId = deviceId;
        this.streamName = streamName;
        this.shareId = shareId;
        this.result = result;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStreamName() {
        return streamName;
    }

    public String getShareId() {
        return shareId;
    }

    public String getResult() {
        return result;
    }
}
