package com.v2.nhe.model;

import com.google.gson.JsonObject;

/**
 * Statistic event reported by the player: the device (mac) and the player's data as JSON.
 */
public class VIoTPlayerMsg extends VIoTBaseMessage {
    private String mac;
    private JsonObject msg;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public JsonObject getMsg() {
        return msg;
    }

    public void setMsg(JsonObject msg) {
        this.msg = msg;
    }
}
