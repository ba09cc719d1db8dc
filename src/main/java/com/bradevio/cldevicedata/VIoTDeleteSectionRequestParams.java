/*
 * Carries the time bounds and a detectTimeNotDelete flag for a section delete request, on top of
 * the general request parameters it extends.
 */
package com.bradevio.cldevicedata;

public class VIoTDeleteSectionRequestParams extends VIoTGeneralRequestParams {

    boolean detectTimeNotDelete;
    /**
     * Both bounds start at -1 until set, and the setters accept any value without checking their
     * order.
     */
    long startTime=-1;
    long endTime=-1;

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isDetectTimeNotDelete() {
        return detectTimeNotDelete;
    }

    public void setDetectTimeNotDelete(boolean detectTimeNotDelete) {
        this.detectTimeNotDelete = detectTimeNotDelete;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
