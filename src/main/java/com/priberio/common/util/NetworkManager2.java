/*
 * Tracks whether the device has a usable network and tells the app when that changes. A static
 * cached flag, networkActive, is seeded by init. updateNetworkState compares it with a fresh
 * check; on a change, notifyNetworkChanged updates the flag, sends a local broadcast and calls
 * each registered listener. While the network stays connected it instead sends a separate
 * connected broadcast, unless the app is suspended. The other static helpers query
 * ConnectivityManager directly: per-type checks, active-network checks, Wi-Fi info and a coarse
 * network-type label. On devices that look like emulators, the checks accept a Wi-Fi, cellular or
 * Ethernet transport instead of the usual capability.
 */
package com.priberio.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.v2.nhe.common.CLLog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.HashMap;

public class NetworkManager2 {

    public interface NetworkStatusListener {
        void onNetworkStatusChanged(boolean status);
    }

    /**
     * Starts as true until init runs, so an update made while offline before init counts as a
     * change.
     */
    private static boolean networkActive = true;
    /**
     * Serializes updateNetworkState so that two concurrent calls cannot both see the same stale
     * flag and both notify.
     */
    private static Object lock = new Object();
    /**
     * The map serves as a set: listeners are the keys and the values are unused, so adding the
     * same listener twice registers it once. Access is guarded by synchronizing on the map itself.
     */
    private static HashMap<NetworkStatusListener, Void> listeners = new HashMap<>();

