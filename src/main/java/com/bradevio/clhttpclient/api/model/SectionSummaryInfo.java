/*
 * Summarizes a device's sections by day: deviceId and region identify the device, and
 * sectionEachDay lists SectionEveryDay entries.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class SectionSummaryInfo {
    private String deviceId;
    private String region;
    /**
     * Starts as an empty ArrayList, so a fresh object returns an empty list rather than null.
     * setSectionEachDay can still replace it with null.
     */
    private List<SectionEveryDay> sectionEachDay = new ArrayList<>();

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<SectionEveryDay> getSectionEachDay() {
        return sectionEachDay;
    }

    public void setSectionEachDay(List<SectionEveryDay> sectionEachDay) {
        this.sectionEachDay = sectionEachDay;
    }
}
