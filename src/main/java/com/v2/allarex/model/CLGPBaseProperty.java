package com.v2.allarex.model;

/**
 * Properties of a statistic event: its result code and the message it is about.
 */
public class CLGPBaseProperty {
    private int code;
    private String message;

    public CLGPBaseProperty(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
