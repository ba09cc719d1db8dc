package com.bradevio.v4.http.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEAudioCustomDefineListResult extends NHEBaseModel {
    private List<RegionConfigDateBean> data;

    public List<RegionConfigDateBean> getData() {
        return data;
    }

    public void setData(List<RegionConfigDateBean> data) {
        this.data = data;
    }

    public static class DataDTO {
    }

    public static class RegionConfigDateBean {
    }
}
