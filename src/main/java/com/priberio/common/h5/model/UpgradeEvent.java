package com.priberio.common.h5.model;

import com.v2.clhttpclient.api.model.DeviceUpdateInfo;

/**
 * Asks the web page's host to start a firmware upgrade with the given update info.
 */
public class UpgradeEvent {
    private final DeviceUpdateInfo message;

    public UpgradeEvent(DeviceUpdateInfo message) {
        this.message = message;
    }

    public DeviceUpdateInfo getMessage() {
        return message;
    }
}
