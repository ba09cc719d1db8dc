/*
 * Extends the shared request fields with a clip's own id, a time range, a file name and a sync
 * flag, all set through plain setters.
 */
package com.bradevio.cldevicedata;

/**
 * Request parameters: A clip to cut from a device's cloud recording.
 */
public class VIoTMakeClipParams extends VIoTGeneralRequestParams {
    /**
     * This id is separate from the inherited cloudDid and webcamDid, and the class does not tie
     * them together.
     */
    private int did;
    private long startTime;
    /**
     * No check keeps endTime after startTime; the pair is stored as given.
     */
    private long endTime;
    private String fileName;
    private boolean sync;

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
