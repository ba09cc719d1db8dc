package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class FacePicList extends NHEBaseModel {
    public Collection<? extends String> data;

    public Collection<? extends String> getData() {
        return data;
    }

    public void setData(Collection<? extends String> data) {
        this.data = data;
    }

    public static class PicInfo {
    }

    public static class Collection {
    }
}
