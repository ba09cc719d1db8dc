package com.vi.nhe.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priberio.devicecomponents.CameraDevice;
import com.priberio.devicecomponents.DeviceComponents;

import org.json.JSONObject;

import app.pay.wechat.WeChatPayHelper;
import callback.H5Callback;
import messaging.ResponseCallback;

/**
 * Purchase helper of a web page, started by the page for one device: it applies a finished
 * purchase to that device and hands WeChat payment links to the WeChat app.
 */
public class WebBridge {
    private Context context;
    private H5Callback callback;
    private String deviceId;

    public WebBridge(Context context, H5Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * "purchaseSuccess": the device named by the message (else the helper's device) gets the
     * bought service, and ".PurchaseSuccess" is broadcast. Other messages are not the helper's.
     */
    public void handlerMessage(JSONObject jsonObject, ResponseCallback responseCallback) {
        if (context == null) {
            return;
        }
        String activity = jsonObject.optString("activity");
        if ("purchaseSuccess".equalsIgnoreCase(activity)) {
            String srcId = jsonObject.optString("deviceId");
            if (TextUtils.isEmpty(srcId)) {
                srcId = deviceId;
            }
            CameraDevice camera = TextUtils.isEmpty(srcId) ? null : DeviceComponents.getInstance().getCameraInfoBySrcId(srcId);
            if (camera != null && (camera.getDvrStatus() <= 1 || jsonObject.optInt("paymentType") == 3)) {
                camera.setServiceStatus(1);
                camera.setServiceDays(jsonObject.optInt("dvrDay"));
                camera.setRecordingModel(jsonObject.optString("recordingModel"));
                int status = jsonObject.optInt("trial") == 1 ? 1 : 2;
                camera.setDvrStatus(status);
                camera.setServiceStatusNew(status);
                DeviceComponents.getInstance().updateCameraInfo(camera.getSrcId());
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(".PurchaseSuccess"));
        }
    }

    /**
     * A WeChat payment link opens the WeChat app; without it the page is told WeChat is missing.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (context == null || url == null || !url.startsWith("weixin://")) {
            return false;
        }
        if (!WeChatPayHelper.INSTANCE.isWXAppInstalled(context)) {
            if (callback != null) {
                callback.onWeiXinNotInstall();
            }
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public void onDestroy() {
        context = null;
        callback = null;
    }
}
