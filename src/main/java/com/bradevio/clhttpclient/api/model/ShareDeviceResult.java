package com.bradevio.clhttpclient.api.model;

/**
 * Answer of sharing a device: failflag 0 is success, shareid names the new share.
 */
public class ShareDeviceResult extends EsdRequestResult {
    private String shareid;

    public String getShareid() {
        return shareid;
    }

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }
}
