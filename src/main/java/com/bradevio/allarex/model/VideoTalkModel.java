/*
 * Mutable holder for a video talk event: a device ID, an integer webcam ID, a numeric timestamp
 * and an integer type. The only constructor sets all four together, and setters can change them
 * afterwards.
 */
package com.bradevio.allarex.model;

public class VideoTalkModel {
    private String deviceId; //设备ID
    private int webcamDid;
    /**
     * A long, unlike the string timestamp in CamCameraModel; no unit is fixed here.
     */
    private long timestamp;
    private int type;

    public VideoTalkModel(String deviceId, int webcamDid, long timestamp, int type) {
        this.deviceId = deviceId;
        this.webcamDid = webcamDid;
        this.timestamp = timestamp;
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public int getWebcamDid() {
        return webcamDid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebcamDid(int webcamDid) {
        this.webcamDid = webcamDid;
    }
}
