/*
 * Holds a page of timeline data for a device by extending CloudRequestResult. It holds a startTime
 * to endTime span, a hasMore flag with pageSize, a downloadServer string, and two lists: sections
 * of SectionInfo and events of EventInfo. The import binds SectionInfo to
 * com.v2.nhe.model.SectionInfo, not to this package's class of the same name, which extends it.
 */
package com.bradevio.clhttpclient.api.model;

import com.v2.nhe.model.SectionInfo;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetTimelineDataListResult extends CloudRequestResult {
    private boolean hasMore;
    private long startTime;
    /**
     * Entries are typed as the parent SectionInfo, so the list can also hold the local subclass.
     * Reading that subclass's extra getters, such as getStartTimeStr, needs a cast.
     */
    private List<SectionInfo> sections;
    private java.lang.String downloadServer;
    /**
     * events and sections are separate lists, and each stays null until it is set.
     */
    private List<EventInfo> events;
    private long endTime;
    private int pageSize;
    private String deviceId;

    /**
     * getHasMore and isHasMore return the same hasMore field.
     */
    public boolean getHasMore() {
        return hasMore;
    }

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

    public List<EventInfo> getEvents() {
        return events;
    }

    public void setEvents(List<EventInfo> events) {
        this.events = events;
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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
