package com.v2.allarex.multicast;

/**
 * Answer of a LAN discovery: the reply's code, message and time, and the camera that sent it.
 */
public class DeviceDiscoverResult {
    private int code;
    private String message;
    private String time;
    private LANDeviceInfo data;

    public DeviceDiscoverResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public LANDeviceInfo getData() {
        return data;
    }

    public void setData(LANDeviceInfo data) {
        this.data = data;
    }
}
