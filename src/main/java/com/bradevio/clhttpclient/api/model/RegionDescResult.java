package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class RegionDescResult extends NHEBaseModel {
    private RegionDescResult.BeanData data;

    public RegionDescResult.BeanData getData() {
        return data;
    }

    public void setData(RegionDescResult.BeanData data) {
        this.data = data;
    }

    public static class RegionInfoList {
    }

    public static class BeanData {
    }
}
