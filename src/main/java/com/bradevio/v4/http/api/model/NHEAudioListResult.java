/*
 * Extends NHEBaseModel with a two-level payload: data holds audioList, and each entry of that list
 * describes one audio by numeric id, file path and name. Reaching an entry takes
 * getData().getAudioList(), and either step may return null when the answer leaves that key out.
 */
package com.bradevio.v4.http.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEAudioListResult extends NHEBaseModel {
    private NHEAudioListResult.BeanData data;

    public NHEAudioListResult.BeanData getData() {
        return data;
    }

    public void setData(NHEAudioListResult.BeanData data) {
        this.data = data;
    }

    public static class BeanAudioDesc {
        /**
         * A missing audioId reads as 0, since the field is a primitive int.
         */
        private int audioId;
        private String filePath;
        private String audioName;

        public int getAudioId() {
            return audioId;
        }

        public void setAudioId(int audioId) {
            this.audioId = audioId;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getAudioName() {
            return audioName;
        }

        public void setAudioName(String audioName) {
            this.audioName = audioName;
        }

    }

    public static class BeanData {
        private List<NHEAudioListResult.BeanAudioDesc> audioList;

        public List<NHEAudioListResult.BeanAudioDesc> getAudioList() {
            return audioList;
        }

        public void setAudioList(List<NHEAudioListResult.BeanAudioDesc> audioList) {
            this.audioList = audioList;
        }

    }
}
