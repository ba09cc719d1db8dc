package com.v2.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the make-clip request: code 0 is success, fileId lists the clips made. GsonUtils reads
 * it with its own parser, since fileId comes as one number or as an array.
 */
public class TimelineClipResult extends CloudRequestResult {
    private List<Long> fileId;
    private String region;

    public TimelineClipResult(int code, String error, String description, List<Long> fileId) {
        this.code = code;
        this.error = error;
        this.description = description;
        this.fileId = fileId;
    }

    public List<Long> getFileId() {
        return fileId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
