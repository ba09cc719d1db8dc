package com.v2.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class TimelineRegionResult {
    private List<RegionConfigDateBean> data;

    public List<RegionConfigDateBean> getData() {
        return data;
    }

    public void setData(List<RegionConfigDateBean> data) {
        this.data = data;
    }

    public static class RegionConfigDateBean {
    }

    public static class BeanData {
    }
}
