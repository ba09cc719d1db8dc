/*
 * Extends the ESD failflag and failmsg answer with a list of DeviceUpdateInfo items from another
 * package; the list is null until set, and the getter returns that same reference.
 */
package com.bradevio.clhttpclient.api.model;

import com.v2.clhttpclient.api.model.DeviceUpdateInfo;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class CheckDeviceUpdateResult extends EsdRequestResult {
    private List<DeviceUpdateInfo> deviceUpdateInfos;

    public List<DeviceUpdateInfo> getDeviceUpdateInfos() {
        return deviceUpdateInfos;
    }

    public void setDeviceUpdateInfos(List<DeviceUpdateInfo> deviceUpdateInfos) {
        this.deviceUpdateInfos = deviceUpdateInfos;
    }
}
