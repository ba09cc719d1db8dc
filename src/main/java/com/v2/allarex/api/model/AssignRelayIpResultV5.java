package com.v2.allarex.api.model;

/**
 * The relay server the cloud assigns a device (v5): its public address and port, or a failure
 * flag.
 */
public class AssignRelayIpResultV5 {
    private String failflag;
    private String public_ip;
    private String port;

    public String getFailflag() {
        return failflag;
    }

    public String getPublic_ip() {
        return public_ip;
    }

    public String getPort() {
        return port;
    }
}
