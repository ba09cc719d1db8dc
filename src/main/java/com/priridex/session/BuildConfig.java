package com.priridex.session;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.v2.nhe.session";
  public static final String BUILD_TYPE = "release";
}
