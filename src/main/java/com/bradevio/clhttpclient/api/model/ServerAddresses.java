/*
 * Holds four server address strings, cdsServer, vrsServer, vrmServer and lookupServer, which
 * RegionDescResult.RegionInfoList pairs with a region name. Each one is null until set, and
 * nothing here checks or parses the strings.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class ServerAddresses {
    private String cdsServer;
    private String vrsServer;
    private String vrmServer;
    private String lookupServer;

    public String getCdsServer() {
        return cdsServer;
    }

    public void setCdsServer(String cdsServer) {
        this.cdsServer = cdsServer;
    }

    public String getVrsServer() {
        return vrsServer;
    }

    public void setVrsServer(String vrsServer) {
        this.vrsServer = vrsServer;
    }

    public String getVrmServer() {
        return vrmServer;
    }

    public void setVrmServer(String vrmServer) {
        this.vrmServer = vrmServer;
    }

    public String getLookupServer() {
        return lookupServer;
    }

    public void setLookupServer(String lookupServer) {
        this.lookupServer = lookupServer;
    }
}
