/*
 * Builds the JSON request bodies for the device-setting endpoints and sends each one to the
 * purchase server host that the injected IDns supplies. The two saveDeviceSetting variants are
 * both signed, and the sig field is added after the other fields. The first variant takes the
 * caller's token, client id and timestamp and signs with signature(body, timestamp). The second
 * fills the token through getCommonParams, the client id from the config center and the current
 * time, and signs with signatureWithMD5V1. The remaining requests start from getCommonParams, so a
 * share token set through setShareToken changes the token of every request built after it.
 */
package com.bradevio.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetCurrentSettingResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.clhttpclient.api.protocol.device.ISettingsApi;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsApi extends BaseRequestWrapper implements ISettingsApi {
    private static final String TAG = "SettingsApi";

    /**
     * When non-empty, this replaces the logged-in user's token in each body that getCommonParams
     * builds. It stays in effect until it is replaced, and a null or empty value falls back to the
     * user token.
     */
    private String shareToken;

    /**
     * The fields are put in a fixed order and sig is added last, so the signature is computed over
     * every earlier field. A field put after sig would not be covered by it.
     */
    @Override
    public <T extends EsdRequestResult> void saveDeviceSetting(String token, String clientId, String timestamp, String deviceId, List< SettingAttributeModel > attribute_list, CLCallback< T > callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("client_id", clientId);
            jsonObject.put("timestamp", timestamp);
            jsonObject.put("device_id", deviceId);
            // A null or empty list leaves out the attribute_list key entirely; no empty array is
            // sent.
            if(attribute_list != null && attribute_list.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for(SettingAttributeModel settingAttributeModel : attribute_list) {
                    JSONObject object = new JSONObject();
                    object.put("id", settingAttributeModel.getId());
                    object.put("value", settingAttributeModel.getValue());
                    object.put("desc", settingAttributeModel.getDesc());
                    jsonArray.put(object);
                }
                // The array is stored as its string form, so the body carries a JSON-encoded
                // string such as "attribute_list":"[{\"id\":...}]" rather than a nested array.
                jsonObject.put("attribute_list", jsonArray.toString());
            }
            jsonObject.put("sig", signature(jsonObject.toString(), timestamp));
        } catch(JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "saveDeviceSetting error");
        }
        requestAsyncTemp(mDns.getPurchaseServer(), URL_SAVE_SETTING_NEW, jsonObject.toString(), callback);
    }

    /**
     * Unlike the first variant, the token comes from getCommonParams (the share token or the user
     * token) and the timestamp is the current time.
     */
    @Override
    public <T extends EsdRequestResult> void saveDeviceSetting(String deviceId, List< SettingAttributeModel > attributes, CLCallback< T > callback) {
        JSONObject jsonObject = getCommonParams();
        try {
            jsonObject.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            // The timestamp is epoch milliseconds sent as a string, and it sits in the body that
            // is then signed.
            jsonObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
            jsonObject.put("device_id", deviceId);

            if(attributes != null && attributes.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for(SettingAttributeModel settingAttributeModel : attributes) {
                    JSONObject object = new JSONObject();
                    object.put("id", settingAttributeModel.getId());
                    object.put("value", settingAttributeModel.getValue());
                    object.put("desc", settingAttributeModel.getDesc());
                    jsonArray.put(object);
                }
                jsonObject.put("attribute_list", jsonArray.toString());
            }
            // Only the body is passed here, because the timestamp is already inside it.
            jsonObject.put("sig", signatureWithMD5V1(jsonObject.toString()));
        } catch(JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "saveDeviceSetting error");
        }
        requestAsyncTemp(mDns.getPurchaseServer(), URL_SAVE_SETTING_NEW, jsonObject.toString(), callback);
    }

    /**
     * The constructor is private, so instances come only from createRequest, which always sets
     * mDns from the base class.
     */
    private SettingsApi(@NonNull IDns dns) {
        mDns = dns;
    }

    public static ISettingsApi createRequest(@NonNull IDns dns) {
        return new SettingsApi(dns);
    }

    /**
     * Each call returns a new object that holds only the token; callers add their own fields to
     * it.
     */
    private JSONObject getCommonParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            String token = "";
            // TextUtils.isEmpty treats null and "" alike, so either value selects the user token.
            if(!TextUtils.isEmpty(shareToken)) {
                token = shareToken;
            } else {
                token = VIoTUserInfoCenter.getInstance().getToken();
            }
            jsonObject.put("token", token);
        } catch(JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getCommonParams error");
        }
        return jsonObject;
    }

    /**
     * The type is always "0". A negative channelNo leaves channelNo out: -1 omits it, while 0 is
     * sent.
     */
    @Override
    public <T extends GetCurrentSettingResult> void getCurrentSetting(String deviceid, int channelNo, CLCallback< T > callback) {
        JSONObject jsonObject = getCommonParams();
        try {
            jsonObject.put("deviceid", null == deviceid ? "" : deviceid);
            jsonObject.put("type", "0");
            if(channelNo >= 0) {
                jsonObject.put("channelNo", channelNo);
            }
            // Logs a copy made by re-parsing the body with the token masked, so the body that is
            // sent keeps the real token.
            CLLog.d(TAG, String.format("getCurrentSetting: request is %s", new JSONObject(jsonObject.toString()).put("token", "***").toString()));
        } catch(JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_CURRENTSETTING, jsonObject.toString(), callback);
    }

    /**
     * Same body as getCurrentSetting plus a did field from userId. The parsed result is returned
     * directly instead of being passed to a callback.
     */
    @Override
    public GetCurrentSettingResult getCurrentSettingSync(String deviceId, String userId, int channelNo) {
        JSONObject jsonObject = getCommonParams();
        try {
            jsonObject.put("deviceid", null == deviceId ? "" : deviceId);
            jsonObject.put("did", null == userId ? "" : userId);
            jsonObject.put("type", "0");
            if(channelNo >= 0) {
                jsonObject.put("channelNo", channelNo);
            }
            CLLog.d(TAG, String.format("getCurrentSetting: request is %s", new JSONObject(jsonObject.toString()).put("token", "***").toString()));
        } catch(JSONException e) {
            e.printStackTrace();
        }
        return request(mDns.getPurchaseServer(), URL_GET_CURRENTSETTING, jsonObject.toString(), GetCurrentSettingResult.class, null, true);
    }

    /**
     * Sends a single-entry paths array, with savetype 0 and a millisecond timestamp.
     */
    @Override
    public <T extends EsdRequestResult> void saveSettingByPath(String deviceid, int channelNo, String path, String jsonData, CLCallback< T > callback) {
        JSONObject jsonObject = getCommonParams();
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject pathElement = new JSONObject();
            pathElement.put("path", path);
            // The element is put as the caller's string as-is and is not parsed into JSON.
            pathElement.put("element", jsonData);
            jsonArray.put(pathElement);
            jsonObject.put("deviceid", deviceid);
            jsonObject.put("savetype", 0);
            jsonObject.put("paths", jsonArray);
            jsonObject.put("timestamp", String.valueOf(System.currentTimeMillis()));
            if(channelNo >= 0) {
                jsonObject.put("channelNo", channelNo);
            }
            CLLog.d(TAG, String.format("saveSettingByPath: request is %s", jsonObject.toString()));
        } catch(JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_SAVE_SETTING_BY_PATHS, jsonObject.toString(), callback);
    }

    /**
     * The stored token affects only requests built after this call.
     */
    @Override
    public boolean setShareToken(String token) {
        shareToken = token;
        return false;
    }

    /**
     * These paths are relative to the host returned by mDns.getPurchaseServer().
     */
    private static final String URL_GET_CURRENTSETTING = "/lecam/service/profile/app/getCurrentSetting";
    private static final String URL_SAVE_SETTING_BY_PATHS = "/lecam/service/profile/saveSettingByPaths";

    /**
     * Both saveDeviceSetting variants post to this signed endpoint.
     */
    private static final String URL_SAVE_SETTING_NEW = "/lecam/sig/profile/saveJsonSettings";

}
