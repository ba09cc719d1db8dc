package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetSectionSummaryResult extends CloudRequestResult {
    private com.bradevio.clhttpclient.api.model.SectionSummaryInfo data;

    public com.bradevio.clhttpclient.api.model.SectionSummaryInfo getData() {
        return data;
    }

    public void setData(com.bradevio.clhttpclient.api.model.SectionSummaryInfo data) {
        this.data = data;
    }
}
