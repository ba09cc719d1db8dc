package com.v2.nhe.model;

/**
 * Common part of an SDK statistic event: the app session it belongs to (pId), when it started
 * (clackTm) and ended (endTm), the phone (phoId) and the account (number). Events are sent as
 * their Gson form, so the field names are the log's keys.
 */
public class VIoTBaseMessage {
    private String pId;
    private long clackTm;
    private long endTm;
    private String phoId;
    private String number;

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public long getClackTm() {
        return clackTm;
    }

    public void setClackTm(long clackTm) {
        this.clackTm = clackTm;
    }

    public long getEndTm() {
        return endTm;
    }

    public void setEndTm(long endTm) {
        this.endTm = endTm;
    }

    public String getPhoId() {
        return phoId;
    }

    public void setPhoId(String phoId) {
        this.phoId = phoId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
