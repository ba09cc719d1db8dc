/*
 * Compile-time constants for this library module: a release build with DEBUG false, no flavor,
 * VERSION_CODE -1, and the package name reused as the application id.
 */
package com.solvolix.sdk.ad.platform.apltick;

import com.fort.andJni.JniLib1754640761;

public final class AplTickBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.solvolix.sdk.ad.platform.apltick";
    /**
     * Same value as LIBRARY_PACKAGE_NAME; prefer that constant.
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.solvolix.sdk.ad.platform.apltick";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";

    /**
     * An instance is not needed to read the constants, since all of them are static.
     */
    public AplTickBuildConfig() {
        Object[] initArgs = new Object[2];
        initArgs[0] = this;
        initArgs[1] = 1253;
        JniLib1754640761.cV(initArgs);
    }
}
