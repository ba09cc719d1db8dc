/*
 * Groups static checks and updates that take an Activity or a Context together with an int or a
 * string. Each method passes its arguments and a fixed number to JniLib1754640761 and returns the
 * boolean result or nothing, so none of their behaviour is written in Java here. TAG is decoded
 * once, at class load.
 */
package com.solvolix.sdk.core.utils;

import android.app.Activity;
import android.content.Context;

import com.fort.andJni.JniLib1754640761;

public final class PermissionUtils2 {
    private static final String TAG = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    public PermissionUtils2() {
        JniLib1754640761.cV(this, 3300);
    }

    private static boolean checkPermission(Activity activity, int value) {
        return JniLib1754640761.cZ(activity, value, 3301);
    }

    public static boolean hasPackage(Context context, String value) {
        return JniLib1754640761.cZ(context, value, 3302);
    }

    public static void storeValue(Context context, String name) {
        JniLib1754640761.cV(context, name, 3303);
    }

    private static boolean isGranted(Activity activity, int value) {
        return JniLib1754640761.cZ(activity, value, 3304);
    }

    private static void removeValue(Context context, String value) {
        JniLib1754640761.cV(context, value, 3305);
    }
}
