/*
 * Extends the ESD failflag and failmsg answer with an update offer: a version string, a url with
 * its int urltype, a checksum, client-facing text and an int updatetype. The int codes are stored
 * as they arrive, with no range checks or meanings attached here, and unset ints read 0.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EsdCheckCompatibilityRet extends EsdRequestResult {
    private String version;
    private String url;
    private int urltype;
    private String checksum;
    private String clientDesc;
    private int updatetype;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUrltype() {
        return urltype;
    }

    public void setUrltype(int urltype) {
        this.urltype = urltype;
    }

    /**
     * Kept as text; nothing here computes it or compares it against a download.
     */
    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getClientDesc() {
        return clientDesc;
    }

    public void setClientDesc(String clientDesc) {
        this.clientDesc = clientDesc;
    }

    public int getUpdatetype() {
        return updatetype;
    }

    public void setUpdatetype(int updatetype) {
        this.updatetype = updatetype;
    }
}
