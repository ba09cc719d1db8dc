/*
 * Collects app, device, locale, account and server-environment values into one map and passes it
 * to KeyValueUpdater.init. updateKey forwards single key changes to the same updater.
 */
package com.vi.nhe.privarex.util;

import android.os.Build;

import com.bradevio.clhttpclient.CloudManager;
import com.v2.nhe.dns.CLDNS;
import com.privarex.devicemanager.PrivarexSDK;

import java.util.HashMap;
import java.util.TimeZone;

import app.common.AppBuildConfig;
import config.AppConfig;
import config.KeyValueUpdater;
import app.camera.session.SessionDef2;
import app.language.LocaleUtils2;
import com.v2.nhe.common.utils.FlowUtils;

public class ProtocolInit {


    /**
     * 初始化协议参数
     */
    public static void initProtocol() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("apStart", "Cloud_");
        map.put("bundleId", AppConfig.getApplicationId());
        map.put("appVersion", AppConfig.getVersionName());
        map.put("productKey", PrivarexSDK.INSTANCE.getProductKey());
        // The same id is stored under both fromResourceId and macAddress.
        String device_id = SessionDef2.getSelfSrcId(AppConfig.getApplication());
        map.put("osVersion", "android_" + Build.VERSION.SDK_INT);
        map.put("lang", LocaleUtils2.getLocale());
        map.put("protocolVersion",56);
        map.put("flowInfo",FlowUtils.getFlowInfo(AppConfig.getApplication()));
        map.put("appName",AppBuildConfig.getAppName());
        map.put("fromResourceId",device_id);
        map.put("username",CloudManager.getInstance().getAccount());
        map.put("token",CloudManager.getInstance().getToken());
        map.put("webTheme",AppConfig.getWebTheme());
        CLDNS.ServerEnv serverEnv = PrivarexSDK.INSTANCE.getServerEnv();
        // A missing environment is treated as StgInt, which gives stg and aws.
        if ( serverEnv == null) {
            serverEnv = CLDNS.ServerEnv.StgInt;
        }
        boolean environment = true;
        boolean platform = false;
        // Each case sets both flags: Pro gives pro/aws, ProInt gives pro/aliyun, StgInt gives
        // stg/aws, and any other value gives stg/aliyun.
        switch (serverEnv) {
            case Pro:
                environment = false;
                platform = true;
                break;
            case ProInt:
                environment = false;
                platform = false;
                break;
            case StgInt:
                environment = true;
                platform = true;
                break;
            default:
                environment = true;
                platform = false;
                break;
        }
        // The flags become strings: environment true maps to stg, and platform true maps to aws.
        map.put("environment",environment ? "stg" : "pro");
        map.put("platform",platform ? "aws" : "aliyun");

        // Uses the zone id of the default time zone as it is at call time.
        map.put("phoneTimeZone", TimeZone.getDefault().getID());
        map.put("macAddress",device_id);
        map.put("supportNativePay",false);
        map.put("publishChannel","GoogleAppStore");
        // The map is built fresh on each call and handed over whole.
        KeyValueUpdater.init(map);
    }

    public static void updateKey(String key,String value) {
        // Forwards a single key and value to the updater with no checks here.
        KeyValueUpdater.updateKey(key,value);
    }

}
