/*
 * Builds JSON bodies for device-level requests (canary settings, device settings, names,
 * watermarks, bind status, attachments, packages and wired-camera binding) and sends them through
 * the inherited request helpers. Each body wraps its fields in a "data" object; a JSONException is
 * printed and the request is sent anyway. Asynchronous methods report through an OnResultListener.
 * The *Sync methods instead return the result of request(...), parsed into the model class they
 * pass in. Every call uses mDns.getSoulServer() except bindWiredCameraInfo, which uses
 * getHawkServer(). The token, requestTag and clientId of the sync methods, and the domain or
 * bucketCode of some async ones, go to the helper, not into the body.
 */
package com.bradevio.v4.http.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEBindStatus;
import com.bradevio.v4.http.api.model.NHEDeviceAttachment;
import com.bradevio.v4.http.api.model.NHEDeviceCanaryResult;
import com.bradevio.v4.http.api.model.NHEDevicePackageResult;
import com.bradevio.v4.http.api.model.NHEDeviceSettingResult;
import com.bradevio.v4.http.api.protocol.device.IData;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state of its own beyond the inherited mDns.
 */
public class DataImpl extends NHERequestWrapper implements IData {
    /**
     * Log tag used by getCommonParams when building the common parameters fails.
     */
    private static final String TAG = "DeviceImpl";
    private static final String URL_CANARY_GET = "/pica/device/entity/get";
    private static final String URL_CANARY_SAVE = "/pica/device/entity/save";
    private static final String URL_MODIFY_NAME = "/pica/device/name/modify";
    private static final String URL_DEVICE_PACKAGE = "/current/pkg/get";
    private static final String URL_DEVICE_ATTACHMENT = "/device/attachment/get";
    private static final String URL_WATERMARK_UPLOAD = "/watermark/upload";
    private static final String URL_WATERMARK_DELETE = "/watermark/delete";
    /**
     * The only path sent to the Hawk server; all other paths here go to the Soul server.
     */
    private static final String URL_BIND_WIRED = "/device/wired/bind";
    private static final String URL_DEVICE_CONN_STATUS = "/retail/device/bind/status";
    private static final String URL_SETTING_DEVICE = "/device/settings/get";

    /**
     * dns is stored in the inherited mDns and read by every request method, so it must not be
     * null.
     */
    public DataImpl(@NonNull IDns dns) {
        this.mDns = dns;
    }

