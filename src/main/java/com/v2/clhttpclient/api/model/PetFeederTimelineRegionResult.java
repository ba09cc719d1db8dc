package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.RegionInfo;

import java.util.List;

/**
 * Answer of the cloud to the pet feeder's region query: the device's regions.
 */
public class PetFeederTimelineRegionResult {
    private List<RegionInfo> data;

    public List<RegionInfo> getData() {
        return data;
    }

    public void setData(List<RegionInfo> data) {
        this.data = data;
    }
}
