/*
 * Tracks network connectivity and tells registered listeners when it changes. init records the
 * application context, seeds the cached connected flag and registers a broadcast receiver for
 * connectivity and Wi-Fi state actions. Each broadcast calls updateNetworkState, which re-checks
 * the active network under a lock and notifies listeners only when the result differs from the
 * cached flag. On devices that isEmulator flags, every check accepts a Wi-Fi, cellular or Ethernet
 * transport instead of requiring the INTERNET or VALIDATED capability. release unregisters the
 * receiver and must follow init, because appContext is null until then.
 */
package com.v2.nhe.common.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.v2.nhe.common.CLLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkManager {

    public interface INetworkStatusListener {
        void onNetworkStatusChanged(boolean isConnected);
    }

    private static Object lock = new Object();

    private static final String TAG = "NetworkManager";

    /**
     * A copy-on-write list lets listeners add or remove themselves during notification, since
     * iteration runs over a snapshot.
     */
    private static List<INetworkStatusListener> listeners = new CopyOnWriteArrayList<>();
    private static Context appContext;
    /**
     * Last reported state. It starts true, is reset by init and is changed only by
     * notifyListeners, so listeners hear only about transitions.
     */
    private static boolean connected = true;

    public static void addListener(INetworkStatusListener listener) {
        listeners.add(listener);
    }

    /**
     * Stops at the first network whose legacy type equals deviceType and returns its result, even
     * if a later network of the same type would pass. It requires the INTERNET capability, where
     * hasNetworkType requires VALIDATED.
     */
    public static boolean checkNetworkConnected(Context context, int deviceType) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) return false;
        boolean connected = false;

        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null &&
                    networkInfo.getType() == deviceType) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (!isEmulator()) {
                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        connected = true;
                    }
                } else {
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                        connected = true;
                    }
                }
                return connected;
            }
        }
        return false;
    }

    public static void init(Context context) {
        appContext = context;
        // The seed uses the VALIDATED check, while later updates use isNetworkConnected
        // (INTERNET). A network that has internet but is not yet validated therefore starts as
        // false, and the first broadcast then reports true.
        connected = isNetworkActive(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        context.registerReceiver(networkReceiver, filter);
    }

    public static boolean isMobileActive(Context context) {
        return hasNetworkType(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Checks only the active network and requires it to be validated. A null context falls back to
     * appContext, so init must run first.
     */
    public static boolean isNetworkActive(Context context) {
        if (context == null) {
            context = appContext;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        boolean connected = false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (null != capabilities) {
            if (!isEmulator()) {
                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                connected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            }
        }

        return connected;
    }

    /**
     * Same as isNetworkActive, except that the INTERNET capability is enough and validation is not
     * required.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            context = appContext;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        boolean connected = false;
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (null != capabilities) {
            if (!isEmulator()) {
                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            } else {
                connected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            }
        }

        return connected;
    }


    public static boolean isWiFiActive(Context context) {
        return hasNetworkType(context, ConnectivityManager.TYPE_WIFI);
    }

    public static void release() {
        appContext.unregisterReceiver(networkReceiver);
        listeners.clear();
    }

    public static void removeListener(INetworkStatusListener listener) {
        listeners.remove(listener);
    }

    private static BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equalsIgnoreCase(action)
                    || "android.net.wifi.STATE_CHANGE".equalsIgnoreCase(action)) {
                CLLog.i(TAG, "received network action: " + action);
                updateNetworkState(context);
            }
        }
    };

    public static void updateNetworkState(Context context) {
        try {
            // The lock makes the compare with connected and its update in notifyListeners one
            // step, so two broadcasts cannot both report the same transition.
            synchronized (lock) {
                if (isNetworkConnected(context)) {
                    if (!connected) {
                        CLLog.i(TAG, "network real state: true");
                        notifyListeners(context, true);
                    }
                } else {
                    if (connected) {
                        CLLog.i(TAG, "network real state: false");
                        notifyListeners(context, false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void notifyListeners(Context context, boolean networkCanUse) {
        // The flag is updated before callbacks run, so a listener that reads the state gets the
        // new value.
        connected = networkCanUse;
        CLLog.i(TAG, "notifyNetworkChanged: " + connected);
        Iterator<INetworkStatusListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onNetworkStatusChanged(connected);
        }
    }


    /**
     * Heuristic checks on the Build fields; the first rule that matches returns true. A match
     * switches every connectivity check in this class to transport-based tests.
     */
    private static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint.startsWith("generic")
                || fingerprint.toLowerCase().contains("vbox")
                || fingerprint.toLowerCase().contains("test-keys")) {
            return true;
        }

        String model = Build.MODEL;
        if (model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for x86")) {
            return true;
        }

        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.contains("Genymotion")) {
            return true;
        }

        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true;
        }

        String product = Build.PRODUCT;
        if ("google_sdk".equals(product) || "sdk_gphone_arm64".equals(product)) {
            return true;
        }

        return false;
    }

    private static boolean isEthernetActive(Context context) {
        return hasNetworkType(context, ConnectivityManager.TYPE_ETHERNET);
    }


    /**
     * Works like checkNetworkConnected, but requires the VALIDATED capability: only the first
     * network of the matching type is judged, and false is returned if none matches.
     */
    private static boolean hasNetworkType(Context context, int deviceType) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) return false;
        boolean connected = false;

        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null &&
                    networkInfo.getType() == deviceType) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (!isEmulator()) {
                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        connected = true;
                    }
                } else {
                    if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                        connected = true;
                    }
                }
                return connected;
            }
        }
        return false;
    }
}
