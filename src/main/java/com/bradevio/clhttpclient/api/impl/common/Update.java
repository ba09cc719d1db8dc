/*
 * Asks the update server whether this app version fits the given products. checkCompatibility
 * gathers the product key, OS, app version, product ids, flags and, when known, the user's unified
 * id into an inner object, wraps its text in an outer body and sends it with the plain
 * requestAsync of BaseRequestWrapper to mDns.getUpdateServer().
 */
package com.bradevio.clhttpclient.api.impl.common;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.EsdCheckCompatibilityRet;
import com.bradevio.clhttpclient.api.protocol.common.IUpdate;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App update check against the update server.
 */
public class Update extends BaseRequestWrapper implements IUpdate {

    private static final String TAG = "Update";
    private static final String URL_CHECK_COMPATIBILITY = "/auto-update/checkCompatibility";

    public Update(@NonNull IDns dns) {
        mDns = dns;
    }

    /**
     * The body has one key, "jsonObject", whose value is the inner object as text. The product
     * ids go as plain strings, includeDisabled as "true" or "false", unifiedId only when known.
     */
    @Override
    public <T extends EsdCheckCompatibilityRet> void checkCompatibility(String os, String appVersion, String[] productIds,
            boolean includeDisabled, String signFrom, String bundId, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            JSONObject obj = new JSONObject();
            // Product key and unified id come from the config and user singletons, not from the
            // caller.
            obj.put("productKey", VIoTConfigCenter.getInstance().getProductKey());
            obj.put("os", os);
            obj.put("clientAppVersion", appVersion);
            JSONArray cameraIds = new JSONArray();
            // A null productIds array sends an empty cameraId array.
            if (productIds != null) {
                for (String id : productIds) {
                    cameraIds.put(id);
                }
            }
            obj.put("cameraId", cameraIds);
            // Example: false is sent as the string "false", not a JSON boolean.
            obj.put("includeDisabled", String.valueOf(includeDisabled));
            obj.put("signFrom", signFrom);
            obj.put("bundleId", bundId);
            String unifiedId = VIoTUserInfoCenter.getInstance().getUnifiedId();
            if (!TextUtils.isEmpty(unifiedId)) {
                obj.put("unifiedId", unifiedId);
            }
            // If any put above throws, this line is skipped and the body sent is {}.
            params.put("jsonObject", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "checkCompatibility error", e);
        }
        // The plain path, not the encrypted one used by Info and Binder.
        requestAsync(mDns.getUpdateServer(), URL_CHECK_COMPATIBILITY, params.toString(), callback);
    }
}
