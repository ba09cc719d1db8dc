/*
 * Builds two JSON request bodies and sends each one encrypted to the purchase server that the DNS
 * returns, through the inherited performWithEncryptText; the caller's callback receives the
 * result. Configuration changes go to the inherited setConfigParams.
 */
package com.v2.clhttpclient.api.impl.device;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.v2.clhttpclient.api.protocol.device.IBinder;

import allarex.core.AllaRexLog;

import org.json.JSONException;
import org.json.JSONObject;

public class Binder extends BaseRequestWrapper implements IBinder {

    private static final String TAG = "Binder";
    private static final String URL_GET_CHECK_ID = "/lecam/service/device/setAppInfo";
    private static final String URL_BIND_WIRED_CAMERAINFO = "/lecam/oem/andmu/bindWiredCameraInfo";

    public Binder(@NonNull final IDns dns, final BaseConfiguration config) {
        this.mDns = dns;
        this.mConfig = config;
    }

    @Override
    public <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String token, String deviceid, String appShortPK, String username, String locale, CLCallback<T> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("deviceid", deviceid);
            json.put("username", username);
            // appShortPK is left out when null or empty. The other fields are always put, though
            // JSONObject.put drops a null value rather than storing it.
            if (!TextUtils.isEmpty(appShortPK)) {
                json.put("appShortPK", appShortPK);
            }
            json.put("locale", locale);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        performWithEncryptText(mDns.getPurchaseServer(), URL_BIND_WIRED_CAMERAINFO, json.toString(), callback);
    }

    @Override
    public <T extends GetCheckIdResultInfo> void getCheckId(String account, String bundleId, String timeZone, CLCallback<T> callback) {

        JSONObject paramsJson = new JSONObject();
        JSONObject contentJson = new JSONObject();

        try {
            paramsJson.put("account", account);
            // productKey comes from the configuration's product_key entry, not from the caller.
            paramsJson.put("productKey", mConfig.getValue("product_key"));

            contentJson.put("bundleId", bundleId);
            contentJson.put("timeZone", timeZone);
            // content is stored as the string form of contentJson, so the body carries the nested
            // JSON as escaped text rather than as an object.
            paramsJson.put("content", contentJson.toString());

            AllaRexLog.info2(TAG, String.format("checkTrialAllow: request is %s", paramsJson.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_CHECK_ID, paramsJson.toString(), callback);
    }

    @Override
    public boolean setConfig(final String key, final String value) {
        return (setConfigParams(key, value));
    }

    @Override
    public JSONObject getCommonParams(final BaseConfiguration config) {
        return null;
    }
}
