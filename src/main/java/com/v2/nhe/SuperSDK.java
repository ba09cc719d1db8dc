package com.v2.nhe;

/**
 * The product credentials the SDK was started with, shared by every module; set by the first
 * SDK object built (ALLAREX) and by IOT's setters.
 */
public class SuperSDK {

    private static String productKey;
    private static String productSecret;
    /** Direct-flow (P2P before relay) mode; off until the app switches it on. */
    private static boolean enableDirFlow = false;

    public SuperSDK(String appId, String appKey) {
        productKey = appId;
        productSecret = appKey;
    }

    public static String getProductKey() {
        return productKey;
    }

    public static void setProductKey(String key) {
        productKey = key;
    }

    public static String getProductSecret() {
        return productSecret;
    }

    public static void setProductSecret(String secret) {
        productSecret = secret;
    }

    public static boolean isEnableDirFlow() {
        return enableDirFlow;
    }

    public static void setEnableDirFlow(boolean enable) {
        enableDirFlow = enable;
    }
}
