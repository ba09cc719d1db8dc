/*
 * Mutable result of a LAN registration. The constructor sets only the code, and message, time and
 * data stay null until their setters run.
 */
package com.v2.allarex.multicast;

/**
 * Answer of a LAN registration: the reply's code, message, time and data.
 */
public class DeviceRegisterResult {
    private int code;
    private String message;
    private String time;
    private String data;

    /**
     * The code is the only value required at creation; setCode can still replace it later.
     */
    public DeviceRegisterResult(int code) {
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
