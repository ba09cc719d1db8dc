/*
 * Carries the inputs of a section query: a channel, a time section, region, share and flag
 * strings, a page size and an extra JSON object, each read and written through plain accessors
 * with no checks.
 */
package com.bradevio.cldevicedata;

import org.json.JSONObject;

/**
 * Request parameters: The recorded sections of a device in a time window.
 */
public class VIoTSectionRequestParams extends VIoTGeneralRequestParams {
    /**
     * Starts at 2 when setChannelId is never called.
     */
    private int channelId = 2;
    private CLXTimeSection timeSection;
    private String region;
    private String shareId;
    private String gbFlag;
    /**
     * Defaults to 20000; any int, zero or negative included, is kept as given.
     */
    private int pageSize = 20000;
    private JSONObject extra;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public CLXTimeSection getTimeSection() {
        return timeSection;
    }

    public void setTimeSection(CLXTimeSection timeSection) {
        this.timeSection = timeSection;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getGbFlag() {
        return gbFlag;
    }

    public void setGbFlag(String gbFlag) {
        this.gbFlag = gbFlag;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public JSONObject getExtra() {
        return extra;
    }

    /**
     * Stores the caller's JSONObject itself, so later changes the caller makes to it show through
     * getExtra.
     */
    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }
}
