/*
 * Static helpers for runtime-permission checks: hasPermission goes through JniLib1754640761,
 * shouldShowRationale wraps the Activity query, and getDeniedPermissions filters names to those
 * not granted to this process. The last two log a warning and fall back to a default result on
 * exception.
 */
package com.solvolix.sdk.core.utils;

import android.app.Activity;
import android.content.Context;

import com.solvolix.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1754640761;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public PermissionUtils() {
        Object[] os = new Object[2];
        os[0] = this;
        os[1] = 3167;
        JniLib1754640761.cV(os);
    }

    // Implemented in native code.
    public static boolean hasPermission(Context context, String permission) {
        return JniLib1754640761.cZ(context, permission, 3168);
    }

    /**
     * Returns false when the call throws, so callers cannot tell a failure from no rationale being
     * needed.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        try {
            return activity.shouldShowRequestPermissionRationale(permission);
        } catch (Exception e) {
            LogUtils.w(logTag, "", e);
            return false;
        }
    }

    public static String[] getDeniedPermissions(Context context, String... permission) {
        try {
            List<String> deniedPermissionList = new ArrayList<>();
            for (String singlePermission : permission) {
                // Compares against 0, the PERMISSION_GRANTED value, for this process's pid and
                // uid. Input order and duplicates are kept, and an empty input gives an empty
                // array.
                if (context.checkPermission(singlePermission, android.os.Process.myPid(), android.os.Process.myUid()) != 0) {
                    deniedPermissionList.add(singlePermission);
                }
            }
            return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
        } catch (Exception e) {
            LogUtils.w(logTag, "", e);
        }
        // On an exception the input array comes back unchanged, so every permission is treated as
        // denied, e.g. a null context makes all of them count as denied.
        return permission;
    }
}
