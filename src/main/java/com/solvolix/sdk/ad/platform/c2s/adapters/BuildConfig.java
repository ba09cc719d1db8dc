package com.solvolix.sdk.ad.platform.c2s.adapters;

import com.fort.andJni.JniLib1754640761;

public final class BuildConfig {
  public BuildConfig() {
    JniLib1754640761.cV(this,1523);
  }

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.solvolix.sdk.ad.platform.c2s.is";

  @Deprecated
  public static final String APPLICATION_ID = "com.solvolix.sdk.ad.platform.c2s.is";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = -1;

  public static final String VERSION_NAME = "";
}
