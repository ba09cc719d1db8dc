package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GBCameraAwakeResult {
    private String ip;
    private String downloadPort;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getDownloadPort() {
        return downloadPort;
    }

    public void setDownloadPort(String downloadPort) {
        this.downloadPort = downloadPort;
    }
}
