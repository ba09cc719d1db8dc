package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class TimelineShareFileResult extends NHEBaseModel {
    public String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
