package com.bradevio.clhttpclient.api.model;

/**
 * Common part of the answers of the BMS (business management) endpoints.
 */
public class BMSBaseResponse {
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
}
