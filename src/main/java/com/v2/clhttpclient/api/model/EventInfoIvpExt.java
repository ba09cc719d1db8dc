package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EventInfoIvpExt {
    private int ptf;
    private int val;

    public int getPtf() {
        return ptf;
    }

    public void setPtf(int ptf) {
        this.ptf = ptf;
    }

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
