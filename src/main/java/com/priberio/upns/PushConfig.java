/*
 * Holds, in a lazily created singleton, the PushManager, phone brand and OS type that UpnsManager
 * copies once in its constructor. setProxyObject must therefore run before the first
 * UpnsManager.getInstance call, or UpnsManager falls back to EmptyPushManager.
 */
package com.priberio.upns;

public class PushConfig {
    private static PushConfig instance;
    private PushManager pushManager;
    private String phoneBrand;
    private int osType;
    private PushConfig() {

    }


    public static PushConfig getInstance() {
        if (instance == null) {
            synchronized (PushConfig.class) {
                if (instance == null) {
                    instance = new PushConfig();
                }
            }
        }
        return instance;
    }

    public int getOsType() {
        return osType;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    /**
     * Overwrites all three values at once; a null pushManager is accepted and later makes
     * UpnsManager substitute EmptyPushManager.
     */
    public void setProxyObject(PushManager pushManager,String phoneBrand,int osType) {
        this.pushManager = pushManager;
        this.phoneBrand = phoneBrand;
        this.osType = osType;
    }
}
