package com.v2.nhe.ap.protocol;

import com.v2.nhe.ap.model.VIoTSearchInfo;

/**
 * Finding and connecting to a camera in AP (hotspot) mode.
 */
public interface IVIoTApLinkManager {
    void setApDeviceReceiveListener(VIoTApDeviceReceiveListener listener);

    void searchApDevice();

    void stopSearch();

    void connectApDevice(VIoTSearchInfo searchInfo, String password, boolean init);

    void disconnectApDevice();

    void release();
}
