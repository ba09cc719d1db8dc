/*
 * Mutable settings that AppConfig and NHERtcDownload read: device and channel ids, stream type,
 * push mode, token and playback timeline. There are only plain getters and setters, and no value
 * is checked.
 */
package com.v4.nhe.rtc;

public class RtcChannelConfig {
    public String token;
    /**
     * NHERtcDownload.startDownload reads indices 1 and 2 as the start and end, so the array needs
     * at least three entries.
     */
    public long[] timelineArr;

    public String testDomain;

    private String channelId;

    private String deviceId;

    public int streamType;

    private int webcamId;

    private boolean push = false;

    public String getChannelId() {
        return channelId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getWebcamId() {
        return webcamId;
    }

    public boolean isPush() {
        return push;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public void setWebcamId(int webcamId) {
        this.webcamId = webcamId;
    }
}
