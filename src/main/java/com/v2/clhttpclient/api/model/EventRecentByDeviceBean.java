package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EventRecentByDeviceBean {
    private String byDevice;

    public String getByDevice() {
        return byDevice;
    }

    public void setByDevice(String byDevice) {
        this.byDevice = byDevice;
    }
}
