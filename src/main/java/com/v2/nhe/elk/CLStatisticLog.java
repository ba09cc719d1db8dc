package com.v2.nhe.elk;

/**
 * One statistic event: its type, the request (span) id it belongs to and its contents.
 */
public class CLStatisticLog<T> {
    private CLStatisticType logType;
    private String reqId;
    private T contents;

    public CLStatisticType getLogType() {
        return logType;
    }

    public void setLogType(CLStatisticType logType) {
        this.logType = logType;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public T getContents() {
        return contents;
    }

    public void setContents(T contents) {
        this.contents = contents;
    }
}
