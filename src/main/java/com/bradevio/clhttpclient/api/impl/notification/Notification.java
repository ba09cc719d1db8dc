/*
 * Registers a push token with the push server and subscribes it to all notices. Each body starts
 * from getCommonParams and gets the method's fields. Then sig is added, computed by signature over
 * the body text at that moment. The final text goes to request on mDns's push domain, parsed as
 * NHEBaseModel. sig must stay the last put, since any field added after it would not be part of
 * the signed text.
 */
package com.bradevio.clhttpclient.api.impl.notification;

import androidx.annotation.NonNull;

import com.bradevio.clhttpclient.api.BaseRequestWrapper;
import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.clhttpclient.api.interfaces.IDns;
import com.bradevio.clhttpclient.api.protocol.notification.INotification;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each request carries the user's token and its own fields, is signed, and goes to the push
 * domain from mDns.
 */
public class Notification extends BaseRequestWrapper implements INotification {
    private static final String TAG = "Notification";
    // 向推送服务器注册
    private static final String UPNS_REGISTER_URL = "/service/device/register";
    // 订阅所有推送
    private static final String UPNS_SUBSCRIBETYPE_URL = "/service/device/subscribeAll";

    private Notification(IDns dns) {
        mDns = dns;
    }

    /**
     * The only way to get an instance, typed as INotification.
     */
    public static INotification createRequest(@NonNull IDns dns) {
        return new Notification(dns);
    }

    /**
     * A fresh object per call, with the token read at that moment; a failed put is logged and the
     * body goes on without a token.
     */
    private JSONObject getCommonParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", VIoTUserInfoCenter.getInstance().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "getCommonParams error", e);
        }
        return jsonObject;
    }

    @Override
    public void registerNotice(String deviceToken, int osType, String osVersion, String deviceId, String bundleId,
                               boolean useBundle, String deviceName, int subscribeType, String remark, String locale,
                               String deviceRoom, String pushSdkVer, String deviceModel, String other,
                               CLCallback<NHEBaseModel> cb) {
        JSONObject params = getCommonParams();
        try {
            params.put("device_token", deviceToken);
            // device_type is fixed at 2 for every registration and does not come from the
            // arguments.
            params.put("device_type", 2);
            params.put("os_type", osType);
            params.put("os_version", osVersion);
            // The caller's deviceId goes under device_unique, the same key subscribeAll uses.
            params.put("device_unique", deviceId);
            params.put("bundle_id", bundleId);
            params.put("use_bundle", useBundle);
            params.put("device_name", deviceName);
            params.put("subscribe_type", subscribeType);
            params.put("remark", remark);
            params.put("locale", locale);
            // deviceRoom is sent as zone_id, and zone_type carries the literal key name "zone_id"
            // alongside it.
            params.put("zone_id", deviceRoom);
            params.put("zone_type", "zone_id");
            // pushSdkVer is sent under app_version.
            params.put("app_version", pushSdkVer);
            params.put("device_model", deviceModel);
            params.put("other", other);
            // With every argument set, sig covers the token and all sixteen fields above. If any
            // earlier put throws, this line is skipped and the request goes out unsigned.
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "registerNotice error", e);
        }
        request(mDns.getUpnsDomain(), UPNS_REGISTER_URL, params.toString(), NHEBaseModel.class, cb);
    }

    @Override
    public void subscribeAll(String deviceId, int subscribeType, String deviceToken, boolean useBundle,
                             CLCallback<NHEBaseModel> cb) {
        JSONObject params = getCommonParams();
        try {
            params.put("device_unique", deviceId);
            params.put("subscribe_type", subscribeType);
            params.put("device_token", deviceToken);
            params.put("use_bundle", useBundle);
            // Signed over the token and the four subscription fields, with sig put last for the
            // same reason as in registerNotice.
            params.put("sig", signature(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
            CLLog.i(TAG, "subscribeAll error", e);
        }
        request(mDns.getUpnsDomain(), UPNS_SUBSCRIBETYPE_URL, params.toString(), NHEBaseModel.class, cb);
    }
}
