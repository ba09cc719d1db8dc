/*
 * Cloud answer about a device's clip storage. It adds the maximum and used storage times and the
 * device id to the fields of CloudRequestResult.
 */
package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class ClipStorageResult extends CloudRequestResult {
    /**
     * Both times are longs, so values beyond the int range still fit.
     */
    private long maxStorageTime;
    private long usedStorageTime;
    private String deviceId;

    public long getMaxStorageTime() {
        return maxStorageTime;
    }

    public void setMaxStorageTime(long maxStorageTime) {
        this.maxStorageTime = maxStorageTime;
    }

    public long getUsedStorageTime() {
        return usedStorageTime;
    }

    public void setUsedStorageTime(long usedStorageTime) {
        this.usedStorageTime = usedStorageTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
