package com.v2.clhttpclient;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final boolean USE_GATE_WAY = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.v2.clhttpclient";
  public static final String BUILD_TYPE = "debug";
}
