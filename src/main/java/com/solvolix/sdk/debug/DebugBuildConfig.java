/*
 * Holds build constants for the debug library: a release build with DEBUG off, no flavor, version
 * 1 / 1.0.0.
 */
package com.solvolix.sdk.debug;

import com.fort.andJni.JniLib1754640761;

public final class DebugBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.solvolix.sdk.debug";
    public DebugBuildConfig() {
        JniLib1754640761.cV(this, 3771);
  }
  /**
   * Because these are compile-time constants, callers inline their values, and rebuilding only
   * this class does not update them.
   */
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.solvolix.sdk.debug";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
}
