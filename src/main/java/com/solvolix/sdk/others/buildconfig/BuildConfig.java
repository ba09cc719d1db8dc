package com.solvolix.sdk.others.buildconfig;

import com.fort.andJni.JniLib1754640761;

/**
 * 构建配置类（SDK）
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String BUILD_TYPE = "release";
    @Deprecated
    public static final String LEGACY_EXTRA_ANDROID_ID = "com.solvolix.sdk.core.extra.androidid";
    public static final String EXTRA_ANDROID_ID = "com.solvolix.sdk.core.extra.androidid";

    public BuildConfig() {
        JniLib1754640761.cV(this, 4973);
    }
}
