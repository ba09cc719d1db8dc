/*
 * Declares the native entry points behind CoreServiceBaseAPI. Apart from new_ and delete_, each
 * method takes the raw native pointer plus the Java wrapper. new_ returns the pointer that delete_
 * later frees.
 */
package com.v2.core;

import app.util.SoLoaderUtils;

public class BaseAPIModuleJNI {
  static {
    // This runs once, when the class is first used, so the three libraries are loaded in this
    // order before any native method can be called.
    SoLoaderUtils.loadLibrary("ssl.so");
    SoLoaderUtils.loadLibrary("crypto.so");
    SoLoaderUtils.loadLibrary("coreservice");
  }

  public final static native long new_CoreServiceBaseAPI();
  public final static native void delete_CoreServiceBaseAPI(long jarg1);
  public final static native String CoreServiceBaseAPI_GetSdkVersion(long jarg1, CoreServiceBaseAPI jarg1_);
  public final static native void CoreServiceBaseAPI_SetLogLevel(long jarg1, CoreServiceBaseAPI jarg1_, int jarg2);
  public final static native int CoreServiceBaseAPI_GetLogLevel(long jarg1, CoreServiceBaseAPI jarg1_);
  public final static native String CoreServiceBaseAPI_SignatureWithMD5(long jarg1, CoreServiceBaseAPI jarg1_, String jarg2, String jarg3);
  public final static native String CoreServiceBaseAPI_SignatureWithMD5V1(long jarg1, CoreServiceBaseAPI jarg1_, String jarg2, String jarg3);
  public final static native String CoreServiceBaseAPI_SignatureWithRSA(long jarg1, CoreServiceBaseAPI jarg1_, String jarg2, String jarg3);
  public final static native String CoreServiceBaseAPI_EncryptWithDES(long jarg1, CoreServiceBaseAPI jarg1_, String jarg2, String jarg3);
}
