package com.v4.nhe.socket.model;

/**
 * A reply received by a sender: its text and the address of the device that sent it.
 */
public class SenderResult {
    private String data;
    private String ip;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
