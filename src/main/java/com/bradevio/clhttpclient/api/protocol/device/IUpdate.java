/*
 * Declares a single query for firmware update information on a batch of devices, given as a list
 * of ids with a list of device types, answered through the callback.
 */
package com.bradevio.clhttpclient.api.protocol.device;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult;
import java.util.List;

/**
 * Firmware update queries of the device service.
 */
public interface IUpdate {
    void getDevicesUpdateInfo(List<String> deviceIds, List<Integer> deviceTypes, CLCallback<CheckDeviceUpdateResult> callBack);
}
