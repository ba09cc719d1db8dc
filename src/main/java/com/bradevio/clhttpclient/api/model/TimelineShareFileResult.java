package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys: the share links of the file.
 */
public class TimelineShareFileResult extends NHEBaseModel {
    public List<String> shareUrl;

    public List<String> getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(List<String> shareUrl) {
        this.shareUrl = shareUrl;
    }
}
