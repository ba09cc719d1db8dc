package com.v2.clhttpclient.api.model;

import java.util.List;
import java.util.Map;

/**
 * Answer of the cloud, read from its JSON keys: each device's latest events, by device id.
 */
public class EventRecentByDeviceBean {
    private Map<String, List<EventInfoV7>> byDevice;

    public Map<String, List<EventInfoV7>> getByDevice() {
        return byDevice;
    }

    public void setByDevice(Map<String, List<EventInfoV7>> byDevice) {
        this.byDevice = byDevice;
    }
}
