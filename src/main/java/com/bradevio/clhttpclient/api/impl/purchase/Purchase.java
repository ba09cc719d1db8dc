/*
 * Builds JSON request bodies for trial checks, meal lists, pay channels, the ad start page and IM
 * address assignment, and sends each to the host that IDns gives for it: the purchase server, the
 * pay server or the ads server. The body normally starts from getCommonParams, which holds only
 * the logged-in user's token. assignImAddress builds its own body so that a caller-supplied token
 * can take priority. Each async method posts with performWithEncryptText or requestAsync, while
 * assignImAddress returns its result directly from request.
 */
package com.bradevio.clhttpclient.api.impl.purchase;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.CheckTrialAllowResult;
import com.bradevio.clhttpclient.api.model.GetBootStrapAdvertResult;
import com.bradevio.clhttpclient.api.model.PurchaseMealResult;
import com.bradevio.clhttpclient.api.model.QueryPayChannelResult;
import com.bradevio.clhttpclient.api.protocol.purchase.IPurchase;
import com.bradevio.v4.http.api.model.AssignImAddressResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase extends BaseRequestWrapper implements IPurchase {
    private static final String TAG = "Purchase";

    private Purchase(IDns dns) {
        mDns = dns;
    }

    /**
     * This is the only way to get an instance, because the constructor is private.
     */
    public static IPurchase createRequest(@NonNull IDns dns) {
        return new Purchase(dns);
    }

    /**
     * There is no share-token override here, so the token always comes from VIoTUserInfoCenter.
     */
    private JSONObject getCommonParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", VIoTUserInfoCenter.getInstance().getToken());
        } catch(JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getCommonParams error", e);
        }
        return jsonObject;
    }

    /**
     * A non-empty token argument wins. A null or "" token falls back to the logged-in user's
     * token. The productKey always comes from the config center.
     */
    @Override
    public AssignImAddressResult assignImAddress(String group, String token, String deviceId, CLCallback< AssignImAddressResult > callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("group", group);
            if(TextUtils.isEmpty(token)) {
                jsonObject.put("token", VIoTUserInfoCenter.getInstance().getToken());
            } else {
                jsonObject.put("token", token);
            }
            jsonObject.put("device_id", deviceId);
            jsonObject.put("productKey", VIoTConfigCenter.getInstance().getProductKey());
        } catch(JSONException e) {
            e.printStackTrace();
        }
        // The result is returned directly from a request to the purchase server.
        return request(mDns.getPurchaseServer(), URL_ASSIGN_IM_ADDR, jsonObject.toString(), AssignImAddressResult.class, null,
                true);
    }

    /**
     * The ids keep their order and any duplicates. A null array makes Arrays.asList throw
     * NullPointerException before any request is sent.
     */
    @Override
    public < T extends CheckTrialAllowResult > void checkTrialAllow(String[] deviceId, CLCallback< T > callback) {
        JSONObject jsonObject = getCommonParams();
        JSONArray jsonArray = new JSONArray(Arrays.asList(deviceId));
        try {
            jsonObject.put("deviceIds", jsonArray);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_CHECK_TRIAL_ALLOW, jsonObject.toString(), callback);
    }

    /**
     * Called with no varargs, serviceTypes is an empty array, not null, so "serviceTypes":[] is
     * sent. A call with (cb, 1, 2) sends [1,2]. Only an explicit null array leaves the key out.
     */
    @Override
    public void getPurchaseMealList(CLCallback< PurchaseMealResult > callback, int... serviceTypes) {
        JSONObject jsonObject = getCommonParams();
        if(serviceTypes != null) {
            JSONArray jsonArray =  new JSONArray();
            for (int serviceType: serviceTypes){
                jsonArray.put(serviceType);
            }
            try {
                jsonObject.put("serviceTypes", jsonArray);
            } catch(JSONException e) {
                // Unlike the other methods, a JSONException here is rethrown unchecked and no
                // request is sent.
                throw new RuntimeException(e);
            }
        }
        performWithEncryptText(mDns.getPayServer(), URL_MEAL_LIST, jsonObject.toString(), callback);
    }

    /**
     * The ads endpoint, posted to mDns.getAdsServer() by getStartPage.
     */
    private final String URL_USER_ADVERT = "/ms/v1/ads/page/start";

    /**
     * With org.json, putting a null extra removes the key. The request goes out through
     * requestAsync instead of performWithEncryptText.
     */
    @Override
    public < T extends GetBootStrapAdvertResult > void getStartPage(String email, String bundleId, JSONObject json, CLCallback<T> callback) {
        JSONObject jsonObject = getCommonParams();
        try {
            jsonObject.put("useremail", email);
            jsonObject.put("bundle_id", bundleId);
            jsonObject.put("extra", json);
            jsonObject.put("productKey", VIoTConfigCenter.getInstance().getProductKey());
        } catch(JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getAdsServer(), URL_USER_ADVERT, jsonObject.toString(), callback);
    }

    /**
     * The productKey comes from the caller, not from the config center as in getStartPage and
     * assignImAddress.
     */
    @Override
    public void queryPayChannel(String productKey, CLCallback< QueryPayChannelResult > callback) {
        JSONObject jsonObject = getCommonParams();
        try {
            jsonObject.put("productKey", productKey);
        } catch(JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPayServer(), URL_QUERY_PAY_CHANNEL, jsonObject.toString(), callback);
    }

    /**
     * These paths are appended to whichever host each method picks from mDns.
     */
    private static final String URL_ASSIGN_IM_ADDR   = "/lookup/v1/assignImAddress";
    private static final String URL_CHECK_TRIAL_ALLOW = "/lecam/component/purchase/trial/allow";
    private static final String URL_MEAL_LIST         = "/ms/purchase/v1/meal/list";
    private static final String URL_QUERY_PAY_CHANNEL = "/ms/purchase/v1/channel/queryPayChannel";
}
