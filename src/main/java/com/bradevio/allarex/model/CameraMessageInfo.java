package com.bradevio.allarex.model;

/**
 * A message a device sends on its own (request 1813): the device, the message code and its value.
 */
public class CameraMessageInfo {
    private String srcId;
    private int type;
    private Object value;

    public CameraMessageInfo(String srcId, int type, Object value) {
        this.srcId = srcId;
        this.type = type;
        this.value = value;
    }

    public String getSrcId() {
        return srcId;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
