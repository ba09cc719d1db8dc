/*
 * One day entry of a section summary, listed by SectionSummaryInfo. date is kept as an unparsed
 * string, and hasData is a flag that reads false until set.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class SectionEveryDay {
    private String date;
    private boolean hasData;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getHasData() {
        return hasData;
    }

    public boolean isHasData() {
        return hasData;
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }
}
