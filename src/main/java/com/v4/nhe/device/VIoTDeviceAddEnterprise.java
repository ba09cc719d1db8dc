/*
 * Answers every DeviceAddChecker call from the device bind-status endpoint, keyed by the init
 * params' cuei, and ignores source ids and known-device lists. The inserted-already checks just
 * reuse the linked queries. Success needs a 200 code and bind status 1. Any other response, or
 * onError, reports Failed, and device info is null in every case. The network check queries the
 * same endpoint with a different flag, and does so only for TYPE_WR.
 */
package com.v4.nhe.device;

import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.v4.http.api.model.NHEBindStatus;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.http.api.protocol.device.IDevice;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.proxy.nhe.CLInvocationHandler;

import java.util.List;

public class VIoTDeviceAddEnterprise implements DeviceAddChecker {
    /**
     * Fetched once at construction from CLInvocationHandler and used by every check in this class.
     */
    private IDevice device = CLInvocationHandler.getDevice();
    private String sourceId;

    public VIoTDeviceAddEnterprise(String sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public void checkDeviceInsertedAlready(String srcId, DeviceAddInitParams params, AddStatusCallback callback) {
        // srcId is ignored; the check becomes a bind-status query with no known devices.
        this.queryDeviceIsLinked(null, params, callback);
    }

    @Override
    public void checkDeviceInsertedAlreadyV2(String srcId, DeviceAddInitParams params, AddStatusCallbackV2 callback) {
        this.queryDeviceIsLinkedV2(null, params, callback);
    }

    @Override
    public void checkDeviceIsConnected(DeviceAddInitParams params, VIoTDeviceAddManager.ConfigType configType, NetworkStatusCallback callback) {
        // Only TYPE_WR asks the server. TYPE_QR reports 1 at once, and any other config type never
        // invokes the callback.
        if (configType == VIoTDeviceAddManager.ConfigType.TYPE_WR) {
            // Queried with the string "0", where the link queries pass "1". On a 200 response
            // connStatus goes to the callback unchanged; otherwise the callback gets -1.
            this.device.getDeviceBindStatus(params.getCuei(), "0", new OnResultListener<NHEBindStatus>() {
                @Override
                public void onError(NHEError error) {
                    callback.getDeviceNetworkStatus(-1);
                }

                @Override
                public void onResult(NHEBindStatus status) {
                    if (status != null && status.getCode() == 200) {
                        callback.getDeviceNetworkStatus(status.getData().getConnStatus());
                    } else {
                        callback.getDeviceNetworkStatus(-1);
                    }

                }
            });
        } else if (configType == VIoTDeviceAddManager.ConfigType.TYPE_QR) {
            callback.getDeviceNetworkStatus(1);
        }

    }

    @Override
    public void queryDeviceIsLinked(List<GetDeviceListResult.EsdDeviceInfo> knownDevices, DeviceAddInitParams params, AddStatusCallback callback) {
        this.device.getDeviceBindStatus(params.getCuei(), "1", new OnResultListener<NHEBindStatus>() {
            @Override
            public void onError(NHEError error) {
                callback.onAddDeviceStatus(ConnectState.Failed, null);
            }

            @Override
            public void onResult(NHEBindStatus status) {
                if (status != null && status.getCode() == 200) {
                    // Example: code 200 with bindStatus 1 gives Success; code 200 with bindStatus
                    // 0, a non-200 code, a null status or onError all give Failed.
                    if (status.getData().getBindStatus() == 1) {
                        callback.onAddDeviceStatus(ConnectState.Success, null);
                    } else {
                        callback.onAddDeviceStatus(ConnectState.Failed, null);
                    }
                } else {
                    callback.onAddDeviceStatus(ConnectState.Failed, null);
                }

            }
        });
    }

    @Override
    public void queryDeviceIsLinkedV2(List<NHEGetDeviceListResult.EsdDeviceInfo> knownDevices, DeviceAddInitParams params, AddStatusCallbackV2 callback) {
        this.device.getDeviceBindStatus(params.getCuei(), "1", new OnResultListener<NHEBindStatus>() {
            @Override
            public void onError(NHEError error) {
                callback.onAddDeviceStatus(ConnectState.Failed, null);
            }

            @Override
            public void onResult(NHEBindStatus status) {
                if (status != null && status.getCode() == 200) {
                    // Same decision as queryDeviceIsLinked, delivered through the V2 callback
                    // type.
                    if (status.getData().getBindStatus() == 1) {
                        callback.onAddDeviceStatus(ConnectState.Success, null);
                    } else {
                        callback.onAddDeviceStatus(ConnectState.Failed, null);
                    }
                } else {
                    callback.onAddDeviceStatus(ConnectState.Failed, null);
                }

            }
        });
    }
}
