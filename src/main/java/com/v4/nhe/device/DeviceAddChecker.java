/*
 * Contract for checking whether a device being added now shows up as added. It comes in an older
 * GetDeviceListResult form and a V2 NHEGetDeviceListResult form, plus a network-status check per
 * config type. All results are delivered only through the nested callbacks.
 */
package com.v4.nhe.device;

import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;

import java.util.List;

public interface DeviceAddChecker {
    void checkDeviceInsertedAlready(String srcId, DeviceAddInitParams params, AddStatusCallback callback);

    void checkDeviceInsertedAlreadyV2(String srcId, DeviceAddInitParams params, AddStatusCallbackV2 callback);

    void checkDeviceIsConnected(DeviceAddInitParams params, VIoTDeviceAddManager.ConfigType configType, NetworkStatusCallback callback);

    void queryDeviceIsLinked(List<GetDeviceListResult.EsdDeviceInfo> knownDevices, DeviceAddInitParams params, AddStatusCallback callback);

    void queryDeviceIsLinkedV2(List<NHEGetDeviceListResult.EsdDeviceInfo> knownDevices, DeviceAddInitParams params, AddStatusCallbackV2 callback);

    /**
     * Implementations in this package pass null info whenever they report Failed.
     */
    public interface AddStatusCallbackV2 {
        void onAddDeviceStatus(ConnectState state, NHEGetDeviceListResult.EsdDeviceInfo info);
    }

    public interface AddStatusCallback {
        void onAddDeviceStatus(ConnectState state, GetDeviceListResult.EsdDeviceInfo info);
    }

    /**
     * Status is a plain int; implementations here report 1, -1, or a connection value taken from
     * the bind status.
     */
    public interface NetworkStatusCallback {
        void getDeviceNetworkStatus(int status);
    }
}
