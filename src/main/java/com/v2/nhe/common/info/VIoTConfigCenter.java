/*
 * Holds one process-wide set of product key and secret, flow info, user agent and device UUID,
 * created lazily on the first getInstance call through a nested holder class. Callers fill it
 * either all at once with initConfig or one field at a time with the setters, and read it back
 * through the getters. Every field stays null until something sets it.
 */
package com.v2.nhe.common.info;

public class VIoTConfigCenter {

    private VIoTConfigCenter() {
    }

    private String deviceUUID;
    private String flowInfo;
    private String productKey;
    private String productSecret;
    private String userAgent;

    public static VIoTConfigCenter getInstance() {
        return ConfigCenterHolder.instance;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public String getFlowInfo() {
        return flowInfo;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductSecret() {
        return productSecret;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Overwrites all five fields together, so passing null for any argument sets that field to
     * null. Use the single setter to change just one value.
     */
    public void initConfig(String productKey, String productSecret, String flowInfo, String userAgent, String deviceUUID) {
        this.productKey = productKey;
        this.productSecret = productSecret;
        this.flowInfo = flowInfo;
        this.userAgent = userAgent;
        this.deviceUUID = deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setFlowInfo(String flowInfo) {
        this.flowInfo = flowInfo;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductSecret(String productSecret) {
        this.productSecret = productSecret;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    private static class ConfigCenterHolder {
        private static final VIoTConfigCenter instance = new VIoTConfigCenter();
    }
}
