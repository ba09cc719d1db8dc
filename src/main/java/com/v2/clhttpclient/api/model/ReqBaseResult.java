package com.v2.clhttpclient.api.model;

/**
 * Common part of the answers of the gateway endpoints: code 0 is success, error tells why not.
 */
public class ReqBaseResult {
    protected int code;
    protected String error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
