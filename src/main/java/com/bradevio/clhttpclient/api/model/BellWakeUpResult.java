package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys: with the relay the woken camera now uses.
 */
public class BellWakeUpResult extends EsdRequestResult {
    private java.lang.String description;
    private java.lang.String relayhost;
    private int relayport;

    public java.lang.String getRelayhost() {
        return relayhost;
    }

    public void setRelayhost(java.lang.String relayhost) {
        this.relayhost = relayhost;
    }

    public int getRelayport() {
        return relayport;
    }

    public void setRelayport(int relayport) {
        this.relayport = relayport;
    }

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }
}
