/*
 * Playback response extending NHEBaseModel; data carries a VideoModel and a subscribeId string.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class VideoPlayBackRsp extends NHEBaseModel {

    public DataDTO data;

    public static class DataDTO {
        public VideoModel videoModel;
        public String subscribeId;
    }
}
