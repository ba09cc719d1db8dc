package com.v2.nhe.common.utils;

import com.facebook.soloader.SoLoader;
import com.v2.nhe.common.CLLog;

/**
 * Loads the SDK's native libraries, through SoLoader once enableSoLoder(true) was called (the app
 * then must have run SoLoader.init), else through System.loadLibrary. A library that cannot be
 * loaded is logged and skipped, so the SDK starts without it; the calls that need it fail then.
 */
public class CLXSoLoader {
    private static final String TAG = "CLXSoLoader";
    private static boolean enabled = false;

    private CLXSoLoader() {
    }

    public static void enableSoLoder(boolean enable) {
        enabled = enable;
    }

    public static boolean loadLibrary(String lib) {
        try {
            if (enabled) {
                return SoLoader.loadLibrary(lib);
            }
            System.loadLibrary(lib);
            return true;
        } catch (Throwable e) {
            CLLog.e(TAG, "loadLibrary " + lib + " failed: " + e);
            return false;
        }
    }
}
