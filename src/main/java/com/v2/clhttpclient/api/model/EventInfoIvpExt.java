package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EventInfoIvpExt {
    private int ptf;
    private String val;

    public int getPtf() {
        return ptf;
    }

    public void setPtf(int ptf) {
        this.ptf = ptf;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
