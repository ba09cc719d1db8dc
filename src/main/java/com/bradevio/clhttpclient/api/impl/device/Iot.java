/*
 * Sends device requests (language strings, wake-up, reboot, watermark and device transfer) to
 * servers whose base addresses come from the IDns given at construction. Most methods build a JSON
 * body, add the user token or product key and, where the endpoint needs one, a signature over the
 * body built so far. They then hand the body to an async helper from BaseRequestWrapper that
 * reports through the callback. bellWakeUp works differently: on a ThreadManager worker it
 * resolves the lookup server for the device's region and queries the device's status. It then
 * either answers from a locally built result on the main thread or sends the wake request.
 */
package com.bradevio.clhttpclient.api.impl.device;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.bradevio.clhttpclient.CloudManager;
import com.bradevio.clhttpclient.RegionManager;
import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.model.BellWakeUpResult;
import com.bradevio.clhttpclient.api.model.EsdRequestResult;
import com.bradevio.clhttpclient.api.model.GetInternationalLangResult;
import com.bradevio.clhttpclient.api.model.RegionDescResult;
import com.bradevio.clhttpclient.api.protocol.device.IIot;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.http.api.model.NHEDeviceInfo;
import com.bradevio.v4.http.api.protocol.relay.IRelay;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.ThreadManager;
import com.v2.proxy.nhe.SharedTokenManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Iot Impl
 */

public class Iot extends BaseRequestWrapper implements IIot {

    private static final String TAG = "Iot";

    /**
     * Bound to the main looper, so the locally built bell result reaches the callback on the main
     * thread even though bellWakeUp's work runs on a worker.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Paths only; each is passed alongside a server base read from mDns at call time: the purchase
     * server for all but the transfer path, which uses the soul server.
     */
    private static final String URL_GET_INTERNATIONAL_LANGUAGE = "/lecam/service/i18n/get";
    private static final String URL_BELL_WAKE_UP = "/lookup/sigV2/bellWakeUp";
    private static final String URL_REBOOT_DEVICE = "/lecam/service/profile/rebootDevice";
    private static final String URL_SET_WATERMARK = "/lecam/gw/watermark/get/app";
    private static final String URL_TRANSFER_DEVICE = "/pica/device/bind/transfer";

    public Iot(@NonNull IDns dns) {
        mDns = dns;
    }

