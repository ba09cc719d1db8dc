/*
 * Handles a page's generic requests, dispatched by the "activity" name matched case-insensitively:
 * screen brightness and keep-on, opening WiFi settings, replying with the account from
 * VIoTUserInfoCenter, and opening the cloud service page. Unknown names are ignored. The context
 * must be an Activity, since every window and settings action casts it.
 */
package com.vi.nhe.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import app.url.UrlConfig;

import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.vi.nhe.web.util.WebPageHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import messaging.ResponseCallback;

public class NormalProtocolPresenter {
    public static final int INTENT_REQUEST_CODE_WIFI_SETTING = 10;

    private Context context;
    /**
     * System brightness saved when the page asks for "high"; -1 means nothing is saved, so
     * "normal" does nothing until "high" has run.
     */
    private int savedBrightness = -1;

    public NormalProtocolPresenter(Context context) {
        this.context = context;
    }

    public void handleMessage(JSONObject jsonObject, ResponseCallback responseCallback) {
        if (jsonObject == null) {
            return;
        }
        String activity = jsonObject.optString("activity");
        if (activity.equalsIgnoreCase("adjustScreen")) {
            String level = jsonObject.optString("luminanceLevel");
            // An absent alwaysOn reads as false, so any adjustScreen call without it clears the
            // keep-on flag.
            boolean screenAlwaysLight = jsonObject.optBoolean("alwaysOn");
            if ("high".equalsIgnoreCase(level)) {
                // The saved value is the system setting, so "normal" later sets a window override
                // to that value instead of clearing the override.
                savedBrightness = getAppBrightness();
                setAppBrightness(255);
            } else if ("normal".equalsIgnoreCase(level)) {
                if (savedBrightness >= 0) {
                    setAppBrightness(savedBrightness);
                }
            }
            keepScreenOn(screenAlwaysLight);
        } else if (activity.equalsIgnoreCase("goRootWIFI")) {
            // The settings screen's result comes back to the Activity with request code 10.
            Intent intent = new Intent();
            intent.setAction("android.settings.WIFI_SETTINGS");
            ((Activity) context).startActivityForResult(intent, INTENT_REQUEST_CODE_WIFI_SETTING);
        } else if (activity.equalsIgnoreCase("getCurrentMobile")) {
            replyWithMobile(activity, responseCallback);
        } else if ("toCloudService".equalsIgnoreCase(activity)) {
            Map<String, Object> params = new HashMap<>();
            params.put("appEntryId", 8);
            WebPageHelper.openWebPage(UrlConfig.getIns().getCloudService(), "post", params);
        }
    }

    /**
     * Replies under the same activity name the request used, with code "0" and the account.
     */
    private void replyWithMobile(String activity, ResponseCallback responseCallback) {
        JsonMessage jsonMessage = JsonMessage.create(activity);
        jsonMessage.addSubJson("code", "0");
        jsonMessage.addSubJson("mobile", VIoTUserInfoCenter.getInstance().getAccount());
        responseCallback.onCallBack(jsonMessage.getSendData());
    }

    public void keepScreenOn(boolean keep) {
        if (keep) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void setAppBrightness(int brightness) {
        Window mWindow = ((Activity) context).getWindow();
        android.view.WindowManager.LayoutParams mParams = mWindow.getAttributes();
        // -1 drops the override so the window follows system brightness. Other values map from
        // 0-255 to 0-1, e.g. 128 gives about 0.502, and 0 or below is raised to 1, so zero is
        // never requested.
        if (brightness == -1) {
            mParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }

            mParams.screenBrightness = brightness / 255f;
        }
        mWindow.setAttributes(mParams);
    }

    public int getAppBrightness() {
        // 100 is returned when the setting cannot be read.
        int nowBrightnessValue = 100;
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return nowBrightnessValue;
    }
}
