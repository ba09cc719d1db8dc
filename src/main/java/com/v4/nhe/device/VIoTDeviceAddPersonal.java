/*
 * Checks device-add progress for the DeviceAddChecker contract by fetching the account's device
 * list. The plain methods use an older CLCallback API and the V2 ones an OnResultListener API. An
 * inserted-already check looks for a device whose id equals the source id. A linked query looks
 * for the first device that is not already known, or one matching the expected id suffix while
 * online. Either way the device must have an empty share id; the first match is reported as
 * Success with its info, and anything else as Failed with null. Network status is always reported
 * as 1.
 */
package com.v4.nhe.device;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.clhttpclient.api.protocol.device.IDevice;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.proxy.nhe.CLInvocationHandler;

import java.util.ArrayList;
import java.util.List;

public class VIoTDeviceAddPersonal implements DeviceAddChecker {
    /**
     * Two device APIs: this one from the CL HTTP client serves the non-V2 methods, and deviceApi
     * below serves the V2 ones.
     */
    private IDevice deviceListApi = CLInvocationHandler.getDevices();
    private com.bradevio.v4.http.api.protocol.device.IDevice deviceApi = CLInvocationHandler.getDevice();
    private String logTag;

    public VIoTDeviceAddPersonal(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void checkDeviceInsertedAlready(final String srcId, DeviceAddInitParams params, final AddStatusCallback callback) {
        this.deviceListApi.getDeviceList(new CLCallback<GetDeviceListResult>() {
            @Override
            public void onResponse(GetDeviceListResult result) {
                // A fail flag of 0 is required; a null result, a non-zero flag or a null list all
                // fall through to Failed.
                if (result != null && result.getFailflag() == 0) {
                    ArrayList<GetDeviceListResult.EsdDeviceInfo> deviceList;
                    if ((deviceList = result.getDevicelist()) != null) {
                        for (GetDeviceListResult.EsdDeviceInfo info : deviceList) {
                            // An empty srcId never matches, so the check reports Failed. A device
                            // with a share id is skipped even when its id matches.
                            if (!TextUtils.isEmpty(srcId) && srcId.equals(info.getDeviceid()) && TextUtils.isEmpty(info.getShareid())) {
                                callback.onAddDeviceStatus(ConnectState.Success, info);
                                return;
                            }
                        }
                    }
                }

                // Reached when no device matched or the response was unusable, so each response
                // produces exactly one callback.
                callback.onAddDeviceStatus(ConnectState.Failed, null);
            }
        });
    }

    @Override
    public void checkDeviceInsertedAlreadyV2(final String srcId, DeviceAddInitParams params, final AddStatusCallbackV2 callback) {
        this.deviceApi.getDeviceList(new OnResultListener<NHEGetDeviceListResult>() {
            @Override
            public void onResult(NHEGetDeviceListResult result) {
                // V2 requires code 200 and non-null data, and also reports Failed from onError.
                if (result != null && result.getCode() == 200 && result.getData() != null) {
                    ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> deviceList;
                    if ((deviceList = result.getData().getDeviceList()) != null) {
                        for (NHEGetDeviceListResult.EsdDeviceInfo info : deviceList) {
                            if (!TextUtils.isEmpty(srcId) && srcId.equals(info.getDeviceId()) && TextUtils.isEmpty(info.getShareId())) {
                                callback.onAddDeviceStatus(ConnectState.Success, info);
                                return;
                            }
                        }
                    }
                }

                callback.onAddDeviceStatus(ConnectState.Failed, null);
            }

            @Override
            public void onError(NHEError error) {
                callback.onAddDeviceStatus(ConnectState.Failed, null);
            }
        });
    }

    @Override
    public void checkDeviceIsConnected(DeviceAddInitParams params, VIoTDeviceAddManager.ConfigType configType, NetworkStatusCallback callback) {
        // No server query is made; the status is 1 immediately for every config type.
        callback.getDeviceNetworkStatus(1);
    }

    @Override
    public void queryDeviceIsLinked(final List<GetDeviceListResult.EsdDeviceInfo> knownDevices, final DeviceAddInitParams params, final AddStatusCallback callback) {
        this.deviceListApi.getDeviceList(new CLCallback<GetDeviceListResult>() {
            @Override
            public void onResponse(GetDeviceListResult result) {
                if (result != null && result.getFailflag() == 0) {
                    ArrayList<GetDeviceListResult.EsdDeviceInfo> deviceList;
                    if ((deviceList = result.getDevicelist()) != null) {
                        CLLog.d(VIoTDeviceAddPersonal.this.logTag, "polling device list, device size = " + deviceList.size());

                        for (GetDeviceListResult.EsdDeviceInfo info : deviceList) {
                            boolean alreadyListed = false;

                            // knownDevices is iterated directly, so callers must pass a list,
                            // empty if nothing was known before.
                            for (GetDeviceListResult.EsdDeviceInfo known : knownDevices) {
                                if (info.getDeviceid().equals(known.getDeviceid())) {
                                    alreadyListed = true;
                                }
                            }

                            // An online device whose id ends with the expected suffix counts as newly added
                            if (!TextUtils.isEmpty(params.getDeviceIdSuffix()) && info.getDeviceid().endsWith(params.getDeviceIdSuffix()) && "available".equalsIgnoreCase(info.getOnlineStatus())) {
                                alreadyListed = false;
                            }

                            // Example: known holds A1 and the list returns A1 then B2. A1 is
                            // skipped as listed, and B2 with no share id is reported. With suffix
                            // "1" and A1 available, A1 would be reported first instead.
                            if (!alreadyListed && TextUtils.isEmpty(info.getShareid())) {
                                callback.onAddDeviceStatus(ConnectState.Success, info);
                                return;
                            }
                        }
                    }
                }

                // With an empty list, or every device already known and none matching the suffix
                // rule, this reports Failed.
                callback.onAddDeviceStatus(ConnectState.Failed, null);
            }
        });
    }

    @Override
    public void queryDeviceIsLinkedV2(final List<NHEGetDeviceListResult.EsdDeviceInfo> knownDevices, final DeviceAddInitParams params, final AddStatusCallbackV2 callback) {
        this.deviceApi.getDeviceList(new OnResultListener<NHEGetDeviceListResult>() {
            @Override
            public void onResult(NHEGetDeviceListResult result) {
                // Same rules as queryDeviceIsLinked, except that the response must be code 200
                // with data, and onError also reports Failed.
                if (result != null && result.getData() != null && result.getCode() == 200) {
                    ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> deviceList;
                    if ((deviceList = result.getData().getDeviceList()) != null) {
                        CLLog.d(VIoTDeviceAddPersonal.this.logTag, "polling device list, device size = " + deviceList.size());

                        for (NHEGetDeviceListResult.EsdDeviceInfo info : deviceList) {
                            boolean alreadyListed = false;

                            // Matching uses exact device-id equality, so ids that differ only in
                            // case count as different devices.
                            for (NHEGetDeviceListResult.EsdDeviceInfo known : knownDevices) {
                                if (info.getDeviceId().equals(known.getDeviceId())) {
                                    alreadyListed = true;
                                }
                            }

                            // An online device whose id ends with the expected suffix counts as newly added
                            if (!TextUtils.isEmpty(params.getDeviceIdSuffix()) && info.getDeviceId().endsWith(params.getDeviceIdSuffix()) && "available".equalsIgnoreCase(info.getOnlineStatus())) {
                                alreadyListed = false;
                            }

                            // Devices with a non-empty share id are never reported, even when
                            // newly listed.
                            if (!alreadyListed && TextUtils.isEmpty(info.getShareId())) {
                                callback.onAddDeviceStatus(ConnectState.Success, info);
                                return;
                            }
                        }
                    }
                }

                callback.onAddDeviceStatus(ConnectState.Failed, null);
            }

            @Override
            public void onError(NHEError error) {
                callback.onAddDeviceStatus(ConnectState.Failed, null);
            }
        });
    }
}
