package com.v2.allarex.model;

/**
 * The mechanical shutter of a device switched (request 1793/69): the device and whether it is on (value 1).
 */
public class MechanicalShutterInfo {
    private String srcId;
    private boolean on;

    public MechanicalShutterInfo(String srcId, boolean on) {
        this.srcId = srcId;
        this.on = on;
    }

    public String getSrcId() {
        return srcId;
    }

    public boolean isOn() {
        return on;
    }
}
