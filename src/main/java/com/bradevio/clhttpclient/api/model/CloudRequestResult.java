package com.bradevio.clhttpclient.api.model;

/**
 * Common part of the answers of the account (CAS) endpoints: code 0 is success, error and
 * description tell why not.
 */
public class CloudRequestResult {
    protected int code;
    protected String error;
    protected String description;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
