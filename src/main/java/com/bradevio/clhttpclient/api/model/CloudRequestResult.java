package com.bradevio.clhttpclient.api.model;

/**
 * Common part of the answers of the account (CAS) endpoints: code 0 is success, error and
 * description tell why not.
 */
public class CloudRequestResult extends ReqBaseResult {
    protected String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
