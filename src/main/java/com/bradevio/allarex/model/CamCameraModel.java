/*
 * Mutable holder for one camera endpoint: a device ID, an IP address and port, a timestamp and
 * channel number kept as strings, and an image reference that only its setter fills.
 */
package com.bradevio.allarex.model;

public class CamCameraModel {
    private String deviceId; //设备ID
    private String ip;//IP
    /**
     * Stored as a plain int with no range check, so 0 or a negative value is kept as given.
     */
    private int port;//端口号
    private String timeStamp;//时间戳
    private String channelNo;//通道号
    /**
     * Neither constructor takes this value, so it stays null until setCallImg is called.
     */
    private String callImg;

    /**
     * Leaves every field at its default: the strings null and port 0.
     */
    public CamCameraModel() {
    }

    public CamCameraModel(String deviceId, String ip, int port, String timeStamp, String channelNo) {
        this.deviceId = deviceId;
        this.ip = ip;
        this.port = port;
        this.timeStamp = timeStamp;
        this.channelNo = channelNo;
    }

    public String getCallImg() {
        return callImg;
    }

    public String getChannelNo() {
        return channelNo;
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

    public void setCallImg(String callImg) {
        this.callImg = callImg;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
