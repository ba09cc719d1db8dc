package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Where to upload an audio file: the upload url and the id the file gets.
 */
public class VIoTCbcUploadUrlModel extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public static class BeanData {
        private String url;
        private String id;

        public String getUrl() {
            return url;
        }

        public String getId() {
            return id;
        }
    }
}
