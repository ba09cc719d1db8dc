/*
 * Builds JSON bodies for reading and saving user-level and per-device canary settings and for
 * refreshing the OAuth token, then sends each through the inherited requestAsync to the address
 * from mDns.getSoulServer(). Every body has the same shape: a top-level "data" object holding the
 * fields. A JSONException during building is only printed, so the request still goes out with
 * whatever was put before the failure. The device variants name their target with an entityId made
 * of the current user's uid and the given device id, plus entityType 2. refreshToken is the one
 * method that intercepts the response: it stores the new access token in VIoTUserInfoCenter before
 * passing the result on.
 */
package com.bradevio.v4.http.api.impl.auth;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.GetUserCanaryResult;
import com.bradevio.clhttpclient.api.model.SettingAttributeModel;
import com.bradevio.v4.http.api.NHERequestWrapper;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEGetCanaryEid;
import com.bradevio.v4.http.api.model.NHERefreshTokenResult;
import com.bradevio.v4.http.api.protocol.auth.IOAuth;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no state of its own beyond the inherited mDns; each call builds fresh JSON objects and
 * keeps nothing between calls.
 */
public class OAuthImpl extends NHERequestWrapper implements IOAuth {

    /**
     * Paths passed to requestAsync together with the getSoulServer() address; the user pair serves
     * user-level settings, the eid pair serves per-device settings keyed by entityId.
     */
    private static final String URL_GET_CANARY_USER = "/user/entity/get";
    private static final String URL_GET_CANARY_EID = "/canary/entity/eid";
    private static final String URL_SAVE_CANARY_USER = "/user/entity/save";
    private static final String URL_SAVE_CANARY_EID = "/canary/entity/save/eid";

    private static final String URL_REFRESH_TOKEN = "/oauth/token";

    /**
     * Stores dns in the inherited mDns field; every method dereferences it when sending, so it
     * must not be null.
     */
    public OAuthImpl(@NonNull IDns dns) {
        this.mDns = dns;
    }

    @Override
    public void getUserCanarySettings(ArrayList<Integer> attributeIdList, final OnResultListener< GetUserCanaryResult > callback) {
        // Sends {"data":{"attributeIds":[...]}} with the ids in list order; for example [3, 7]
        // becomes "attributeIds":[3,7].
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray attributeIds = new JSONArray();

        try {
            JSONArray dataArray = new JSONArray();
            // A null list is sent as an empty array rather than omitted, so the attributeIds key
            // is always present.
            if (attributeIdList != null) {
                for (int i = 0; i < attributeIdList.size(); i++) {
                    dataArray.put(attributeIdList.get(i));
                }
            }
            data.put("attributeIds", dataArray);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getSoulServer(), URL_GET_CANARY_USER, params.toString(), 1, callback);
    }

    @Override
    public void getUserDeviceSettings(String deviceId, List< Integer > attributeIds, String bundleId, OnResultListener< NHEGetCanaryEid > callback) {
        // The body carries three dimension filters (os = Android, pk = product key, bid = bundle
        // id), the entityId of the current uid and deviceId, entityType 2, and the requested
        // attribute ids.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray attributeIdList = new JSONArray();
        JSONArray dimensionReqs = new JSONArray();

        try {
            JSONObject dimensionReq = new JSONObject();
            dimensionReq.put("name", "Android").put("type", "os");
            dimensionReqs.put(dimensionReq);

            JSONObject productKey = new JSONObject();
            productKey.put("name", VIoTConfigCenter.getInstance().getProductKey()).put("type", "pk");
            dimensionReqs.put(productKey);

            JSONObject bundleIdInfo = new JSONObject();
            // A null or empty bundleId falls back to the fixed package string, so the bid
            // dimension never has an empty name.
            String bid = TextUtils.isEmpty(bundleId) ? "com.bradevio.v4.http" : bundleId;
            bundleIdInfo.put("type", "bid").put("name", bid);
            dimensionReqs.put(bundleIdInfo);

            data.put("dimensionReqs", dimensionReqs);

            // A null attributeIds leaves attributeIdList as an empty array, which is still sent.
            if (attributeIds != null) {
                for (Integer attributeId : attributeIds) {
                    attributeIdList.put(attributeId);
                }
            }

            JSONObject entityId = new JSONObject();
            // The uid is converted with String.valueOf, so it goes out as a JSON string; did is
            // put exactly as given.
            entityId.put("uid", String.valueOf(VIoTUserInfoCenter.getInstance().getUid())).put("did", deviceId);
            data.put("entityId", entityId);
            data.put("entityType", 2);
            data.put("attributeIdList", attributeIdList);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_GET_CANARY_EID, params.toString(), 1, callback);
    }

