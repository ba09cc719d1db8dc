package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetRecentEventListResult {
    private List<RecentDeviceList> devices;

    public List<RecentDeviceList> getDevices() {
        return devices;
    }

    public void setDevices(List<RecentDeviceList> devices) {
        this.devices = devices;
    }
}
