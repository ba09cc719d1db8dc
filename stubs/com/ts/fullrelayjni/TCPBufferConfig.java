package com.ts.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) session configuration: it only keeps
 * what the app sets.
 */
public class TCPBufferConfig {
    public final int shareMode;
    public final String relayHost;
    public final String streamChannel;
    public final int relayPort;
    public final String sn;
    /** The camera the session reaches; null for the app's websocket (logon) session. */
    public String deviceId;
    public String account;
    public String password;
    public String productKey;
    public String unifiedId;
    public String token;

    public TCPBufferConfig(int shareMode, boolean useRelay, String relayHost, String streamChannel, int relayPort,
                           boolean useP2P, String sn) {
        this.shareMode = shareMode;
        this.relayHost = relayHost;
        this.streamChannel = streamChannel;
        this.relayPort = relayPort;
        this.sn = sn;
    }

    public void setClientInfo(String account, String password, String srcId, String loginName) {
        this.account = account;
        this.password = password;
    }

    /** The device the session leads to, its unified id and token. */
    public void setPrivateIdConf(String dstDeviceId, String unifiedId, String token) {
        this.deviceId = dstDeviceId;
        this.unifiedId = unifiedId;
        this.token = token;
    }

    public void setProductInfo(String productKey) {
        this.productKey = productKey;
    }

    public void setPurchaseInfo(String iniFilePath, String purchase) {
    }

    public void setAPModeParam(String key, String iv) {
    }

    public void setChannelno(int channelNo) {
    }

    public void setDeskey(String desKey) {
    }

    public void setFlowinfo(String flowInfo) {
    }

    public void setMultichannel(boolean multiChannel) {
    }
}
