/*
 * Holds build constants for the Unity platform module.
 */
package com.solvolix.sdk.ad.platform.unity;

import com.fort.andJni.JniLib1754640761;

public final class UnityAdConstants {
    /**
     * A compile-time constant, so its value is copied into any class that reads it when that class
     * is compiled.
     */
    public static final int VERSION_CODE = -1;
    public static final String VERSION_SUFFIX = "";
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.solvolix.sdk.ad.platform.unity";
    @Deprecated
    public static final String PACKAGE_NAME_LEGACY = "com.solvolix.sdk.ad.platform.unity";

    public UnityAdConstants() {
        JniLib1754640761.cV(this, 2183);
    }
}
