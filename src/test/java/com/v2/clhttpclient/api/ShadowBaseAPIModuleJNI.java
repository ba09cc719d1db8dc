package com.v2.clhttpclient.api;

import com.v2.core.BaseAPIModuleJNI;
import com.v2.core.CoreServiceBaseAPI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import core.CameraDevice;

/**
 * Stand-in for the core service's native library (coreservice) behind the JNI wrapper
 * BaseAPIModuleJNI, which can't load on the JVM: the library is not loaded, and its signing and
 * DES calls are done by the same library's Java stand-in (core.CameraDevice, in stubs/), so the
 * older cloud client (CoreServiceManager) signs and encrypts as the newer one does.
 */
@Implements(BaseAPIModuleJNI.class)
public class ShadowBaseAPIModuleJNI {
    private static final CameraDevice CORE = new CameraDevice();

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long new_CoreServiceBaseAPI() {
        return 1L;
    }

    @Implementation
    protected static String CoreServiceBaseAPI_GetSdkVersion(long ptr, CoreServiceBaseAPI api) {
        return "stand-in";
    }

    @Implementation
    protected static String CoreServiceBaseAPI_SignatureWithMD5(long ptr, CoreServiceBaseAPI api, String key, String data) {
        return CORE.SignatureWithMD5(key, data);
    }

    @Implementation
    protected static String CoreServiceBaseAPI_SignatureWithMD5V1(long ptr, CoreServiceBaseAPI api, String key, String data) {
        return CORE.SignatureWithMD5V1(key, data);
    }

    @Implementation
    protected static String CoreServiceBaseAPI_EncryptWithDES(long ptr, CoreServiceBaseAPI api, String key, String data) {
        return CORE.EncryptWithDES(key, data);
    }
}
