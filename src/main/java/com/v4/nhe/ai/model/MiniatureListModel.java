/*
 * Wraps the answer as getData().getMiniatureQueryList(); every level has setters, so the model can
 * be filled in code as well as from an answer.
 */
package com.v4.nhe.ai.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

/**
 * Answer of the miniature list query: one entry per miniature video, with its time and download address.
 */
public class MiniatureListModel extends NHEBaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<MiniatureList> miniatureQueryList;

        public List<MiniatureList> getMiniatureQueryList() {
            return miniatureQueryList;
        }

        public void setMiniatureQueryList(List<MiniatureList> miniatureQueryList) {
            this.miniatureQueryList = miniatureQueryList;
        }
    }

    public static class MiniatureList {
        /**
         * Kept as a long and 0 when unset; nothing here fixes its unit or time zone.
         */
        private long miniatureTime;
        private String downloadUrl;

        public long getMiniatureTime() {
            return miniatureTime;
        }

        public void setMiniatureTime(long miniatureTime) {
            this.miniatureTime = miniatureTime;
        }

        /**
         * Null when the entry carries no address.
         */
        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
