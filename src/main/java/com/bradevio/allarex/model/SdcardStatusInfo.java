/*
 * Read-only SD card report: seven fields with getters only, and a toString that prints all of them
 * so a whole status fits on one line.
 */
package com.bradevio.allarex.model;

/**
 * A device's SD card state as the device reports it.
 */
public class SdcardStatusInfo {
    private int status;
    private int storageStatus;
    /**
     * The sizes are longs, so values above the int range fit; the class does not relate free size
     * to total size.
     */
    private long totalsize;
    private long freesize;
    /**
     * format, iswriting and otherDocumentsFlag are plain ints exactly as reported, not booleans.
     */
    private int format;
    private int iswriting;
    private int otherDocumentsFlag;

    public int getStatus() {
        return status;
    }

    public int getStorageStatus() {
        return storageStatus;
    }

    public long getTotalsize() {
        return totalsize;
    }

    public long getFreesize() {
        return freesize;
    }

    public int getFormat() {
        return format;
    }

    public int getIswriting() {
        return iswriting;
    }

    public int getOtherDocumentsFlag() {
        return otherDocumentsFlag;
    }

    @Override
    public String toString() {
        return "SdcardStatusInfo{status=" + status + ", storageStatus=" + storageStatus + ", totalsize=" + totalsize
                + ", freesize=" + freesize + ", format=" + format + ", iswriting=" + iswriting
                + ", otherDocumentsFlag=" + otherDocumentsFlag + '}';
    }
}
