package com.v2.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetImageListResult extends CloudRequestResult {
    private boolean hasMore;
    private List<GetImageListResult.ImageInfo> images;
    private String deviceId;
    private int pageSize;
    private String downloadServer;

    public boolean getHasMore() {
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

    public String getDownloadServer() {
        return downloadServer;
    }

    public void setDownloadServer(String downloadServer) {
        this.downloadServer = downloadServer;
    }

    public static class ImageInfo {
    }
}
