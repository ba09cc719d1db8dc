/*
 * Declares asynchronous lookups that return a device list with named attachments filled in, in two
 * result styles (CLCallback with GetDeviceListResult, and OnResultListener with
 * NHEGetDeviceListResult), each with and without a product key, plus a query for one device's
 * online status.
 */
package com.v4.nhe.extend;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.model.GetDeviceListResult;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.model.NHEGetDeviceListResult;
import com.bradevio.v4.httpclient.OnResultListener;

import java.util.List;

public interface DeviceAttachmentApi {

    void getDeviceListByAttachment(String[] attachmentNames, List<Integer> deviceTypes, CLCallback<GetDeviceListResult> callback);

    void getDeviceListByAttachmentV2(String[] attachmentNames, List<Integer> deviceTypes, OnResultListener<NHEGetDeviceListResult> callback);

    void getOnlineStatus(final String deviceId, final String productKey, CLCallback<NHEDeviceInfo> callback);

    void getDeviceListByAttachment(final String productKey, final String[] attachmentNames, List<Integer> deviceTypes, CLCallback<GetDeviceListResult> callback);

    void getDeviceListByAttachmentV2(final String productKey, final String[] attachmentNames, List<Integer> deviceTypes, final OnResultListener<NHEGetDeviceListResult> listener);

}
