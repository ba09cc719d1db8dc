package com.v2.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys: the share links of the file.
 */
public class TimelineShareFileResult extends BaseResponse {
    public List<String> shareUrl;

    public List<String> getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(List<String> shareUrl) {
        this.shareUrl = shareUrl;
    }
}
