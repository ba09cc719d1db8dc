package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.EsdRequestResult;

import java.util.Map;

/**
 * Answer of the cloud, read from its JSON keys: each device's update, by device id.
 */
public class CheckDeviceUpdateResultV2 extends EsdRequestResult {
    private Map<String, DeviceUpdateInfoV2> updateInfo;

    public Map<String, DeviceUpdateInfoV2> getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(Map<String, DeviceUpdateInfoV2> updateInfo) {
        this.updateInfo = updateInfo;
    }
}
