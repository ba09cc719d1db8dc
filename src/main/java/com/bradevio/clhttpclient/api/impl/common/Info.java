/*
 * Sends two lookups to servers named by the injected IDns: the info for a product key, sent with
 * the app's product secret through performWithEncryptText to the purchase server, and a config
 * value by key, sent as plain JSON through requestAsync to the soul server. Both methods have the
 * same signatures as the matching ones in Common.
 */
package com.bradevio.clhttpclient.api.impl.common;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.GetProductKeyInfoResult;
import com.bradevio.clhttpclient.api.model.GetServerConfigByKeyResult;
import com.bradevio.clhttpclient.api.protocol.common.IInfo;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Product key information and server config values.
 */
public class Info extends BaseRequestWrapper implements IInfo {

    private static final String TAG = "Info";
    private static final String URL_GET_PRODUCTKEY_INFO = "/lecam/service/support/getProductkeyInfo";
    private static final String URL_GET_SERVER_CONFIG_BY_KEY = "/sclient/server/config/get";

    /**
     * Public constructor; server addresses come from dns at each send through the inherited mDns.
     */
    public Info(@NonNull IDns dns) {
        mDns = dns;
    }

    /**
     * Sends the asked product key with the app's secret, DES-encrypted, to the purchase server.
     */
    @Override
    public <T extends GetProductKeyInfoResult> void getProductKeyInfoT(String productKey, CLCallback<T> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("productkey", productKey);
            // The secret is read from VIoTConfigCenter on each call.
            params.put("secret", VIoTConfigCenter.getInstance().getProductSecret());
            CLLog.vv(TAG, "getProductKeyInfo: request productkey: " + productKey);
        } catch (JSONException e) {
            // A JSONException only prints its trace; the body built so far is still sent.
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_PRODUCTKEY_INFO, params.toString(), callback);
    }

    /**
     * The answer's data holds the asked key with its value when the server has one.
     */
    @Override
    public void getServerConfigByKey(String key, CLCallback<GetServerConfigByKeyResult> callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("key", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // callback is fixed to GetServerConfigByKeyResult rather than a type parameter.
        requestAsync(mDns.getSoulServer(), URL_GET_SERVER_CONFIG_BY_KEY, params.toString(), callback);
    }
}
