/*
 * Holds a page of a device's image list by extending CloudRequestResult. It holds a hasMore flag,
 * pageSize, deviceId, one downloadServer string, and images, a list of ImageInfo entries with a
 * file time, id, name and download URL. Every reference field is null until set.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetImageListResult extends CloudRequestResult {
    private boolean hasMore;
    /**
     * images is null, not an empty list, until it is set.
     */
    private List<GetImageListResult.ImageInfo> images;
    private String deviceId;
    private int pageSize;
    /**
     * downloadServer and each entry's downloadUrl are separate strings, and nothing here joins
     * them.
     */
    private java.lang.String downloadServer;

    /**
     * getHasMore and isHasMore return the same field, so either bean naming style reads it.
     */
    public boolean getHasMore() {
        return hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<GetImageListResult.ImageInfo> getImages() {
        return images;
    }

    public void setImages(List<GetImageListResult.ImageInfo> images) {
        this.images = images;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public java.lang.String getDownloadServer() {
        return downloadServer;
    }

    public void setDownloadServer(java.lang.String downloadServer) {
        this.downloadServer = downloadServer;
    }

    /**
     * A plain entry: fileTime is a long that reads 0 until set, and the strings read null.
     */
    public static class ImageInfo {
        private long fileTime;
        private String id;
        private String name;
        private java.lang.String downloadUrl;

        public long getFileTime() {
            return fileTime;
        }

        public void setFileTime(long fileTime) {
            this.fileTime = fileTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public java.lang.String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(java.lang.String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

    }
}
