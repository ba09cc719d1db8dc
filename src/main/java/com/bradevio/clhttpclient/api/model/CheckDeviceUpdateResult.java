package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class CheckDeviceUpdateResult extends EsdRequestResult {
    private List<Object> deviceUpdateInfos;

    public List<Object> getDeviceUpdateInfos() {
        return deviceUpdateInfos;
    }

    public void setDeviceUpdateInfos(List<Object> deviceUpdateInfos) {
        this.deviceUpdateInfos = deviceUpdateInfos;
    }
}
