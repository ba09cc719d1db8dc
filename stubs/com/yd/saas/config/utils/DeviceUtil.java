/* Stand-in for the device helper of the Yd SaaS ad SDK core, which is not available here: only the members the project calls. */
package com.yd.saas.config.utils;

import android.os.Handler;
import android.os.Looper;

public class DeviceUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postUI(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postUIDelayed(long delayMillis, Runnable runnable) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
