/*
 * At class load, rootDetected records whether a file exists at a decoded path, and any Throwable,
 * such as a SecurityException, counts as not found. isRooted, reset and checkSuBinary forward to
 * JniLib1754640761, and the checked and loaded flags start false.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

import java.io.File;

public final class RootChecker {
    private static final String TAG = com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static boolean rootDetected;
    private static boolean checked = false;
    private static boolean loaded = false;

    static {
        try {
            File suTest = new File(com.solvolix.sdk.others.codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // exists() runs only once, in this static block, so a file created or removed later is
            // not reflected in this field.
            rootDetected = suTest.exists();
        } catch (Throwable t) {
            rootDetected = false;
        }
    }

    public RootChecker() {
        JniLib1754640761.cV(this, 3270);
    }

    public static final boolean isRooted() {
        return JniLib1754640761.cZ(3271);
    }

    private static void reset() {
        JniLib1754640761.cV(3272);
    }

    private static boolean checkSuBinary() {
        return JniLib1754640761.cZ(3273);
    }
}
