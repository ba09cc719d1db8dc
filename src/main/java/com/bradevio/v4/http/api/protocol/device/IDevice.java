/*
 * Declares device requests to the cloud and inherits more from IData and IOption. Most methods
 * report through an OnResultListener whose type argument names the parsed answer class. The three
 * methods ending in Sync return that answer class directly instead of taking a callback. Request
 * data goes in as plain strings, lists or org.json arrays.
 */
package com.bradevio.v4.http.api.protocol.device;

import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEBindStatus;
import com.bradevio.v4.http.api.model.NHEDeviceAttachment;
import com.bradevio.v4.http.api.model.NHEDeviceCanaryResult;
import com.bradevio.v4.http.api.model.NHEDevicePackageResult;
import com.bradevio.v4.http.api.model.NHEDeviceSettingResult;
import com.bradevio.v4.httpclient.OnResultListener;
import java.util.List;
import org.json.JSONArray;

/**
 * Cloud requests of this module, one method a request; answers come through the callback.
 */
public interface IDevice extends IData, IOption {
    /**
     * Each string is passed as given, and bindIdType is a plain int code. No parameter is checked
     * by the interface.
     */
    void bindWiredCameraInfo(String shortToken, String bindId, String bindIdPwd, String shortCode, String UserCode, String locale, int bindIdType, OnResultListener< NHEBaseModel > callback);

    /**
     * Identifies the watermark by bucketCode, storeCode, expressionCode and deviceId, the same
     * four keys that uploadWatermark takes.
     */
    void deleteWatermark(String bucketCode, String storeCode, String expressionCode, String deviceId, OnResultListener< NHEBaseModel > callback);

    /**
     * Takes the request body as an org.json JSONArray, so the caller builds the shape of its
     * elements.
     */
    void getAttachmentDeviceDetail(JSONArray jsonArray, OnResultListener< NHEDeviceAttachment > callback);

    /**
     * Returns the answer instead of calling back; list carries the integer ids sent with the
     * request.
     */
    NHEDeviceCanaryResult getCanarySync(String domain, String deviceId, List< Integer > list);

    void getDeviceBindStatus(String imei, String productId, OnResultListener< NHEBindStatus > callback);

    /**
     * Returns the answer directly, and takes token, requestTag and clientId as explicit arguments.
     */
    NHEDevicePackageResult getDevicePackageSync(String token, String requestTag, String clientId, String deviceId);

    /**
     * Callback form. It takes only the device and attribute id arrays, while the Sync form below
     * also needs token, requestTag and clientId.
     */
    void getDeviceSetting(JSONArray deviceIds, JSONArray attributeIdList, OnResultListener< NHEDeviceSettingResult > callback);

    NHEDeviceSettingResult getDeviceSettingSync(String token, String requestTag, String clientId, JSONArray deviceIds, JSONArray attributeIdList);

    /**
     * Attribute values travel as SettingAttributeModel objects from the clhttpclient package.
     */
    void saveCanary(String domain, String eid, List< SettingAttributeModel > attributeList, OnResultListener< NHEBaseModel > callback);

    void saveDeviceName(String did, String deviceId, String deviceName, OnResultListener< NHEBaseModel > callback);

    /**
     * Takes the same four keys as deleteWatermark plus the watermark text.
     */
    void uploadWatermark(String bucketCode, String storeCode, String expressionCode, String deviceId, String watermarkContent, OnResultListener< NHEBaseModel > callback);
}
