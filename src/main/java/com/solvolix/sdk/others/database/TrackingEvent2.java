/*
 * Plain event record whose string fields match the columns that AdDatabase reads. The id field is
 * package-private, so AdDatabase can set it directly, while the other fields are public. The
 * constructor, the synced check and toString run in native code. The rest are private getters and
 * setters over the fields.
 */
package com.solvolix.sdk.others.database;

import com.fort.andJni.JniLib1754640761;

import java.util.List;

/**
 * 事件实体类，对应数据库表字段
 */
public final class TrackingEvent2 {
    public TrackingEvent2() {
        // Any field setup at construction happens in this native call.
        JniLib1754640761.cV(this, 4828);
    }

    /**
     * Package-private, so it can be set directly from the database class in this package.
     */
    String id;
    public String eventName; // 事件名
    public String timestamp; // 时间戳
    public String adId;
    public String sessionId;
    public String payload;
    public String status;
    /**
     * AdDatabase queries do not populate this field or tags.
     */
    public String channel;
    public List<String> tags;

    private boolean isSynced() {
        // The result comes entirely from the native call, not from the status field.
        return JniLib1754640761.cZ(this, 4829);
    }

    private String status() {
        return status;
    }

    private void setStatus(String status) {
        this.status = status;
    }

    private String id() {
        return id;
    }

    private void setId(String id) {
        this.id = id;
    }

    private String eventName() {
        return eventName;
    }

    private void setEventName(String eventName) {
        this.eventName = eventName;
    }

    private String timestamp() {
        return timestamp;
    }

    private void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    private String adId() {
        return adId;
    }

    private void setAdId(String adId) {
        this.adId = adId;
    }

    private String sessionId() {
        return sessionId;
    }

    private void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    private String payload() {
        return payload;
    }

    private void setPayload(String payload) {
        this.payload = payload;
    }

    private String channel() {
        return channel;
    }

    private void setChannel(String channel) {
        this.channel = channel;
    }

    private List<String> tags() {
        return tags;
    }

    private void setTags(List<String> tags) {
        this.tags = tags;
    }

    @Override
    public final String toString() {
        // The string form is built natively, not from the fields here.
        return (String) JniLib1754640761.cL(this, 4827);
    }
}
