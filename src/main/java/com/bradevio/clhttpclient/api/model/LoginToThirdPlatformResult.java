package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class LoginToThirdPlatformResult extends NHEBaseModel {
    private List<RegionConfigDateBean> data;

    public List<RegionConfigDateBean> getData() {
        return data;
    }

    public void setData(List<RegionConfigDateBean> data) {
        this.data = data;
    }

    public static class RegionConfigDateBean {
    }
}
