package com.v2.allarex.model;

/**
 * A device's battery status notice (request 4099/106): the device and the status as it sent it.
 */
public class BatteryStatus {
    private String srcId;
    private String status;

    public BatteryStatus(String srcId, String status) {
        this.srcId = srcId;
        this.status = status;
    }

    public String getSrcId() {
        return srcId;
    }

    public String getStatus() {
        return status;
    }
}
