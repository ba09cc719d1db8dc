package com.v2.allarex.model;

/**
 * A device's 4G network status notice (request 4099/131): the device and the status as it sent it.
 */
public class Net4GStatus {
    private String srcId;
    private String status;

    public Net4GStatus(String srcId, String status) {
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
