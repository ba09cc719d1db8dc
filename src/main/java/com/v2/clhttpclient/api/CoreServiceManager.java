/*
 * Lazily creates one shared instance that owns a single CoreServiceBaseAPI and forwards version,
 * log-level, signing and DES calls to it. Each wrapper passes its arguments in the same order and
 * returns the core result unchanged, except setLogLevel, which maps the priority to one of two
 * values.
 */
package com.v2.clhttpclient.api;

import com.v2.core.CoreServiceBaseAPI;

public class CoreServiceManager {
    /**
     * Volatile so a thread that sees a non-null reference outside the lock also sees a fully
     * constructed instance.
     */
    private static volatile CoreServiceManager mInstance = null;

    private CoreServiceBaseAPI mCoreService = null;

    private CoreServiceManager() {
        this.mCoreService = new CoreServiceBaseAPI();
    }

    public static CoreServiceManager getInstance() {
        if (mInstance == null) {
            synchronized (CoreServiceManager.class) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                if (mInstance == null) {
                    mInstance = new CoreServiceManager();
                }
            }
        }
        return mInstance;
    }

    public String getVersion() {
        return this.mCoreService.GetSdkVersion();
    }

    /**
     * Priority 6 or 7 sends 0 to the core, while anything lower, such as 3 or a negative number,
     * sends 7.
     */
    public void setLogLevel(int priority) {
        if (priority >= 6) {
            this.mCoreService.SetLogLevel(0);
        } else {
            this.mCoreService.SetLogLevel(7);
        }
    }

    public String signatureWithMD5(String sid, String data) {
        return this.mCoreService.SignatureWithMD5(sid, data);
    }

    public String signatureWithMD5V1(String sid, String data) {
        return this.mCoreService.SignatureWithMD5V1(sid, data);
    }

    public String signatureWithMD5V2(String sid, String data) {
        return this.mCoreService.SignatureWithMD5V2(sid, data);
    }

    public String signatureWithMD5V3(String sid, String data) {
        return this.mCoreService.signatureWithMD5V3(sid, data);
    }

    public String signatureWithSHA256(String data, String key) {
        return this.mCoreService.SignatureWithSHA256(data, key);
    }

    public String signatureWithRSA(String data, String key) {
        return this.mCoreService.SignatureWithRSA(data, key);
    }

    public String encryptWithDES(String data, String key) {
        return this.mCoreService.EncryptWithDES(data, key);
    }
}
