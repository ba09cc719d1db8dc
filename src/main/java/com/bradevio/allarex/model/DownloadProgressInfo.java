/*
 * Carries how far one device's firmware download has got on one channel, as a downloaded size and
 * a total size read through getters.
 */
package com.bradevio.allarex.model;

/**
 * How far a device has downloaded a firmware update.
 */
public class DownloadProgressInfo {
    private String srcId;
    private int downloadedSize;
    /**
     * Both sizes are int, so they top out at 2,147,483,647.
     */
    private int totalSize;
    private int channelNo;

    private DownloadProgressInfo(String srcId, int downloadedSize, int totalSize, int channelNo) {
        this.srcId = srcId;
        this.downloadedSize = downloadedSize;
        this.totalSize = totalSize;
        this.channelNo = channelNo;
    }

    /**
     * parse checks nothing: it passes its arguments unchanged to the private constructor, so
     * totalSize may be 0 and downloadedSize may exceed it.
     */
    public static DownloadProgressInfo parse(String srcId, int downloadedSize, int totalSize, int channelNo) {
        return new DownloadProgressInfo(srcId, downloadedSize, totalSize, channelNo);
    }

    public String getSrcId() {
        return srcId;
    }

    public int getDownloadedSize() {
        return downloadedSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public int getChannelNo() {
        return channelNo;
    }
}
