/*
 * Holds the relay endpoint and credentials for a player connection: IPv4 and IPv6 hosts, port,
 * subscribe id and token. Each value is set and read on its own, with no validation or defaults
 * beyond Java's.
 */
package com.v2.nhe.player.model;

public class PlayerRelayInfo {
    public String getRelayHost() {
        return mRelayHost;
    }

    public String getRelayIpv6Host() {
        return mRelayIpv6Host;
    }

    public int getRelayPort() {
        return mRelayPort;
    }

    public String getSubscribeId() {
        return mSubscribeId;
    }

    public String getToken() {
        return mToken;
    }

    private String mToken;
    private String mSubscribeId;
    private String mRelayHost;
    /**
     * Stays 0 until setRelayPort is called, and the string fields stay null until set.
     */
    private int mRelayPort;

    public void setRelayHost(String mRelayHost) {
        this.mRelayHost = mRelayHost;
    }

    public void setRelayIpv6Host(String mRelayIpv6Host) {
        this.mRelayIpv6Host = mRelayIpv6Host;
    }

    public void setRelayPort(int mRelayPort) {
        this.mRelayPort = mRelayPort;
    }

    public void setSubscribeId(String mSubscribeId) {
        this.mSubscribeId = mSubscribeId;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    private String mRelayIpv6Host;

}
