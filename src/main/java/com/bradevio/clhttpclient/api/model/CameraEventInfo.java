/*
 * Flat record of one camera event: the server its media downloads from, its id and int type, start
 * and end times kept twice as separate strings, and text fields such as tag, name, status, person
 * ids, c_key and device id. Each field starts null or 0 and changes only through its setter, with
 * no parsing, conversion or checks, so any two fields can disagree.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class CameraEventInfo {
    private String downloadServer;
    private String eventId;
    /**
     * Int code with no meanings attached in this class.
     */
    private int eventType;
    /**
     * Times are strings, so sorting or comparing them is text work unless the caller parses them;
     * setters never keep endTime and endTimeStr, or startTime and startTimeStr, in step.
     */
    private java.lang.String endTime;
    private java.lang.String startTime;
    private java.lang.String startTimeStr;
    private String tag;
    private String name;
    /**
     * Raw text, not parsed here; FaceId models one item of its faceList array.
     */
    private String personIds;
    private String status;
    private String c_key;
    private String endTimeStr;
    private String deviceId;

    public String getDownloadServer() {
        return downloadServer;
    }

    public void setDownloadServer(String downloadServer) {
        this.downloadServer = downloadServer;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public java.lang.String getEndTime() {
        return endTime;
    }

    public void setEndTime(java.lang.String endTime) {
        this.endTime = endTime;
    }

    public java.lang.String getStartTime() {
        return startTime;
    }

    public void setStartTime(java.lang.String startTime) {
        this.startTime = startTime;
    }

    public java.lang.String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(java.lang.String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPersonIds() {
        return personIds;
    }

    public void setPersonIds(String personIds) {
        this.personIds = personIds;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getC_key() {
        return c_key;
    }

    public void setC_key(String c_key) {
        this.c_key = c_key;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
