/*
 * Holds process-wide feature switches as public static fields and fills them from the
 * viotsdk_config.json asset. init reads the asset as UTF-8 text, logs it, parses it as a JSON
 * object and sets each switch from its matching key. Until init runs, every switch keeps its
 * declared default.
 */
package com.v4.nhe.cfg;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKCfg {
    public static boolean ADD_DEVICE_LOOP = false;
    public static boolean DEVICE_FILTER = false;
    /**
     * Not read from the config, so it stays 6 unless assigned elsewhere.
     */
    public static int DNS_VERSION = 6;
    public static boolean ENABLE_QUIC = false;
    public static boolean GLOBAL_CHECK = false;
    public static boolean GLOBAL_CONF = false;
    public static boolean SUPPORT_WORK_LOG = false;
    public static boolean SupportDirectionalFlow = false;
    public static boolean USE_CAS = false;
    public static boolean USE_GATE_WAY = false;
    public static boolean USE_HY_BMS_SMB = false;
    public static boolean USE_NEW_TOKEN = false;
    public static boolean USE_ORDER = false;
    public static boolean USE_SOUL_API = false;
    public static boolean USE_STREAM = false;
    public static boolean VRS_REGION = false;

    public static void init(Context context) {
        String json = loadFileFromAsset(context, "viotsdk_config.json");
        StringBuilder sb = new StringBuilder();
        sb.append("json:");
        sb.append(json);
        Log.i("SDKCfg", sb.toString());
        JSONObject jsonObject = null;
        try {
            // A missing asset gives null and bad JSON is caught, and either way jsonObject stays
            // null, so every switch keeps its current value instead of being reset.
            jsonObject = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            // optBoolean with default false sets absent keys to false, and it also accepts the
            // strings "true" and "false", so "useCas":"true" turns USE_CAS on.
            GLOBAL_CHECK = jsonObject.optBoolean("globalCheck", false);
            USE_GATE_WAY = jsonObject.optBoolean("useGateWay", false);
            SupportDirectionalFlow = jsonObject.optBoolean("supportDirectionalFlow", false);
            ENABLE_QUIC = jsonObject.optBoolean("enableQuic", false);
            USE_CAS = jsonObject.optBoolean("useCas", false);
            GLOBAL_CONF = jsonObject.optBoolean("globalConf", false);
            ADD_DEVICE_LOOP = jsonObject.optBoolean("addDeviceLoop", false);
            USE_STREAM = jsonObject.optBoolean("useStream", false);
            USE_NEW_TOKEN = jsonObject.optBoolean("useNewToken", false);
            USE_ORDER = jsonObject.optBoolean("useOrder", false);
            VRS_REGION = jsonObject.optBoolean("vrsRegion", false);
            DEVICE_FILTER = jsonObject.optBoolean("deviceFilter", false);
            USE_HY_BMS_SMB = jsonObject.optBoolean("useHyBmsSmb", false);
            SUPPORT_WORK_LOG = jsonObject.optBoolean("supportWorkLog", false);
            USE_SOUL_API = jsonObject.optBoolean("useSoulApi", false);
        }
    }

    /**
     * Returns the whole asset as UTF-8 text, or null when opening or reading throws an
     * IOException, which init treats as no config.
     */
    public static String loadFileFromAsset(Context context, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
