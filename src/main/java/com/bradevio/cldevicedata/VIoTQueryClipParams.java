/*
 * Extends the shared request fields with a clip id, a time range and a page size for paged clip
 * queries.
 */
package com.bradevio.cldevicedata;

/**
 * Request parameters: A page of a device's saved clips.
 */
public class VIoTQueryClipParams extends VIoTGeneralRequestParams {
    private int did;
    private long startTime;
    private long endTime;
    /**
     * Stays 0 until set; the class applies no default or limit of its own.
     */
    private int pageSize;

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
