package com.solvolix.sdk.core.utils;

import android.content.Context;

/** The app id kept from the last init, for use before the SDK is initialised again. */
public final class SdkPrefs {
    private SdkPrefs() {
    }

    public static String getStoredValue(Context context) {
        return SharedPrefsHelper.readStringFromContext(context, SharedPrefsHelper.PREFS_KEY, null);
    }

    public static void storeValue(Context context, String value) {
        SharedPrefsHelper.putStringStatic(context, SharedPrefsHelper.PREFS_KEY, value);
    }
}
