/*
 * Sends two device binding requests, each a JSON body with the current user token from
 * VIoTUserInfoCenter and the caller's values, through performWithEncryptText to
 * mDns.getPurchaseServer(), handing the caller's callback on unchanged.
 */
package com.bradevio.clhttpclient.api.impl.device;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.BindWiredCameraInfoResult;
import com.bradevio.clhttpclient.api.model.GetCheckIdResultInfo;
import com.bradevio.clhttpclient.api.protocol.device.IBinder;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binding requests; both go to the purchase server, as in the older client.
 */
public class Binder extends BaseRequestWrapper implements IBinder {

    /**
     * Actions on the purchase server, one per request.
     */
    private static final String URL_GET_CHECK_ID = "/lecam/service/device/setAppInfo";
    private static final String URL_BIND_WIRED_CAMERAINFO = "/lecam/oem/andmu/bindWiredCameraInfo";

    public Binder(@NonNull IDns dns) {
        mDns = dns;
    }

    @Override
    public <T extends GetCheckIdResultInfo> void getCheckId(String deviceId, String productKey, String kvsChannelArn,
            String signalingChannelArn, CLCallback<T> callBack) {
        JSONObject params = new JSONObject();
        try {
            // The token is read from VIoTUserInfoCenter at each call, not passed in.
            params.put("token", VIoTUserInfoCenter.getInstance().getToken());
            // Key spelled deviceid in lower case, as in bindWiredCameraInfo, next to camel-case
            // productKey.
            params.put("deviceid", deviceId);
            params.put("productKey", productKey);
            params.put("kvsChannelArn", kvsChannelArn);
            params.put("signalingChannelArn", signalingChannelArn);
        } catch (JSONException e) {
            // A failing put only prints its trace; the partial body is still sent.
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_GET_CHECK_ID, params.toString(), callBack);
    }

    @Override
    public <T extends BindWiredCameraInfoResult> void bindWiredCameraInfo(String productKey, String deviceId,
            String deviceSerial, String deviceUser, String devicePsw, String deviceMac, int version, CLCallback<T> callBack) {
        JSONObject params = new JSONObject();
        try {
            params.put("token", VIoTUserInfoCenter.getInstance().getToken());
            params.put("productKey", productKey);
            params.put("deviceid", deviceId);
            params.put("deviceSerial", deviceSerial);
            params.put("deviceUser", deviceUser);
            // The device's user name, password and MAC travel in this body along with the token.
            params.put("devicePsw", devicePsw);
            params.put("deviceMac", deviceMac);
            // version goes as a JSON number; the other values as strings, where a null value
            // leaves its key out.
            params.put("version", version);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        performWithEncryptText(mDns.getPurchaseServer(), URL_BIND_WIRED_CAMERAINFO, params.toString(), callBack);
    }
}
