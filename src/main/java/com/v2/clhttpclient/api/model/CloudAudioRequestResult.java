package com.v2.clhttpclient.api.model;

/**
 * Answer of the voice upload: code 0 is success, and data then names the stored file.
 */
public class CloudAudioRequestResult extends CloudRequestResult {
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        protected String fileId;

        public String getFileId() {
            return fileId;
        }
    }
}
