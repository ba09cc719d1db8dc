package com.v2.nhe.model;

import com.google.gson.JsonObject;

/**
 * Statistic event reported by the TCP buffer (relay transport) layer: its data as JSON.
 */
public class VIoTTCPBufferMsg extends VIoTBaseMessage {
    private JsonObject msg;

    public JsonObject getMsg() {
        return msg;
    }

    public void setMsg(JsonObject msg) {
        this.msg = msg;
    }
}
