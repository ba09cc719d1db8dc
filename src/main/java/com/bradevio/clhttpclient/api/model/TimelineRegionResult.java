/*
 * Wraps the cloud's region list in a nested data bean, so callers read it through
 * getData().getRegionList(). Either step may be null if it was never set.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class TimelineRegionResult {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * The list reference is stored and returned as is, so changing the returned list changes
         * this object.
         */
        private List<RegionInfo> regionList;

        public List<RegionInfo> getRegionList() {
            return regionList;
        }

        public void setRegionList(List<RegionInfo> regionList) {
            this.regionList = regionList;
        }

    }
}