    /**
     * Starts a body holding the current user token; a JSONException is only logged, so the caller
     * then gets an object without the token and carries on.
     */
    private JSONObject getCommonParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("token", VIoTUserInfoCenter.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getCommonParams error");
        }
        return params;
    }

    @Override
    public <T extends GetInternationalLangResult> void getInternationalLanguage(String locale, String keys, long lastUpdateTime, CLCallback<T> callBack) {
        JSONObject params = new JSONObject();
        try {
            params.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            params.put("locale", locale);
            params.put("keys", keys);
            // Milliseconds, stored as a number; setDeviceWaterMark sends its timestamp as a string
            // instead.
            params.put("timestamp", System.currentTimeMillis());
            params.put("last_update_time", lastUpdateTime);
            // The signature is computed over the body as it stands before sig is added, so every
            // field must be put first; a field added after this line would be left out of the
            // signature.
            params.put("sig", signatureWithMD5(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestAsync(mDns.getPurchaseServer(), URL_GET_INTERNATIONAL_LANGUAGE, params.toString(), callBack);
    }

    @Override
    public <T extends BellWakeUpResult> void bellWakeUp(final String deviceId, final String shareId, final CLCallback<T> callBack) {
        // All lookup work, including the blocking relay calls, runs off the caller's thread; the
        // callback is reached either through requestAsync or through mMainHandler.
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                IRelay mRelay = com.v2.proxy.nhe.CLInvocationHandler.getRelay();
                String api = "";
                // The device's current region selects which regional lookup server answers the
                // status query.
                String region = CloudManager.getInstance().getNowRegionMap(deviceId);
                try {
                    RegionDescResult.RegionInfoList mRegionInfo = RegionManager.getInstance().getRegionInfo(region);
                    if (null != mRegionInfo && null != mRegionInfo.getServerAddresses()) {
                        api = mRegionInfo.getServerAddresses().getLookupServer();
                    }

                    // lookup server unknown: refresh the region list and retry
                    if (TextUtils.isEmpty(api)) {
                        // The refresh counts only when the relay answers with code 200; the stored
                        // list is replaced only if data is present, and then the same region is
                        // looked up again.
                        RegionDescResult mRegionDescResult = mRelay.getRegionInfo();
                        if (null != mRegionDescResult && mRegionDescResult.getCode() == 200) {
                            RegionDescResult.BeanData data = mRegionDescResult.getData();
                            if (null != data) {
                                RegionManager.getInstance().setRegionInfoList(data.getRegionInfoList());
                            }
                            mRegionInfo = RegionManager.getInstance().getRegionInfo(region);
                            if (null != mRegionInfo && null != mRegionInfo.getServerAddresses()) {
                                api = mRegionInfo.getServerAddresses().getLookupServer();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the region lookup or the refresh is treated as having no
                    // lookup server, which leads straight to the wake request.
                    api = "";
                }
                final String lookupUrl = api;

                // Without a lookup server the status check is skipped and the wake request is sent
                // unconditionally.
                if (TextUtils.isEmpty(api)) {
                    realBellWakeUp(deviceId, callBack);
                } else {
                    String token = VIoTUserInfoCenter.getInstance().getToken();
                    // For a shared device, a share token for this share id replaces the user token
                    // when one is found; otherwise the user token is used.
                    if (!TextUtils.isEmpty(shareId)) {
                        String shareToken = SharedTokenManager.getSharedToken(deviceId, shareId, "", false);
                        if (!TextUtils.isEmpty(shareToken)) {
                            token = shareToken;
                        }
                    }
                    NHEDeviceInfo mDeviceInfo = mRelay.getDeviceExtraInfo(lookupUrl, token, deviceId);
                    // Only an onlineStatus of exactly 1 short-circuits; a null reply, missing data
                    // or any other status falls through to realBellWakeUp.
                    if (null != mDeviceInfo && mDeviceInfo.getData() != null
                            && (mDeviceInfo.getData().getOnlineStatus() == 1)) {
                        final BellWakeUpResult result = new BellWakeUpResult();
                        // Failflag 3003 with these texts is the local answer: no request is sent,
                        // and the result is simply dropped when callBack is null.
                        result.setFailflag(3003);
                        result.setDescription("bell not online");
                        result.setFailmsg("JSON_PARAM_ERRORVALUE");
                        if (callBack != null) {
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.onResponse((T) result);
                                }
                            });
                        }
                    } else {
                        realBellWakeUp(deviceId, callBack);
                    }
                }
            }
        });
    }

    /**
     * Nests the device id, product key and wakeup flag as a JSON string under jsonObject, then
     * signs the outer object that holds accessKey and that string.
     */
    private <T extends BellWakeUpResult> void realBellWakeUp(String deviceId, CLCallback<T> callBack) {
        JsonObject json = new JsonObject();
        JsonObject contentObject = new JsonObject();
        contentObject.addProperty("deviceid", deviceId);
        contentObject.addProperty("productkey", VIoTConfigCenter.getInstance().getProductKey());
        contentObject.addProperty("wakeup", "1");
        json.addProperty("accessKey", VIoTConfigCenter.getInstance().getProductKey());
        json.addProperty("jsonObject", contentObject.toString());
        // The signature must be added last, because it is taken over accessKey and jsonObject
        // only.
        json.addProperty("signature", signatureWithMD5(json.toString()));
        requestAsync(mDns.getPurchaseServer(), URL_BELL_WAKE_UP, json.toString(), callBack);
    }

    @Override
    public <T extends EsdRequestResult> void rebootDevice(String deviceId, CLCallback<T> callBack) {
        // The body is the token from getCommonParams plus deviceid, sent through
        // performWithEncryptText rather than requestAsync.
        JSONObject jsonObject = getCommonParams();
        try {
            jsonObject.put("deviceid", deviceId);
            CLLog.d(TAG, String.format("rebootDevice: deviceid is %s", deviceId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = URL_REBOOT_DEVICE;
        performWithEncryptText(mDns.getPurchaseServer(),
                url, jsonObject.toString(), callBack);
    }

    @Override
    public <T extends EsdRequestResult> void setDeviceWaterMark(String deviceId, String storeName, CLCallback<T> callBack) {
        String url = URL_SET_WATERMARK;
        JSONObject requestJson = getCommonParams();
        try {
            requestJson.put("client_id", VIoTConfigCenter.getInstance().getProductKey());
            requestJson.put("timestamp", String.valueOf(System.currentTimeMillis()));
            requestJson.put("deviceId", deviceId);
            requestJson.put("storeName", storeName);
            // Signed with signatureWithMD5V1 over token, client_id, timestamp, deviceId and
            // storeName in that put order; the request then goes through requestAsyncTemp.
            requestJson.put("sig", signatureWithMD5V1(requestJson.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestAsyncTemp(mDns.getPurchaseServer(), url, requestJson.toString(), callBack);

    }

    @Override
    public <T extends NHEBaseModel> void transferDevice(String targetUser, String imei, OnResultListener<T> callBack) {
        JSONObject request = new JSONObject();

        // The uid, target user and imei are wrapped as an object under data, and that outer object
        // is the whole body.
        JSONObject requestData = new JSONObject();
        try {
            requestData.put("uid", VIoTUserInfoCenter.getInstance().getUid());
            requestData.put("targetUser", targetUser);
            requestData.put("imei", imei);

            request.put("data", requestData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String url = URL_TRANSFER_DEVICE;
        // Unlike the other methods, this one goes to the soul server and reports through an
        // OnResultListener.
        requestAsync(mDns.getSoulServer(), url, "", request.toString(), 1,
                callBack);
    }

}
