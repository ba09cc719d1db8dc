package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.EsdRequestResult;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class BindWiredCameraInfoResult extends EsdRequestResult {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
