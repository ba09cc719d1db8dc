package com.v2.nhe.model;

import com.google.gson.JsonObject;

/**
 * Statistic event reported by the stream SDK layer: its data as JSON.
 */
public class VIoTStreamSdkMsg extends VIoTBaseMessage {
    private JsonObject msg;

    public JsonObject getMsg() {
        return msg;
    }

    public void setMsg(JsonObject msg) {
        this.msg = msg;
    }
}
