/*
 * Builds version update checks for the update server. Each request puts its fields into an inner
 * JSON object, then sends that object's text as a string under the key jsonObject of the outer
 * body, so the server receives JSON nested inside a string. string2Array turns the product id
 * array into the JSON array that both checks send as cameraId.
 */
package com.v2.clhttpclient.api.impl.common;

import android.text.TextUtils;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.clhttpclient.api.BaseConfiguration;
import com.v2.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.v2.clhttpclient.api.interfaces.IDns;
import com.v2.clhttpclient.api.model.EsdCheckClientListRet;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.v2.clhttpclient.api.protocol.common.IUpdate;

import allarex.core.AllaRexLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新接口SDK
 */


public class Update extends BaseRequestWrapper implements IUpdate {

    private static final String TAG = "Update";
    private static final String URL_CHECK_COMPATIBILITY = "/auto-update/checkCompatibility";
    private static final String URL_CHECK_CLIENT = "/auto-update/checkClient";

    public Update(IDns dns, BaseConfiguration configuration) {
        this.mDns = dns;
        this.mConfig = configuration;
    }

    @Override
    public JSONObject getCommonParams(BaseConfiguration configuration) {
        return null;
    }

    /**
     * 将字符串数组转换成可以作为httprequest参数的json数据类型
     * key为空时直接放入字符串，否则放入以key为键的json对象
     */
    private JSONArray string2Array(String key, String[] items) {
        // A null or empty key puts the strings in directly; otherwise each item becomes a
        // single-key object. Items a and b give ["a","b"] with key null, and
        // [{"id":"a"},{"id":"b"}] with key id. A null array yields an empty array.
        JSONArray array = new JSONArray();
        if (items != null) {
            for (int i = 0; i < items.length; i++) {

                if(TextUtils.isEmpty(key)) {
                    array.put(items[i]);
                } else {
                    JSONObject object = new JSONObject();
                    try {
                        object.put(key, items[i]);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    array.put(object);
                }
            }
        }
        return array;
    }

    @Override
    public <T extends EsdCheckCompatibilityRet> void checkCompatibility(String os, String appVersion, String[] productIds, boolean includeDisabled, String signFrom, String bundId, CLCallback<T> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject obj = new JSONObject();
            obj.put("productKey", mConfig.getValue("product_key"));
            obj.put("os", os);
            obj.put("clientAppVersion", appVersion);
            obj.put("cameraId", string2Array(null, productIds));
            // The flag travels as the text true or false, not as a JSON boolean.
            obj.put("includeDisabled", String.valueOf(includeDisabled));
            obj.put("signFrom", signFrom);
            obj.put("bundleId", bundId);

            // unifiedId is included only when the account manager holds a non-empty one.
            if (!TextUtils.isEmpty(CloudManager.getInstance().getUnifiedId()))
                obj.put("unifiedId", CloudManager.getInstance().getUnifiedId());

            // No signature is computed; the inner object's text is stored unchanged as the
            // jsonObject value.
            String sig = obj.toString();
            jsonObject.put("jsonObject", sig);

        } catch (JSONException e) {
            // A failure before the inner text is stored leaves the outer body empty, and that
            // empty body is still sent.
            e.printStackTrace();
            AllaRexLog.i(TAG, "checkCompatibility error", e);
        }
        requestAsync(mDns.getUpdateServer(), URL_CHECK_COMPATIBILITY, jsonObject.toString(), callback);
    }

    /**
     * Uses the same nesting as checkCompatibility but sends only the product ids, OS, app version
     * and disabled flag; no product key, bundle id or unified id is included.
     */
    public <T extends EsdCheckClientListRet> void checkClient(String[] productIds, String os, String appVersion, boolean includeDisabled, CLCallback<T> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject obj = new JSONObject();
            obj.put("cameraId", string2Array(null, productIds));
            obj.put("os", os);
            obj.put("clientAppVersion", appVersion);
            obj.put("includeDisabled", String.valueOf(includeDisabled));
            jsonObject.put("jsonObject", obj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(TAG, "checkCompatibility error", e);
        }
        requestAsync(mDns.getUpdateServer(), URL_CHECK_CLIENT, jsonObject.toString(), callback);
    }

    @Override
    public boolean setConfig(String key, String value) {
        return setConfigParams(key, value);
    }

}
