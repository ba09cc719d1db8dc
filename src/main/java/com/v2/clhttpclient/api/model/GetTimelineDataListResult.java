/*
 * Holds one page of a device's timeline. Besides the code, error and description it inherits from
 * CloudRequestResult, it carries the page's events and sections, its start and end times, a
 * download server, the device id and the page size. Each field keeps whatever was set on it;
 * nothing here checks or derives values.
 */
package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.SectionInfo;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetTimelineDataListResult extends CloudRequestResult {
    /**
     * A primitive that reads false when never set, so a page that lacks it looks like the last
     * page.
     */
    private boolean hasMore;
    private long startTime;
    private List<EventInfo> events;
    private List<SectionInfo> sections;
    private java.lang.String downloadServer;
    private long endTime;
    private java.lang.String deviceId;
    /**
     * Kept as text, so callers must parse it before doing any arithmetic with it.
     */
    private java.lang.String pageSize;

    public boolean getHasMore() {
        return hasMore;
    }

    /**
     * Returns the same field as getHasMore.
     */
    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<EventInfo> getEvents() {
        return events;
    }

    public void setEvents(List<EventInfo> events) {
        this.events = events;
    }

    public List<SectionInfo> getSections() {
        return sections;
    }

    public void setSections(List<SectionInfo> sections) {
        this.sections = sections;
    }

    public java.lang.String getDownloadServer() {
        return downloadServer;
    }

    public void setDownloadServer(java.lang.String downloadServer) {
        this.downloadServer = downloadServer;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public java.lang.String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(java.lang.String deviceId) {
        this.deviceId = deviceId;
    }

    public java.lang.String getPageSize() {
        return pageSize;
    }

    public void setPageSize(java.lang.String pageSize) {
        this.pageSize = pageSize;
    }
}
