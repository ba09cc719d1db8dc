package com.v2.allarex.model;

/**
 * The statistic event of one cloud request, made when the request starts and sent when it ends:
 * the event and what it tells of the request.
 */
public class CLGPAPIMassage {
    private CLGPBaseMessage baseMessage;
    private CLGPAPIReqMessage reqMessage;

    public CLGPBaseMessage getBaseMessage() {
        return baseMessage;
    }

    public void setBaseMessage(CLGPBaseMessage baseMessage) {
        this.baseMessage = baseMessage;
    }

    public CLGPAPIReqMessage getReqMessage() {
        return reqMessage;
    }

    public void setReqMessage(CLGPAPIReqMessage reqMessage) {
        this.reqMessage = reqMessage;
    }
}
