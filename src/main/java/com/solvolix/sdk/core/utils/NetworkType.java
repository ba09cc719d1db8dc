/*
 * Classifies the active connection through ConnectivityManager.getActiveNetworkInfo into three int
 * codes.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkType {
    public static final int WIFI = 1;
    public static final int MOBILE = 2;
    public static final int NONE = 3;

    private NetworkType() {
    }

    /** 1 = Wi-Fi, 2 = mobile or other, 3 = no connection. */
    public static int getNetworkType(Context context) {
        // A null context, a missing ConnectivityManager, no active network, or a network that is
        // not connected all give NONE.
        if (context == null) {
            return NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        // Only TYPE_WIFI counts as Wi-Fi. Ethernet or any other connected type returns MOBILE (2).
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }
}