    private static boolean hasNetworkOfType(Context context, int networkType) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // Returns at the first network whose legacy type matches, without looking at later
        // networks of that type. It requires NET_CAPABILITY_VALIDATED, which is stricter than the
        // NET_CAPABILITY_INTERNET used by checkNetworkConnected.
        Network [] networks = cm.getAllNetworks();
        for (Network network : networks) {
            NetworkInfo info = cm.getNetworkInfo(network);
            if (info != null) {
                if(info.getType() == networkType) {
                    NetworkCapabilities cap = cm.getNetworkCapabilities(network);
                    return isEmulator() ? cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) :
                            (cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED));
                }
            }
        }
        return false;
    }

    public static void addListener(NetworkStatusListener listener) {
        synchronized (listeners) {
            listeners.put(listener, null);
        }
    }

    /**
     * Build-property heuristic: any single match makes this return true.
     */
    private static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.toLowerCase().contains("vbox") ||
                Build.FINGERPRINT.toLowerCase().contains("test-keys") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                "google_sdk".equals(Build.PRODUCT) ||
                "sdk_gphone_arm64".equals(Build.PRODUCT);
    }

    private static void notifyNetworkChanged(Context context, boolean isConnected) {
        networkActive = isConnected;
        CLLog.i("NetworkManager", "notifyNetworkChanged: " + networkActive);
        // The broadcast is sent before the listeners run; receivers read the new state from the
        // ".NetworkCurrentState" extra.
        Intent intent = new Intent(".NetworkStateChanged");
        intent.putExtra(".NetworkCurrentState", networkActive);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        NetworkStatusListener[] snapshot;
        synchronized (listeners) {
            // The listeners are copied under the lock and called outside it. A listener can
            // therefore add or remove listeners during its callback without a
            // ConcurrentModificationException, and no listener code runs while the lock is held.
            snapshot = listeners.keySet().toArray(new NetworkStatusListener[0]);
        }
        for(NetworkStatusListener listener : snapshot) {
            listener.onNetworkStatusChanged(networkActive);
        }
    }

    /**
     * Uses the same scan as hasNetworkOfType but needs only NET_CAPABILITY_INTERNET, which a
     * network can have before it is validated.
     */
    public static boolean checkNetworkConnected(Context context, int networkType) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        Network[] networks = cm.getAllNetworks();
        for (Network network : networks) {
            NetworkInfo info = cm.getNetworkInfo(network);
            if (info != null) {
                if (info.getType() == networkType) {
                    NetworkCapabilities cap = cm.getNetworkCapabilities(network);
                    return isEmulator() ? cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) :
                            (cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
                }
            }
        }
        return false;
    }

    public static WifiInfo getCurrentWifiInfo(Context context) {
        // Returns null unless a Wi-Fi-type network with internet capability exists.
        if (!checkNetworkConnected(context, ConnectivityManager.TYPE_WIFI)) {
            return null;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo();
    }

    /** 获取网络类型。可选类型有："wifi","2g","3g","4g","5g","none" */
    @SuppressLint("MissingPermission")
    public static String getNetworkType(Context context) {
        String netType = "none";
        if (context == null) {
            return netType;
        }
        ConnectivityManager manager = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return netType;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected() || !networkInfo.isAvailable()) {
            return netType;
        }
        // A connected or connecting Wi-Fi network returns "wifi" even when the active network is
        // mobile.
        NetworkInfo wiFiNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wiFiNetworkInfo != null) {
            NetworkInfo.State state = wiFiNetworkInfo.getState();
            if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                return "wifi";
            }
        }
        NetworkInfo mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobileNetworkInfo == null) {
            return netType;
        }
        NetworkInfo.State state = mobileNetworkInfo.getState();
        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
            // The subtype comes from the active network's info, not from the mobile network's
            // info.
            switch (networkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2g";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "3g";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4g";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5g";
                // Unlisted subtypes are named by string: TD-SCDMA, WCDMA and CDMA2000 count as
                // "3g", and anything else counts as "4g".
                default:
                    String subtypeName = mobileNetworkInfo.getSubtypeName();
                    if ("TD-SCDMA".equalsIgnoreCase(subtypeName) || "WCDMA".equalsIgnoreCase(subtypeName) || "CDMA2000".equalsIgnoreCase(subtypeName)) {
                        return "3g";
                    } else {
                        return "4g";
                    }
            }
        }
        return netType;
    }

    public static void init(Context context) {
        // Seeds the flag with the validated check, while updateNetworkState later compares against
        // the internet-capability check in isNetworkConnected.
        networkActive = isNetworkActive(context);
    }

    public static boolean isMobileActive(Context context) {
        return hasNetworkOfType(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isNetworkActive(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        // Looks only at the default active network. If no capabilities come back, the result is
        // false.
        Network activeWorkNetwork = cm.getActiveNetwork();
        NetworkCapabilities cap = cm.getNetworkCapabilities(activeWorkNetwork);
        if (cap != null) {
             return isEmulator() ?
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) :
                    cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        return false;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        Network activeWorkNetwork = cm.getActiveNetwork();
        NetworkCapabilities cap = cm.getNetworkCapabilities(activeWorkNetwork);
        if (cap != null) {
            return isEmulator() ?
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) :
                    cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return false;
    }

    public static boolean isWiFiActive(Context context) {
        return hasNetworkOfType(context, ConnectivityManager.TYPE_WIFI);
    }

    public static void removeListener(NetworkStatusListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Example trace: with the flag true, a failed check notifies false. A second failed check only
     * logs "skipped". A passing check then notifies true, and a further passing check sends
     * ".NetworkConnectedChanged".
     */
    public static void updateNetworkState(Context context) {
        try {
            synchronized (lock) {
                if (isNetworkConnected(context)) {
                    CLLog.i("NetworkManager", "network real state: true");
                    if (!networkActive) {
                        notifyNetworkChanged(context, true);
                    } else {
                        // While the app is suspended, nothing is broadcast from this branch.
                        if (!ApplicationManager.getInstance().isAppSuspended()) {//app未挂起时才发送网络连接变化广播
                            CLLog.i("NetworkManager", "notifyNetworkConnectedChanged: ");
                            Intent intent = new Intent(".NetworkConnectedChanged");
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            CLLog.i("NetworkManager", "App is suspended, notify all when come back");
                        }
                    }
                } else {
                    CLLog.i("NetworkManager", "network real state: false");
                    if (networkActive) {
                        notifyNetworkChanged(context, false);
                    } else {
                        CLLog.i("NetworkManager", "skipped");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
