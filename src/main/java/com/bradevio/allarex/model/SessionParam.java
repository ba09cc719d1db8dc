package com.bradevio.allarex.model;

/**
 * What every device session is opened with: the app's identity and product, the account that
 * signs in, and the STUN/TURN servers shared by all sessions.
 */
public class SessionParam {
    public static String stunServer = "";
    public static int stunServerPort;
    public static String turnServer = "";
    public static int turnServerPort;

    public String androidSrcId;
    public String productKey;
    public String iniFilePath;
    public String account;
    public String password;
    public String unifiedId;
    public String token;

    public SessionParam() {
    }

    public SessionParam(String androidSrcId, String productKey, String iniFilePath) {
        this.androidSrcId = androidSrcId;
        this.productKey = productKey;
        this.iniFilePath = iniFilePath;
    }
}
