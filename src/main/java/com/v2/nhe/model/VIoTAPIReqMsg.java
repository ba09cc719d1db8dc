/*
 * A plain mutable bean: each field starts unset (null, or 0 for code) and is filled through its
 * setter, adding the request's data to the session, phone and account fields inherited from
 * VIoTBaseMessage.
 */
package com.v2.nhe.model;

import com.google.gson.JsonObject;

/**
 * Statistic event of one cloud API request: its url, result code and answer.
 */
public class VIoTAPIReqMsg extends VIoTBaseMessage {
    private String url;
    /**
     * code stays 0 until setCode runs, so a zero here cannot be told apart from an unset code.
     */
    private int code;
    private JsonObject res;
    private JsonObject body;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public JsonObject getRes() {
        return res;
    }

    public void setRes(JsonObject res) {
        this.res = res;
    }

    public JsonObject getBody() {
        return body;
    }

    public void setBody(JsonObject body) {
        this.body = body;
    }
}
