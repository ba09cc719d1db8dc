/*
 * getUUID gives a new random id on every call. getDeviceId gives the same id each time, since
 * DeviceUuidFactory keeps it in the app's preferences.
 */
package com.v2.nhe.common.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Ids and account-name checks shared by the SDK.
 */
public class CommonUtils {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** Mainland mobile numbers: 11 digits starting with 1 and a second digit 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private CommonUtils() {
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    public static String getDeviceId(Context context) {
        return new DeviceUuidFactory(context).getDeviceUuid().toString();
    }

    public static boolean isEmail(String account) {
        return !TextUtils.isEmpty(account) && EMAIL.matcher(account).matches();
    }

    public static boolean isMobileNum(String account) {
        return !TextUtils.isEmpty(account) && MOBILE.matcher(account).matches();
    }
}
