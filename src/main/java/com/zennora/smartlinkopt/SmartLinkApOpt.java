/*
 * Pairs a device through its access point. The static helpers read the Wi-Fi list through
 * APManager on a new thread. start, also on a new thread, sends the chosen network, its password,
 * the account, the short token and a locale carrying the check id through APManager.addToWifi.
 * start needs checkId from prepare; without it the callback gets code 4116 at once. The setters
 * take effect until the worker thread reads the fields.
 */
package com.zennora.smartlinkopt;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.bradevio.clhttpclient.CloudManager;
import com.v2.allarex.ap.APManager;

import java.util.ArrayList;

import app.language.LocaleUtils2;
import callback.WifiResponseCallback;
import allarex.core.AllaRexLog;
import smartlink.SmartLinkResponse;

import org.json.JSONObject;

public class SmartLinkApOpt extends CLXSmartLinkOpt {
    private String apName;
    private String apMac;
    private String ssid;
    private String bssid;
    private String signal;
    private String wifiPwd;
    private int mode;

    public SmartLinkApOpt(String account, String password, String deviceId, String apName, String apMac, String ssid, String bssid, String signal, String wifiPwd, int mode) {
        super(account, password, deviceId);
        this.apName = apName;
        this.apMac = apMac;
        this.ssid = ssid;
        this.bssid = bssid;
        this.signal = signal;
        this.wifiPwd = wifiPwd;
        this.mode = mode;
    }

    /**
     * Calls back on the worker thread, not the caller's, after calling initBroadcastIP each time.
     */
    public static void getWifiList(final SmartLinkCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APManager.getInstance().initBroadcastIP();
                ArrayList<APManager.WiFiInfo> wiFiInfoList = APManager.getInstance().getWiFiList();
                if (callback != null) {
                    callback.onResponse(wiFiInfoList);
                }
            }
        }).start();
    }

    /**
     * Same as getWifiList, but fetches the JSON form, parses it into WiFiInfoData with Gson and
     * logs it before calling back on the worker thread.
     */
    public static void getWifiListDate(final SmartLinkCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                APManager.getInstance().initBroadcastIP();
                JSONObject wifiInfoJsonObject = APManager.getInstance().getWiFiListJson();
                Gson gson = new Gson();
                APManager.WiFiInfoData wifiInfodata = gson.fromJson(wifiInfoJsonObject.toString(), APManager.WiFiInfoData.class);
                AllaRexLog.e("CLXSmartLinkAp", "WiFiInfoData: " + wifiInfodata.toString());
                if (callback != null) {
                    callback.onResponse(wifiInfodata);
                }
            }
        }).start();
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    @Override
    public void start(final SmartLinkCallback callback) {
        if (!TextUtils.isEmpty(checkId)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only bssid, ssid, mode and signal are filled in, taken from this object's
                    // fields when the thread runs.
                    APManager.WiFiInfo wiFiInfo = new APManager.WiFiInfo();

                    wiFiInfo.bssid = bssid;
                    wiFiInfo.ssid = ssid;
                    wiFiInfo.mode = mode;
                    wiFiInfo.signal = signal;
                    String hemuLocale = LocaleUtils2.getLocale(true) + checkId;
                    APManager.getInstance().addToWifi(wiFiInfo, wifiPwd, account, CloudManager.getInstance().getShortToken(), hemuLocale, apName, 0, new WifiResponseCallback<String>() {
                        @Override
                        public void onResponse(String data) {
                            // A null reply reaches the callback as a null response, not an error
                            // code. Any non-null reply becomes code 0 with the reply as data.
                            SmartLinkResponse smartLinkResponse = null;
                            if (data != null) {
                                smartLinkResponse = new SmartLinkResponse();
                                smartLinkResponse.setCode(0);
                                smartLinkResponse.setData(data);
                            }

                            if (callback != null) {
                                callback.onResponse(smartLinkResponse);
                            }
                        }
                    });
                }
            }).start();
        } else {
            AllaRexLog.e("CLXSmartLinkAp", "error: checkId is null");
            if (callback != null) {
                SmartLinkResponse smartLinkResponse = new SmartLinkResponse();
                // Same code and message that SmartLinkQrOpt uses for a missing check id.
                smartLinkResponse.setCode(4116);
                smartLinkResponse.setMsg("checkId is null");
                callback.onResponse(smartLinkResponse);
            }
        }

    }
}
