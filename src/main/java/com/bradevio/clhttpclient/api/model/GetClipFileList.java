/*
 * GetClipFileList itself holds no fields or methods. It serves only as the outer type of
 * ClipFileInfo, the entry type that GetClipFileListResult lists in its clip_list.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetClipFileList {
    /**
     * One clip file entry made of plain fields, each with a getter and a setter and no checks. The
     * numeric fields read 0 and the strings null until they are set.
     */
    public static class ClipFileInfo {
        private String file_id;
        private String file_name;
        /**
         * file_time is a long, unlike the int fields file_type and duration, so values above
         * 2147483647 fit without overflow.
         */
        private long file_time;
        private int file_type;
        private int duration;
        private String region;
        private String downUrl;

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public long getFile_time() {
            return file_time;
        }

        public void setFile_time(long file_time) {
            this.file_time = file_time;
        }

        public int getFile_type() {
            return file_type;
        }

        public void setFile_type(int file_type) {
            this.file_type = file_type;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }
    }
}
