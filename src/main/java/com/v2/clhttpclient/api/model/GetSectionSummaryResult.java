package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetSectionSummaryResult extends CloudRequestResult {
    private SectionSummaryInfo data;

    public SectionSummaryInfo getData() {
        return data;
    }

    public void setData(SectionSummaryInfo data) {
        this.data = data;
    }

    public static class SectionSummaryInfo {
    }
}
