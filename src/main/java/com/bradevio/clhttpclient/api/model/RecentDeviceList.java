/*
 * Groups CameraEventInfo events with one downloadServer string. GetRecentEventListResult holds a
 * list of these objects in its devices field.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class RecentDeviceList {
    private java.lang.String downloadServer;
    private List<CameraEventInfo> events;

    public java.lang.String getDownloadServer() {
        return downloadServer;
    }

    public void setDownloadServer(java.lang.String downloadServer) {
        this.downloadServer = downloadServer;
    }

    public List<CameraEventInfo> getEvents() {
        return events;
    }

    public void setEvents(List<CameraEventInfo> events) {
        this.events = events;
    }
}
