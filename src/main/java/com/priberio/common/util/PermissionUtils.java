/*
 * Runtime-permission helpers for Activities: checking a set of permissions, requesting them when
 * missing, checking grant results, and showing a localized toast when a permission is denied. The
 * *_CODE constants choose which permission name generateTypeName puts into that toast. The target
 * SDK of the app picks which API performs the check.
 */
package com.priberio.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.priberio.common.R;
import com.priberio.commonbase.util.ToastUtil;

public class PermissionUtils {
    public static final int CONTACTS_CODE = 0;
    public static final int STORAGE_CODE = 1;
    public static final int CAMERA_CODE = 2;
    public static final int MICROPHONE_CODE = 3;
    public static final int LOCATION_CODE = 4;

    /**
     * Returns true only if every entry is PERMISSION_GRANTED, so an empty array also gives true.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean checkAndRequestPermission(Activity activity, String[] permission,
                                                    int requestCode) {
        // True means everything is already granted. False means a request was started, and its
        // outcome arrives in the Activity's onRequestPermissionsResult with the given requestCode.
        if (hasSelfPermission(activity, permission)) {
            return true;
        } else {
            activity.requestPermissions(permission, requestCode);
            return false;
        }
    }

    public static boolean checkPermission(Activity activity, String[] permissions) {
        return hasSelfPermission(activity, permissions);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean hasSelfPermission(Activity activity, String[] permissions) {
        // Stays -1 if the package lookup fails, which sends the check down the ContextCompat
        // branch.
        int targetSdkVersion = -1;
        try {
            final PackageInfo info = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (targetSdkVersion >= Build.VERSION_CODES.M) {
            boolean result = true;
            for (String permission : permissions) {
                // The non-short-circuit & still checks every permission; a single denial makes the
                // result false, and an empty array gives true.
                result = result & (activity.checkSelfPermission( permission)
                        == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        } else {
            boolean result = true;
            for (String permission : permissions) {
                result = result & ContextCompat.checkSelfPermission(activity, permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
            return result;
        }
    }

    public static void showDenyToast(Context context, int permissionType) {
        String msgToast =
                context.getResources().getString(R.string.permission_deny_toast_content);
        // The resource string is a format template that takes the type name; an unknown type fills
        // in "".
        msgToast = String.format(msgToast, generateTypeName(context, permissionType));
        ToastUtil.showShortToast(context, msgToast);
    }

    /**
     * Codes other than the five constants return an empty string.
     */
    public static String generateTypeName(Context context, int type) {
        String typeName = "";
        switch (type) {
            case CONTACTS_CODE:
                typeName = context.getResources().getString(R.string.permission_contacts);
                break;
            case STORAGE_CODE:
                typeName = context.getResources().getString(R.string.permission_storage);
                break;
            case CAMERA_CODE:
                typeName = context.getResources().getString(R.string.permission_camera);
                break;
            case MICROPHONE_CODE:
                typeName = context.getResources().getString(R.string.permission_microphone);
                break;
            case LOCATION_CODE:
                typeName = context.getResources().getString(R.string.permission_location);
                break;
        }
        return typeName;
    }

    public static boolean isM(Context context) {
        int targetSdkVersion = -1;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // True when the app targets API 23 or higher. A failed lookup leaves -1 and returns false.
        return targetSdkVersion >= Build.VERSION_CODES.M;
    }
}
