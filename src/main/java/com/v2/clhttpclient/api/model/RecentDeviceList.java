package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class RecentDeviceList {
    private java.lang.String downloadServer;

    public java.lang.String getDownloadServer() {
        return downloadServer;
    }

    public void setDownloadServer(java.lang.String downloadServer) {
        this.downloadServer = downloadServer;
    }
}
