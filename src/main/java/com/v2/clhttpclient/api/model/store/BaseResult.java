package com.v2.clhttpclient.api.model.store;

/**
 * Common part of the answers of the store (live room) endpoints: code 0 is success.
 */
public class BaseResult {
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
