package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BellWakeUpResult extends EsdRequestResult {
    private java.lang.String description;

    public java.lang.String getDescription() {
        return description;
    }

    public void setDescription(java.lang.String description) {
        this.description = description;
    }
}
