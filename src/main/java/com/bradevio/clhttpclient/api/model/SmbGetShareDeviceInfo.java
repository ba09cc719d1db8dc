package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class SmbGetShareDeviceInfo {
    private List<RegionConfigDateBean> data;

    public List<RegionConfigDateBean> getData() {
        return data;
    }

    public void setData(List<RegionConfigDateBean> data) {
        this.data = data;
    }

    public static class DeviceData {
    }

    public static class RegionConfigDateBean {
    }
}
