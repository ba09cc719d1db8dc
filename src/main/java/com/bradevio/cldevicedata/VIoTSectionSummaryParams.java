package com.bradevio.cldevicedata;

/**
 * Request parameters: How much was recorded per day or hour in a time window.
 */
public class VIoTSectionSummaryParams extends VIoTGeneralRequestParams {
    private long startTime;
    private long endTime;
    private String timeUnit;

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

    public String getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }
}
