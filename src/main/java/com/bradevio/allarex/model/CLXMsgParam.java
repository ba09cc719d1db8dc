package com.bradevio.allarex.model;

/**
 * Where a command goes: the device id, its channel and the kind of device.
 */
public class CLXMsgParam {
    private String deviceId;
    private int channelNo = Integer.MIN_VALUE;
    private int deviceType;

    public CLXMsgParam() {
    }

    public CLXMsgParam(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(int channelNo) {
        this.channelNo = channelNo;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /** The parameter as the JSON text that device commands take in place of a device id. */
    public String convertToJsonString() {
        return new com.google.gson.Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "CLXMsgParam{deviceId=" + deviceId + ", channelNo=" + channelNo + ", deviceType=" + deviceType + '}';
    }
}
