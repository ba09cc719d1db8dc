package com.v4.nhe.socket.model;

/**
 * The device's answer to a search: the TCP port it serves the log on and its register error code.
 */
public class SearchDeviceModel {
    private int tcpport;
    private int regerrcode;

    public int getTcpport() {
        return tcpport;
    }

    public int getRegerrcode() {
        return regerrcode;
    }
}
