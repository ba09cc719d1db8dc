package com.v2.nhe.ap.protocol;

import com.v2.nhe.ap.model.VIoTSearchInfo;
import com.v2.nhe.model.CameraInfo;

/**
 * Told what the AP link does: a camera found, connected, set up, disconnected, or an error.
 */
public interface VIoTApDeviceReceiveListener {
    void onSearchResult(VIoTSearchInfo info);

    void onConnectToApDevice(VIoTSearchInfo info, String deviceId);

    void onApDeviceInitComplete(CameraInfo cameraInfo);

    void onDisconnectFromApDevice(String srcId);

    void onErrorInfo(int code, String error);
}
