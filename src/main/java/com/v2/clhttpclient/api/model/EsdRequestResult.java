package com.v2.clhttpclient.api.model;

/**
 * Common part of the answers of the ESD (device service) endpoints: failflag 0 is success,
 * failmsg tells why not.
 */
public class EsdRequestResult {
    protected int failflag;
    protected String failmsg;

    public int getFailflag() {
        return failflag;
    }

    public void setFailflag(int failflag) {
        this.failflag = failflag;
    }

    public String getFailmsg() {
        return failmsg;
    }

    public void setFailmsg(String failmsg) {
        this.failmsg = failmsg;
    }
}