    @Override
    public void refreshToken(String refreshToken, String grantType, final OnResultListener< NHERefreshTokenResult > callback) {
        // Body is {"data":{"refreshToken":...,"grantType":...}}; both arguments are passed through
        // unchanged.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {
            data.put("refreshToken", refreshToken);
            data.put("grantType", grantType);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Wraps the caller's listener so the token store is updated before the caller sees the
        // result.
        OnResultListener< NHERefreshTokenResult > objectOnResultListener = new OnResultListener< NHERefreshTokenResult >() {
            @Override
            public void onResult(NHERefreshTokenResult res) {
                NHERefreshTokenResult.BeanData data1 = res.getData();
                // The stored token is replaced only when the response carries a data object;
                // otherwise the old token stays and the result is still forwarded.
                if (data1 != null) {
                    String accessToken = data1.getAccessToken();
                    VIoTUserInfoCenter.getInstance().setToken(accessToken);
                }
                // Forwarded after setToken, so code reacting in onResult already reads the new
                // token from VIoTUserInfoCenter.
                callback.onResult(res);
            }

            @Override
            public void onError(NHEError error) {
                // Errors pass straight through and leave the stored token untouched.
                callback.onError(error);
            }
        };
        requestAsync(mDns.getSoulServer(), URL_REFRESH_TOKEN, params.toString(), 1, objectOnResultListener);
    }

    @Override
    public void saveUserCanarySettings(List< SettingAttributeModel > mAttributeList, OnResultListener< NHEBaseModel > callback) {
        // Each SettingAttributeModel becomes {"id":...,"value":...} under attributeList in list
        // order; a null list sends an empty array.
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray attributeList = new JSONArray();
        try {
            if (mAttributeList != null) {
                for (SettingAttributeModel attribute : mAttributeList) {
                    JSONObject attr = new JSONObject();
                    attr.put("id", attribute.getId()).put("value", attribute.getValue());
                    attributeList.put(attr);
                }
            }
            data.put("attributeList", attributeList);
            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_SAVE_CANARY_USER, params.toString(), 1, callback);
    }

    @Override
    public void saveUserDeviceSettings(String deviceId, SettingAttributeModel attributeModel, OnResultListener< NHEBaseModel > callback) {
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        JSONArray ayAttributeModel = new JSONArray();
        // The single model is wrapped in a one-element list, so ayAttributeModel is sent as an
        // array holding exactly one {id, value} object.
        List< SettingAttributeModel > aAttributeModel = new ArrayList<>();
        aAttributeModel.add(attributeModel);
        try {
            for (SettingAttributeModel model : aAttributeModel) {
                JSONObject attribute = new JSONObject();
                attribute.put("id", model.getId()).put("value", model.getValue());
                ayAttributeModel.put(attribute);
            }

            data.put("ayAttributeModel", ayAttributeModel);

            // Same entityId shape and entityType 2 as getUserDeviceSettings, so a save addresses
            // the same entity that the read does.
            JSONObject entityId = new JSONObject();
            entityId.put("uid", String.valueOf(VIoTUserInfoCenter.getInstance().getUid())).put("did", deviceId);

            data.put("entityId", entityId);
            data.put("entityType", 2);

            params.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsync(mDns.getSoulServer(), URL_SAVE_CANARY_EID, params.toString(), 1, callback);
    }
}
