/*
 * Implements the attachment lookups by chaining two server calls. First it fetches a device list,
 * then it requests attachment details for each pairing of device and attachment name, and copies
 * every returned attachment set onto the device whose serial number matches. Once a list has
 * arrived, the caller gets that same response object whether the attachment call succeeds, returns
 * nothing or fails. The overloads without a product key delegate with an empty one.
 * getOnlineStatus works on a ThreadManager worker, resolves a lookup server from the device's
 * region, picks a token and asks the relay for extra device info.
 */
package com.v4.nhe.extend;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.RegionManager;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.v4.http.api.model.NHEDeviceAttachment;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.http.api.protocol.device.IDevice;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.v2.proxy.nhe.SharedTokenManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VIoTDeviceAttachmentImpl implements DeviceAttachmentApi {

    /**
     * Used for the V2 list call and for the attachment-detail call on both paths.
     */
    private IDevice v4Device;
    /**
     * Used only for the list call on the CLCallback path.
     */
    private com.bradevio.clhttpclient.api.protocol.device.IDevice legacyDevice;

    public VIoTDeviceAttachmentImpl() {
        this.v4Device = CLInvocationHandler.getDevice();
        this.legacyDevice = CLInvocationHandler.getDevices();
    }

    @Override
    public void getDeviceListByAttachment(String[] attachmentNames, List<Integer> deviceTypes, final CLCallback<GetDeviceListResult> callback) {
        // The empty product key is passed unchanged to the list request.
        getDeviceListByAttachment("", attachmentNames, deviceTypes, callback);
    }

    @Override
    public void getDeviceListByAttachmentV2(String[] attachmentNames, List<Integer> deviceTypes, final OnResultListener<NHEGetDeviceListResult> listener) {
        getDeviceListByAttachmentV2("", attachmentNames, deviceTypes, listener);
    }

    @Override
    public void getOnlineStatus(final String deviceId, final String aliId, final CLCallback<NHEDeviceInfo> callback) {
        // The whole lookup runs on a ThreadManager worker, so the callback is invoked on that
        // thread rather than on the caller's.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String regionKey = CloudManager.getInstance().getNowRegionMap(deviceId);
                String newServer = "";
                try {
                    // Any exception along this chain, for example when no region info exists,
                    // leaves newServer empty.
                    newServer = RegionManager.getInstance().getRegionInfo(regionKey).getServerAddresses().getLookupServer();
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(newServer)) {
                    // With no server the callback receives null instead of device info.
                    if (callback != null) {
                        callback.onResponse(null);
                        return;
                    }
                }

                String token = VIoTUserInfoCenter.getInstance().getToken();
                // The user's token is the default, replaced by a shared token only when aliId is
                // non-empty and a non-empty shared token is found for this device.
                if (!TextUtils.isEmpty(aliId)) {
                    String sharedToken = SharedTokenManager.getSharedToken(deviceId, aliId, "", false);
                    if (!TextUtils.isEmpty(sharedToken)) {
                        token = sharedToken;
                    }
                }
                // The relay result is passed through as is, null included.
                NHEDeviceInfo deviceInfo = CLInvocationHandler.getRelay().getDeviceExtraInfo(newServer, token, deviceId);
                if (callback != null) {
                    callback.onResponse(deviceInfo);
                }
            }
        });
    }

    @Override
    public void getDeviceListByAttachment(final String productKey, final String[] attachmentNames, List<Integer> deviceTypes, final CLCallback<GetDeviceListResult> callback) {
        legacyDevice.getDeviceList(null, null, productKey, deviceTypes, new CLCallback<GetDeviceListResult>() {
            @Override
            public void onResponse(final GetDeviceListResult response) {
                // A missing or empty list goes back to the caller unchanged, with no attachment
                // request.
                if (response == null || response.getDevicelist() == null || response.getDevicelist().size() == 0) {
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                    return;
                }

                // When no attachment names are asked for, the list is returned without enrichment.
                if (attachmentNames == null || attachmentNames.length == 0) {
                    if (callback != null) {
                        callback.onResponse(response);
                    }
                    return;
                }

                ArrayList<GetDeviceListResult.EsdDeviceInfo> list = response.getDevicelist();
                // The request holds one object per device per name, so 3 devices and 2 names give
                // 6 entries, each with the device serial under "imei" and the name under "key".
                JSONArray devices = new JSONArray();
                for (GetDeviceListResult.EsdDeviceInfo bean : list) {
                    String deviceId = bean.getSerialNumber();
                    // The try sits inside the device loop, so an exception ends the remaining
                    // names for that device only and the other devices are still added.
                    try {
                        for (String key : attachmentNames) {
                            JSONObject device = new JSONObject();
                            device.put("imei", deviceId);
                            device.put("key", key);
                            devices.put(device);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                v4Device.getAttachmentDeviceDetail(devices, new OnResultListener<NHEDeviceAttachment>() {

                    @Override
                    public void onResult(NHEDeviceAttachment attachment) {
                        // A null attachment result, or one without data or devices, still returns
                        // the list, just without attachments.
                        if (attachment != null && attachment.getData() != null && attachment.getData().getDevices() != null) {
                            if (attachment.getData().getDevices().size() > 0) {
                                // Each returned entry's attachments are copied onto every list
                                // device whose serial equals its imei. Entries that match nothing
                                // are ignored, and an imei returned twice leaves the later set in
                                // place.
                                for (NHEDeviceAttachment.BeanDevice bean : attachment.getData().getDevices()) {
                                    String imei = bean.getImei();
                                    for (GetDeviceListResult.EsdDeviceInfo child : response.getDevicelist()) {
                                        if (child.getSerialNumber().equals(imei)) {
                                            child.setAttachments(bean.getAttachments());
                                        }
                                    }
                                }

                                if (callback != null) {
                                    // The response is changed in place, so the caller gets the
                                    // original list object with attachments set on the matched
                                    // devices.
                                    callback.onResponse(response);
                                }

                            } else {
                                if (callback != null) {
                                    callback.onResponse(response);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onResponse(response);
                            }
                        }
                    }

                    @Override
                    public void onError(NHEError error) {
                        // An attachment error is absorbed, and the caller gets the list without
                        // attachments rather than an error.
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void getDeviceListByAttachmentV2(final String productKey, final String[] attachmentNames, List<Integer> deviceTypes, final OnResultListener<NHEGetDeviceListResult> callback) {
        // Same flow as the CLCallback path, but both calls go through v4Device and the list sits
        // under getData().
        v4Device.getDeviceList(null, null, productKey, deviceTypes, new OnResultListener<NHEGetDeviceListResult>() {
            @Override
            public void onResult(final NHEGetDeviceListResult response) {
                // An empty or missing V2 list is returned unchanged through onResult, not reported
                // as an error.
                if (response == null || response.getData() == null || response.getData().getDeviceList() == null || response.getData().getDeviceList().size() == 0) {
                    if (callback != null) {
                        callback.onResult(response);
                    }
                    return;
                }

                if (attachmentNames == null || attachmentNames.length == 0) {
                    if (callback != null) {
                        callback.onResult(response);
                    }
                    return;
                }

                ArrayList<NHEGetDeviceListResult.EsdDeviceInfo> list = response.getData().getDeviceList();
                JSONArray devices = new JSONArray();
                for (NHEGetDeviceListResult.EsdDeviceInfo bean : list) {
                    String deviceId = bean.getSerialNumber();
                    try {
                        // Builds one entry for each pairing of device serial and attachment name,
                        // as on the CLCallback path.
                        for (String key : attachmentNames) {
                            JSONObject device = new JSONObject();
                            device.put("imei", deviceId);
                            device.put("key", key);
                            devices.put(device);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                v4Device.getAttachmentDeviceDetail(devices, new OnResultListener<NHEDeviceAttachment>() {

                    @Override
                    public void onResult(NHEDeviceAttachment resultList) {
                        if (resultList != null && resultList.getData() != null && resultList.getData().getDevices() != null) {
                            if (resultList.getData().getDevices().size() > 0) {
                                // Copies attachments onto every list device whose serial equals
                                // the returned imei, with later duplicates overwriting earlier
                                // ones.
                                for (NHEDeviceAttachment.BeanDevice bean : resultList.getData().getDevices()) {
                                    String imei = bean.getImei();
                                    for (NHEGetDeviceListResult.EsdDeviceInfo child : response.getData().getDeviceList()) {
                                        if (child.getSerialNumber().equals(imei)) {
                                            child.setAttachments(bean.getAttachments());
                                        }
                                    }
                                }

                                if (callback != null) {
                                    callback.onResult(response);
                                }

                            } else {
                                if (callback != null) {
                                    callback.onResult(response);
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onResult(response);
                            }
                        }
                    }

                    @Override
                    public void onError(NHEError error) {
                        // An attachment failure still ends in onResult with the list left without
                        // attachments.
                        if (callback != null) {
                            callback.onResult(response);
                        }
                    }
                });
            }

            @Override
            public void onError(NHEError nheError) {
                if (callback != null) {
                    callback.onError(nheError);
                }
            }

        });
    }

}
