package com.v2.allarex.model;

/**
 * What an API statistic event tells of one cloud request: its domain, path and body, and the HTTP
 * status, SDK code and message of its answer.
 */
public class CLGPAPIReqMessage {
    private String region;
    private String path;
    private String body;
    private int statusCode;
    private int sdkCode;
    private String msg;

    public void setRegion(String region) {
        this.region = region;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSdkCode(int sdkCode) {
        this.sdkCode = sdkCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
