package com.bradevio.clhttpclient.api.model;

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
}
