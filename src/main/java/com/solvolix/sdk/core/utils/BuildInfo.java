/*
 * Holds compile-time build constants: a release build with debug off, an empty flavor, and version
 * code 1 named 1.0.0.
 */
package com.solvolix.sdk.core.utils;

import com.fort.andJni.JniLib1754640761;

public final class BuildInfo {
    /**
     * These are static final primitives and strings, so their values are inlined into callers at
     * compile time, and changing them needs those callers rebuilt too.
     */
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.solvolix.sdk.core.utils";

    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.solvolix.sdk.core.utils";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";

    // Constructor body runs in native code.
    public BuildInfo() {
        Object[] args = new Object[2];
        args[0] = this;
        args[1] = 3377;
        JniLib1754640761.cV(args);
    }
}
