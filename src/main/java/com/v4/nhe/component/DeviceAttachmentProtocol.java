/*
 * Combines the SDK protocol, the device-attachment API and the camera-message listener into one
 * interface, and redeclares the attachment lookups so their overloads sit together.
 */
package com.v4.nhe.component;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.allarex.protocol.IVIoTRegisterCameraMessageListener;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.proxy.nhe.SDKProtocol;
import com.v4.nhe.extend.DeviceAttachmentApi;

import java.util.List;

public interface DeviceAttachmentProtocol extends SDKProtocol, DeviceAttachmentApi, IVIoTRegisterCameraMessageListener {
    @Override
    void getOnlineStatus(String token, String deviceId, CLCallback<NHEDeviceInfo> callback);

    /**
     * Lookups by attachment come in two generations; these CLCallback forms yield
     * GetDeviceListResult, one taking an explicit token and one without.
     */
    @Override
    void getDeviceListByAttachment(String token, String[] attachments, List<Integer> fields, CLCallback<GetDeviceListResult> callback);

    @Override
    void getDeviceListByAttachment(String[] attachments, List<Integer> fields, CLCallback<GetDeviceListResult> callback);

    /**
     * The V2 forms return NHEGetDeviceListResult through an OnResultListener instead, again with
     * and without a token.
     */
    @Override
    void getDeviceListByAttachmentV2(String token, String[] attachments, List<Integer> fields, OnResultListener<NHEGetDeviceListResult> listener);

    @Override
    void getDeviceListByAttachmentV2(String[] attachments, List<Integer> fields, OnResultListener<NHEGetDeviceListResult> listener);
}
