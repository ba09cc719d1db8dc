/*
 * A plain Serializable holder with a getter and setter per field and no checks.
 * IApLink.searchApDevice returns one, the listener's onSearchResult receives it, and
 * connectApDevice takes it back with the password. Fields the answer leaves out keep Java
 * defaults: null for the strings and lanPlay, 0 for the ports.
 */
package com.v2.nhe.ap.model;

import java.io.Serializable;

/**
 * A camera found in AP (hotspot) mode, as its search answer describes it (parsed with Gson): its
 * identity, versions, address and the LAN play ports.
 */
public class VIoTSearchInfo implements Serializable {

    /** The camera's LAN play ports: IM, HTTP and stream. */
    public static class LanPlay implements Serializable {
        /**
         * These are primitive ints, so a port missing from the answer reads as 0, never null.
         * LanPlay must be Serializable itself, or serializing an outer object whose lanPlay is set
         * throws NotSerializableException.
         */
        private int port;
        private int httpport;
        private int streamport;

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getHttpport() {
            return httpport;
        }

        public void setHttpport(int httpport) {
            this.httpport = httpport;
        }

        public int getStreamport() {
            return streamport;
        }

        public void setStreamport(int streamport) {
            this.streamport = streamport;
        }
    }

    /**
     * The answer's reply text is kept as it came, with no check or parsing here.
     */
    private String reply;
    private String mac;
    private String sn;
    private String model;
    private String version;
    private String fwVersion;
    private String lanProtoVersion;
    private String ip;
    private String ssid;
    /**
     * Null when the answer had no LAN play block, so callers must check getLanPlay before reading
     * any port.
     */
    private LanPlay lanPlay;

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getFwVersion() {
        return fwVersion;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public String getLanProtoVersion() {
        return lanProtoVersion;
    }

    public void setLanProtoVersion(String lanProtoVersion) {
        this.lanProtoVersion = lanProtoVersion;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Returns the held object itself, so changes made through it change this search result too.
     */
    public LanPlay getLanPlay() {
        return lanPlay;
    }

    public void setLanPlay(LanPlay lanPlay) {
        this.lanPlay = lanPlay;
    }
}
