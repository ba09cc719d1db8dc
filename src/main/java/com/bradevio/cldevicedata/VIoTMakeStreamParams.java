/*
 * Extends the shared request fields with a device name, a time range, a JSON object and two mode
 * strings, each set and read through plain accessors.
 */
package com.bradevio.cldevicedata;

import org.json.JSONObject;

/**
 * Request parameters: A recording to move to another store.
 */
public class VIoTMakeStreamParams extends VIoTGeneralRequestParams {
    private String deviceName;
    private long startTime;
    private long endTime;
    /**
     * The setter keeps the JSONObject reference it is given, so changes made to that object
     * afterwards show through getJson.
     */
    private JSONObject json;
    private String mode;
    /**
     * mode and storeMode are separate strings; nothing here limits them to fixed values or
     * requires either one.
     */
    private String storeMode;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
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

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getStoreMode() {
        return storeMode;
    }

    public void setStoreMode(String storeMode) {
        this.storeMode = storeMode;
    }
}
