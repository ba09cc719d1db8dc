package com.v2.allarex.model;

/**
 * A customized message from a device (settings answer 8193, sequence 0): the device and the message text.
 */
public class CustomizedMessageInfo {
    private String srcId;
    private String message;

    public CustomizedMessageInfo(String srcId, String message) {
        this.srcId = srcId;
        this.message = message;
    }

    public String getSrcId() {
        return srcId;
    }

    public String getMessage() {
        return message;
    }
}
