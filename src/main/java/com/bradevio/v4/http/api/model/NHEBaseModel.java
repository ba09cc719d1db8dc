package com.bradevio.v4.http.api.model;

/**
 * Common part of every answer of the cloud: code (0 or 200 is success) and msg.
 */
public class NHEBaseModel {
    public int code;
    public String msg;
    private String requestId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
