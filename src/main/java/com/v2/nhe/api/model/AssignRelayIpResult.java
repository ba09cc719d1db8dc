/*
 * Read-only result: with private fields, no setters and no constructor, it can only be filled
 * reflectively. Unlike the other results, it does not extend NHEBaseModel.
 */
package com.v2.nhe.api.model;

/**
 * The relay a device's stream is to go through: failflag "0" means assigned.
 */
public class AssignRelayIpResult {
    private String failflag;
    private String failmsg;
    private String relayhost;
    private String publicIpV6;
    /**
     * The port is text, not a number, so callers must parse it themselves.
     */
    private String relayport;
    private int type;

    public String getFailflag() {
        return failflag;
    }

    public String getFailmsg() {
        return failmsg;
    }

    public String getRelayhost() {
        return relayhost;
    }

    public String getPublicIpV6() {
        return publicIpV6;
    }

    public String getRelayport() {
        return relayport;
    }

    public int getType() {
        return type;
    }
}
