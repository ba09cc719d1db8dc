/*
 * Extends the CAS code and description answer with one device's used and maximum storage time as
 * longs; no unit is fixed here and nothing keeps used at or below max. Remaining time is the
 * caller's subtraction, for example max 100 minus used 40 gives 60.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class ClipStorageResult extends CloudRequestResult {
    private java.lang.String deviceId;
    private long usedStorageTime;
    private long maxStorageTime;

    public java.lang.String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(java.lang.String deviceId) {
        this.deviceId = deviceId;
    }

    public long getUsedStorageTime() {
        return usedStorageTime;
    }

    public void setUsedStorageTime(long usedStorageTime) {
        this.usedStorageTime = usedStorageTime;
    }

    public long getMaxStorageTime() {
        return maxStorageTime;
    }

    public void setMaxStorageTime(long maxStorageTime) {
        this.maxStorageTime = maxStorageTime;
    }
}
