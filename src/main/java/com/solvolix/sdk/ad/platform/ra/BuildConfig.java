package com.solvolix.sdk.ad.platform.ra;

import com.fort.andJni.JniLib1754640761;

public final class BuildConfig {
  public BuildConfig (){
	  Object[] args=new Object[2];
	  args[0] = this; args[1]=2074;
	  JniLib1754640761.cV(args);
  }
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solvolix.sdk.ad.platform.ra";
  @Deprecated
  public static final String LIBRARY_PACKAGE_NAME = "com.solvolix.sdk.ad.platform.ra";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
