/*
 * Requests product and app information. A blocking UTC time query and an encrypted product key
 * lookup go to the purchase server, a signed bundle id lookup goes to the cloud server, and an
 * unsigned registration switch query goes to the CAS server. Each body is built from configuration
 * values and call arguments; a build error is printed and the partial body is still sent.
 * getCommonParams returns null here, so no request here uses shared parameters.
 */
package com.v2.clhttpclient.api.impl.common;

import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.GetBundleIdInfoResult;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.v2.clhttpclient.api.model.GetRegisterSwitchInfo;
import com.v2.clhttpclient.api.protocol.common.IInfo;

import allarex.core.AllaRexLog;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.HttpResult;

/**
 * 网关信息接口SDK
 */


public class Info extends BaseRequestWrapper implements IInfo {

    private static final String TAG = "Info";
    private static final String URL_GET_UTC_TIME = "/lecam/service/support/getUtcTime";
    private static final String URL_GET_BUNDLE_ID_INFO = "/productKey/getBundleIdInfo";
    private static final String URL_GET_PRODUCTKEY_INFO = "/lecam/service/support/getProductkeyInfo";
    private static final String URL_GET_REGISTER_SWITCH = "/oauth/productKey/getRegisterSwitch";

    public Info(IDns dns, BaseConfiguration configuration) {
        this.mDns = dns;
        this.mConfig = configuration;
    }

    @Override
    public HttpResult getUTCTimeSync(String devicesId) {
        // Unlike the other methods, this one blocks and returns the raw HttpResult; the body holds
        // only the device id.
        JSONObject json = new JSONObject();
        try {
            json.put("deviceid", devicesId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request(mDns.getPurchaseServer(), URL_GET_UTC_TIME, json.toString());

    }



    @Override
    public JSONObject getCommonParams(BaseConfiguration configuration) {
        return null;
    }

    /**
     * get app base info by product key and secret
     */
    @Override
    public <T extends GetProductKeyInfoResult> void getProductKeyInfoT(CLCallback<T> callback) {
        // Sends the product key and secret through performWithEncryptText rather than plain
        // requestAsync, and logs only the key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("productkey", mConfig.getValue("product_key"));
            jsonObject.put("secret", mConfig.getValue("product_secret"));
            AllaRexLog.vv(TAG, "getProductKeyInfo: request productkey: " + jsonObject.opt("productkey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_PRODUCTKEY_INFO, jsonObject.toString(), callback);
    }


    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }

    @Override
    public <T extends GetBundleIdInfoResult> void getBundleIdInfo(String productKey, CLCallback<T> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // client_id comes from the configured product key, while the productKey argument is
            // sent as bundle_id; the signature uses signatureWithMD5V1, not the gateway's
            // signature method.
            jsonObject.put("client_id", mConfig.getValue("product_key"));

            jsonObject.put("bundle_id", productKey);
            String sig = signatureWithMD5V1(jsonObject.toString());
            jsonObject.put("sig", sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getCloudServer(), URL_GET_BUNDLE_ID_INFO, jsonObject.toString(), callback);
    }

    @Override
    public <T extends GetRegisterSwitchInfo> void getRegisterSwitch(String bundId, String version, String appStore, CLCallback<T> callback) {
        JSONObject jsonObject = new JSONObject();
        // osType is fixed at 0 for every request, and no signature is added.
        final String OS_Type = "0";
        try {
            jsonObject.put("productKey", mConfig.getValue("product_key"));
            jsonObject.put("bundleId", bundId);
            jsonObject.put("appVersion", version);
            jsonObject.put("osType", OS_Type);
            // An empty appStore leaves the field out; a null one throws at isEmpty, outside the
            // JSONException handler.
            if(!appStore.isEmpty()) {
                jsonObject.put("appStore", appStore);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getCasServer(), URL_GET_REGISTER_SWITCH, jsonObject.toString(), callback);
    }
}
