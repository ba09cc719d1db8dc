/*
 * Build constants for this adapter module. Because they are static final primitives and strings,
 * they are inlined into callers at compile time, so changing one needs dependent code recompiled.
 */
package com.solvolix.sdk.ad.platform.uttick;

import com.fort.andJni.JniLib1754640761;

public final class UtBuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.solvolix.sdk.ad.platform.uttick";
    @Deprecated
    public static final String LIBRARY_PACKAGE_NAME = "com.solvolix.sdk.ad.platform.uttick";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String SDK_VERSION_NAME = "";

    public UtBuildInfo() {
        // The constructor body is a native call that gets this instance.
        JniLib1754640761.cV(new Object[]{this, 2221});
    }
}
