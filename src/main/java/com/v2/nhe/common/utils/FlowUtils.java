/*
 * Builds the two identification strings that SDK requests carry. init assembles a fixed prefix of
 * semicolon-terminated key=value pairs from the package name, its versionName, the OS release, the
 * device model, the locale and optional extra text. It stores that prefix, with the user agent, in
 * static fields. getFlowInfo appends the network code from getNt at call time, so the prefix
 * changes only on init while nt= follows the live network. The header helpers wrap both strings in
 * a new map under the User-Agent and FLOWINFO keys.
 */
package com.v2.nhe.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The "flow info" and user agent that every cloud request carries: who is calling (sdk, app,
 * version, os, model), in which language (la=) and over which network (nt=). init must run before
 * the getters, and again when the language changes.
 */
public class FlowUtils {

    public static final String NT_NONE = "-1";
    public static final String NT_WIFI = "1";
    public static final String NT_2G = "2";
    public static final String NT_3G = "3";
    public static final String NT_4G = "4";
    public static final String NT_5G = "5";
    public static final String NT_ETHERNET = "6";
    public static final String NT_UNKNOWN = "9";

    /**
     * Written by init; while it is still empty, the header maps carry an empty User-Agent.
     */
    public static String mUserAgent = "";
    /** The platform's own user agent, for requests that go out without the SDK's one. */
    public static String mOriginUserAgent = "";
    /**
     * Everything before nt=; it stays empty until init, so getFlowInfo then returns only
     * "nt=<code>;".
     */
    private static String mFlowBase = "";

    private FlowUtils() {
    }

    /**
     * synchronized so that two concurrent inits cannot interleave their writes; the getters read
     * these fields without taking the lock.
     */
    public static synchronized void init(Context context, String sdkName, String locale, String extra) {
        String appVersion = "";
        String packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            // A failed package lookup only prints the trace; av= stays empty and init goes on.
            e.printStackTrace();
        }
        mOriginUserAgent = System.getProperty("http.agent", "");
        // Example: sdkName "sdk", versionName "1.2", release "13" and model "X" give "sdk/1.2
        // (Android 13; X)".
        mUserAgent = String.format("%s/%s (Android %s; %s)", sdkName, appVersion, Build.VERSION.RELEASE, Build.MODEL);
        StringBuilder sb = new StringBuilder();
        // Every pair ends in ';' so getFlowInfo can append nt= directly; the values above with
        // locale "en" give sn=sdk;ap=<package>;av=1.2;os=Android;ov=13;mo=X;la=en; and a null
        // locale gives la=;
        sb.append("sn=").append(sdkName).append(';')
                .append("ap=").append(packageName).append(';')
                .append("av=").append(appVersion).append(';')
                .append("os=Android").append(';')
                .append("ov=").append(Build.VERSION.RELEASE).append(';')
                .append("mo=").append(Build.MODEL).append(';')
                .append("la=").append(locale == null ? "" : locale).append(';');
        // Extra text is appended as given plus ';'; null or empty adds nothing, so no empty
        // segment appears.
        if (extra != null && !extra.isEmpty()) {
            sb.append(extra).append(';');
        }
        mFlowBase = sb.toString();
    }

    public static String getFlowInfo(Context context) {
        // Queries connectivity on every call, so two calls after the same init can differ, but
        // only in nt=.
        return mFlowBase + "nt=" + getNt(context) + ";";
    }

    public static String getFlowInfoDownload(Context context) {
        return getFlowInfo(context) + "dl=1;";
    }

    public static Map<String, String> getFlowInfoHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", mUserAgent);
        headers.put("FLOWINFO", getFlowInfo(context));
        return headers;
    }

    public static Map<String, String> getFlowInfoDownloadHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", mUserAgent);
        headers.put("FLOWINFO", getFlowInfoDownload(context));
        return headers;
    }

    /**
     * Network type code: -1 none, 1 Wi-Fi, 2-5 cellular generation, 6 ethernet, 9 unknown.
     */
    @SuppressWarnings("deprecation")
    public static String getNt(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service, no active network, or one that is not yet connected all give
            // NT_NONE.
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return NT_NONE;
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NT_WIFI;
                case ConnectivityManager.TYPE_ETHERNET:
                    return NT_ETHERNET;
                case ConnectivityManager.TYPE_MOBILE:
                    // Only mobile networks look at the subtype; Wi-Fi and ethernet ignore it.
                    return mobileGeneration(info.getSubtype());
                default:
                    return NT_UNKNOWN;
            }
        } catch (Exception e) {
            // Any failure here, such as a SecurityException when the network-state permission is
            // absent, reports NT_UNKNOWN instead of propagating.
            return NT_UNKNOWN;
        }
    }

    /**
     * Example: NETWORK_TYPE_LTE gives "4" and NETWORK_TYPE_HSPAP gives "3"; a subtype not listed,
     * such as NETWORK_TYPE_UNKNOWN, gives "9".
     */
    private static String mobileGeneration(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NT_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NT_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NT_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NT_5G;
            default:
                return NT_UNKNOWN;
        }
    }
}
