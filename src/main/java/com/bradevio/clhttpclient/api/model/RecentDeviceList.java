package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class RecentDeviceList {
    private String downloadServer;
    private List<CameraEventInfo> events;

    public String getDownloadServer() {
        return downloadServer;
    }

    public void setDownloadServer(String downloadServer) {
        this.downloadServer = downloadServer;
    }

    public List<CameraEventInfo> getEvents() {
        return events;
    }

    public void setEvents(List<CameraEventInfo> events) {
        this.events = events;
    }
}
