/*
 * Declares the device firmware-update API: query update info for devices, start an update on a
 * camera with a timeout, and add or remove listeners that receive each update's progress and
 * outcome.
 */
package com.v4.nhe.ota;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.model.CheckDeviceUpdateResult;
import com.v2.clhttpclient.api.model.DeviceUpdateInfo;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.model.CameraInfo;

import java.util.List;

public interface VIoTDeviceOta {
    void getDeviceOtaInfo(List<String> pids, List<Integer> types, OnResultListener<CheckDeviceUpdateResult> listener);

    void addDelegate(VIoTOtaListener delegate);

    void removeDelegate(VIoTOtaListener delegate);

    void startDeviceOta(@NonNull CameraInfo device, @NonNull DeviceUpdateInfo updateInfo, int timeoutSeconds);




}
