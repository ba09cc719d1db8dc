/*
 * Keeps the context, app id and API key in static fields for the whole process. The id setters are
 * package-private, so only code in this package, such as APSDK.init, sets them.
 */
package com.solvolix.sdk.core;

import android.content.Context;

/**
 * The SDK's process-wide state: the application context and the ids given at init.
 */
public final class APCore {
    private static Context context;
    private static String appID;
    private static String apiKey;

    private APCore() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context ctx) {
        if (ctx != null) {
            // Prefers the application context so that no Activity is held in the static field. A
            // null input is ignored.
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static String getAppID() {
        return appID;
    }

    static void setAppID(String id) {
        appID = id;
    }

    public static String getApiKey() {
        return apiKey;
    }

    static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getSdkInfo() {
        return APSDK.getSdkVersion();
    }
}