    @Override
    public void bindWiredCameraInfo(String shortToken, String bindId, String bindIdPwd, String shortCode, String userCode,
                                    String locale, int bindIdType, OnResultListener< NHEBaseModel > callback) {

        // The body holds shortToken, username, bindId, locale, bindIdType and shortCode; note that
        // userCode is sent under the key "username".
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("shortToken", shortToken);
            data.put("username", userCode);
            data.put("bindId", bindId);
            data.put("locale", locale);
            data.put("bindIdType", bindIdType);
            data.put("shortCode", shortCode);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getHawkServer(), URL_BIND_WIRED, params.toString(), 1, callback);
    }

    @Override
    public void deleteWatermark(String bucketCode, String storeCode, String expressionCode, String deviceId,
                                OnResultListener< NHEBaseModel > callback) {

        // Only deviceId goes into the body; for example deviceId "d1" sends
        // {"data":{"deviceId":"d1"}}.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // bucketCode goes to the overload that takes an extra string and a flag, here true;
        // uploadWatermark and saveCanary call the same overload.
        requestAsync(mDns.getSoulServer(), URL_WATERMARK_DELETE, params.toString(), bucketCode, 1, true, callback);
    }

    @Override
    public void getAttachmentDeviceDetail(JSONArray jsonArray, OnResultListener< NHEDeviceAttachment > callback) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // The caller's array is placed under "attachments" as given, with its entries
            // unchecked.
            data.put("attachments", jsonArray);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uses the overload with a trailing false flag, as saveDeviceName does.
        requestAsync(mDns.getSoulServer(), URL_DEVICE_ATTACHMENT, params.toString(), 1, false, callback);
    }

    @Override
    public NHEDeviceCanaryResult getCanarySync(String domain, String deviceId, List< Integer > list) {
        // Returns the response parsed as NHEDeviceCanaryResult directly instead of through a
        // listener.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);

            JSONArray arrKeys = new JSONArray();
            // list must be non-null: the for-each throws NullPointerException on null, which the
            // JSONException catch does not handle, so no request is made.
            for (Integer key : list) {
                arrKeys.put(key);
            }

            data.put("attributeIdList", arrKeys);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // domain is passed to request after the path and before the body; it is not part of the
        // JSON.
        return request(mDns.getSoulServer(), URL_CANARY_GET, domain, params.toString(), 1, NHEDeviceCanaryResult.class);
    }

    /**
     * Returns {"client_id": product key, "token": current user token}; on a JSONException the
     * object holds only what was put before the failure.
     */
    public JSONObject getCommonParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            params.put("token", VIoTUserInfoCenter.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getCommonParams error", e);
        }
        return params;
    }

    @Override
    public void getDeviceBindStatus(String imei, String productId, final OnResultListener< NHEBindStatus > callback) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // productId is sent under the key "type".
            data.put("imei", imei);
            data.put("type", productId);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_DEVICE_CONN_STATUS, params.toString(), 1, callback);
    }

    @Override
    public NHEDevicePackageResult getDevicePackageSync(String token, String requestTag, String clientId, String deviceId) {
        // The body carries only deviceId; token, requestTag and clientId are handed to
        // request(...) instead.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);

            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getSoulServer(), URL_DEVICE_PACKAGE, params.toString(), token, requestTag, clientId, 1, NHEDevicePackageResult.class);
    }

    @Override
    public void getDeviceSetting(JSONArray deviceIds, JSONArray attributeIdList, OnResultListener< NHEDeviceSettingResult > callback) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        // deviceIds goes under "deviceList" and attributeIdList under "settingCodes";
        // getDeviceSettingSync builds the identical body on the same path.
        try {
            data.put("deviceList", deviceIds);
            data.put("settingCodes", attributeIdList);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_SETTING_DEVICE, params.toString(), 1, callback);
    }

    @Override
    public NHEDeviceSettingResult getDeviceSettingSync(String token, String requestTag, String clientId, JSONArray deviceIds, JSONArray attributeIdList) {
        // Same body as getDeviceSetting, but the caller supplies token, requestTag and clientId,
        // and the parsed NHEDeviceSettingResult is returned.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceList", deviceIds);
            data.put("settingCodes", attributeIdList);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return request(mDns.getSoulServer(), URL_SETTING_DEVICE, params.toString(), token, requestTag, clientId, 1, NHEDeviceSettingResult.class);
    }

    @Override
    public void saveCanary(String domain, String eid, List< SettingAttributeModel > attributeList, OnResultListener< NHEBaseModel > callback) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // eid is sent under the key "deviceId".
            data.put("deviceId", eid);

            JSONArray arrAttributes = new JSONArray();
            // attributeList must be non-null. Each entry becomes {"id":...,"value":...} in order,
            // so two models give a two-element array in the same order.
            for (SettingAttributeModel attribute : attributeList) {
                JSONObject attr = new JSONObject();
                attr.put("id", attribute.getId()).put("value", attribute.getValue());
                arrAttributes.put(attr);
            }

            data.put("attributeList", arrAttributes);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_CANARY_SAVE, params.toString(), domain, 1, true, callback);
    }

    @Override
    public void saveDeviceName(String did, String deviceId, String deviceName, OnResultListener< NHEBaseModel > callback) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            // did takes priority, and deviceId is sent only when did is null or empty, so the body
            // never holds both keys. For example, did "" with deviceId "abc" gives
            // {"deviceId":"abc","deviceName":...}.
            if (!TextUtils.isEmpty(did)) {
                data.put("did", did);
            } else {
                data.put("deviceId", deviceId);
            }
            data.put("deviceName", deviceName);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_MODIFY_NAME, params.toString(), 1, false, callback);
    }

    @Override
    public void uploadWatermark(String bucketCode, String storeCode, String expressionCode, String deviceId, String watermarkContent, OnResultListener< NHEBaseModel > callback) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("deviceId", deviceId);
            // The watermark text is sent under the key "storeName".
            data.put("storeName", watermarkContent);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same overload and bucketCode handling as deleteWatermark, with the flag true.
        requestAsync(mDns.getSoulServer(), URL_WATERMARK_UPLOAD, params.toString(), bucketCode, 1, true, callback);
    }
}
