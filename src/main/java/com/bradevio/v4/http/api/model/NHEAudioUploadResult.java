/*
 * Extends NHEBaseModel with a data object carrying the id of the uploaded audio.
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEAudioUploadResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * Kept as a String here, while NHEAudioListResult stores audioId as an int, so the two
         * must be converted before they are compared.
         */
        private String audioId;

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

    }
}
