/*
 * Gathers the OS release, the package name and the Secure ANDROID_ID into a single lazily built
 * instance. It uses the context from APCore at the moment of the first getInstance call. The gaid,
 * imei and deviceId fields are public and can be written by any caller.
 */
package com.solvolix.sdk.core.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.solvolix.sdk.core.APCore;

/** Identifiers of this device and app, read once from the system. */
public final class DeviceInfoCollector {
    private static volatile DeviceInfoCollector instance;

    /**
     * The constructor does not fill gaid or imei, so they stay null unless something assigns them.
     */
    public String gaid;
    public String imei;
    public String deviceId;
    public String osVersion;
    private String packageName;
    private String channel;

    /**
     * With a null context, packageName and deviceId are left null and only osVersion is set.
     */
    private DeviceInfoCollector(Context context) {
        osVersion = Build.VERSION.RELEASE;
        if (context != null) {
            packageName = context.getPackageName();
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is ever built across
     * threads.
     */
    public static DeviceInfoCollector getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoCollector.class) {
                if (instance == null) {
                    // The context is read only once. If APCore has no context yet, this instance
                    // keeps null package and device ids for the rest of the process.
                    instance = new DeviceInfoCollector(APCore.getContext());
                }
            }
        }
        return instance;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannel() {
        return channel;
    }
}
