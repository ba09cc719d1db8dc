package com.v2.nhe.common.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Facts about this phone and the SDK build, set up by init. The MAC address is read only while
 * the privacy callback allows it; otherwise the phone's stable id stands in for it.
 */
public class AllaRexUtils {

    public interface PrivacyConfigCallback {
        boolean isCanUseMacAddress();
    }

    private static Context sContext;
    private static String sSdkVersionName = "";
    private static PrivacyConfigCallback sPrivacyConfigCallback;

    private AllaRexUtils() {
    }

    public static void init(Context context, String sdkVersionName) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sSdkVersionName = sdkVersionName == null ? "" : sdkVersionName;
    }

    public static void setPrivacyConfigCallback(PrivacyConfigCallback callback) {
        sPrivacyConfigCallback = callback;
    }

    public static String getSdkVersionName() {
        return sSdkVersionName;
    }

    /**
     * The build number of the SDK version name, the fourth dotted part ("5.2.2.233.4-x" gives
     * 233); 0 when the name has no such part.
     */
    public static long getVersionCode() {
        String[] parts = sSdkVersionName.split("[.-]");
        if (parts.length > 3) {
            try {
                return Long.parseLong(parts[3]);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public static String getApplicationId() {
        return sContext == null ? "" : sContext.getPackageName();
    }

    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    public static boolean isPhoneNumber(String account) {
        return !TextUtils.isEmpty(account) && account.matches("^\\+?\\d{5,15}$");
    }

    public static String getPhoneInfo() {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|Android " + Build.VERSION.RELEASE;
    }

    /**
     * Terminal id of this app install on this phone.
     */
    public static String getTid(Context context) {
        return new DeviceUuidFactory(context).getDeviceUuid().toString().replace("-", "");
    }

    /**
     * The Wi-Fi MAC address as 12 hex digits, when the privacy callback allows it and the system
     * gives a real one; else the first 12 digits of the terminal id.
     */
    public static String getMacAddress(Context context) {
        if (sPrivacyConfigCallback != null && sPrivacyConfigCallback.isCanUseMacAddress()) {
            String mac = readMac(context);
            if (!TextUtils.isEmpty(mac) && !"020000000000".equals(mac)) {
                return mac;
            }
        }
        return getTid(context).substring(0, 12);
    }

    @SuppressWarnings("deprecation")
    private static String readMac(Context context) {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes != null && bytes.length > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : bytes) {
                        sb.append(String.format("%02x", b & 0xff));
                    }
                    return sb.toString();
                }
            }
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            if (info != null && info.getMacAddress() != null) {
                return info.getMacAddress().replace(":", "").toLowerCase();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
