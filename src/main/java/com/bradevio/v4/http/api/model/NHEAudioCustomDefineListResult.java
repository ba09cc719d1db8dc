/*
 * Extends NHEBaseModel with a data list of custom audio entries, each an id and a download URL
 * kept as strings.
 */
package com.bradevio.v4.http.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHEAudioCustomDefineListResult extends NHEBaseModel {
    /**
     * Here data is a JSON array rather than an object. A null list means the answer had no data
     * key, while an empty list means it listed no entries.
     */
    private List<NHEAudioCustomDefineListResult.DataDTO> data;

    public List<NHEAudioCustomDefineListResult.DataDTO> getData() {
        return data;
    }

    public void setData(List<NHEAudioCustomDefineListResult.DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {
        private String id;
        private String downloadUrl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

    }
}
