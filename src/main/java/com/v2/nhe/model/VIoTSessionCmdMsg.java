package com.v2.nhe.model;

import com.google.gson.JsonObject;

/**
 * Statistic event of one device command: the command and sub-command, the device, the channel
 * it went over (type) and the answer.
 */
public class VIoTSessionCmdMsg extends VIoTBaseMessage {
    private int cmd;
    private int subcmd;
    private int type;
    private String did;
    private JsonObject res;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getSubcmd() {
        return subcmd;
    }

    public void setSubcmd(int subcmd) {
        this.subcmd = subcmd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public JsonObject getRes() {
        return res;
    }

    public void setRes(JsonObject res) {
        this.res = res;
    }
}
