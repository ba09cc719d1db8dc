/*
 * A mutable holder filled through setters. Each field keeps its default, 0 or null, until it is
 * set, and no setter checks its value.
 */
package com.bradevio.allarex.model;

/**
 * What a live request to an edge (V-entry) host carries: the action, the host's address, who asks
 * (srcId, token and uid) and the subscription it joins.
 */
public class EdgeLiveParam {
    private int action;
    /**
     * Free text carried with the request; this class gives it no form.
     */
    private String extra;
    private String ip;
    /**
     * An int with no range check, so values outside 0 to 65535 are kept as given.
     */
    private int port;
    private String srcId;
    private String subscribeId;
    private String token;
    private String uid;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
