package com.v4.nhe.component;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.allarex.protocol.IVIoTRegisterCameraMessageListener;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.proxy.nhe.SDKProtocol;
import com.v4.nhe.extend.DeviceAttachmentApi;

import java.util.List;

/**
 * One type joining the SDK protocol, the attachment API and the camera-registration listener.
 * Queries come as token and tokenless overloads; V2 variants report through OnResultListener
 * instead of CLCallback.
 */
public interface DeviceAttachmentProtocol extends SDKProtocol, DeviceAttachmentApi, IVIoTRegisterCameraMessageListener {
    @Override
    void getOnlineStatus(String token, String deviceId, CLCallback callback);

    @Override
    void getDeviceListByAttachment(String token, String[] attachments, List fields, CLCallback callback);

    @Override
    void getDeviceListByAttachment(String[] attachments, List fields, CLCallback callback);

    @Override
    void getDeviceListByAttachmentV2(String token, String[] attachments, List fields, OnResultListener listener);

    @Override
    void getDeviceListByAttachmentV2(String[] attachments, List fields, OnResultListener listener);
}
