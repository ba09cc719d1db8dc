/*
 * Plain data holder for one statistic event. CLGPManager.newEventMsg fills in the type and time,
 * and the caller sets module, event name, content or properties afterwards.
 */
package com.v2.allarex.model;

/**
 * One statistic event of the SDK: its type, module and name, when it happened, and its content
 * (JSON text) or properties.
 */
public class CLGPBaseMessage {
    /**
     * Holds one of CLGPManager's EVENT_TYPE_ constants: 1 for an API request, 2 for a message, 3
     * for a TCP buffer.
     */
    private int type;
    /**
     * Epoch milliseconds. newEventMsg stamps it with System.currentTimeMillis when the event is
     * made, not when it is posted.
     */
    private long time;
    /**
     * For camera messages CLGPManager provides the module "message" and the event name
     * "sendOrReceive".
     */
    private String module;
    private String eventName;
    private String content;
    private CLGPBaseProperty properties;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CLGPBaseProperty getProperties() {
        return properties;
    }

    public void setProperties(CLGPBaseProperty properties) {
        this.properties = properties;
    }
}
