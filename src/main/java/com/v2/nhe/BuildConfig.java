package com.v2.nhe;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean IS_TRIAL_VERSION = false;

  public static final String SN = "";

  public static final String VERSION_NAME = "5.2.2.233.4-b5396913a";

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.v2.nhe";

  public static final String BUILD_TYPE = "release";
}
