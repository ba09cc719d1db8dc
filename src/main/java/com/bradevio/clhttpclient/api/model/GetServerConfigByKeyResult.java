package com.bradevio.clhttpclient.api.model;

import com.google.gson.JsonElement;

/**
 * Answer of the server config query: code "200" is success, data holds the asked keys with their
 * values.
 */
public class GetServerConfigByKeyResult {
    private String code;
    private String msg;
    private JsonElement data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
