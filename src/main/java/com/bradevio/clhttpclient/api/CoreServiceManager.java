/*
 * Process-wide singleton that forwards DES encryption and the two MD5 signature schemes to one
 * shared CameraDevice, passing the key and data through unchanged.
 */
package com.bradevio.clhttpclient.api;

import core.CameraDevice;

public class CoreServiceManager {
    /**
     * One CameraDevice is created with the singleton and used by every call.
     */
    private CameraDevice mCoreService = new CameraDevice();

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile CoreServiceManager mInstance;
    private CoreServiceManager() {}

    public static CoreServiceManager getInstance() {
        if (mInstance == null) {
            synchronized (CoreServiceManager.class) {
                // The second null check inside the lock stops two threads from each creating an
                // instance.
                if (mInstance == null) {
                    mInstance = new CoreServiceManager();
                }
            }
        }
        return mInstance;
    }

    /***
     * DES加密
     */
    public String encryptWithDES(String privatekey, String data) {
        return mCoreService.EncryptWithDES(privatekey, data);
    }
    /***
     * md5 Signature
     */
    public String signatureWithMD5(String privateKey, String data) {
        return mCoreService.SignatureWithMD5(privateKey, data);
    }

    /***
     * md5 Signature (V1)
     */
    public String signatureWithMD5V1(String privateKey, String data) {
        return mCoreService.SignatureWithMD5V1(privateKey, data);
    }

}
