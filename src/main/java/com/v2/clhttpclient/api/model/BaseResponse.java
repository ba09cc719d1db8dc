package com.v2.clhttpclient.api.model;

/**
 * Common part of the answers of the service endpoints: code 0 is success, msg tells why not.
 */
public class BaseResponse {
    protected int code;
    protected String msg;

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

    public String getMessage() {
        return msg;
    }

    public void setMessage(String message) {
        this.msg = message;
    }
}
