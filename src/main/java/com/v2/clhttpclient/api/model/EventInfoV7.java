/*
 * Holds one event record as plain fields with accessors, plus a raw JSON string, extraField, that
 * is read in two separate ways. getExtField turns extraField into an EventInfoIvpExt once and
 * caches it, guarded by hasParse, and hasPtf builds on that cached result. isImageEvent instead
 * reads the tag key straight from the raw JSON on every call. Equality and hashing use eventId
 * alone, so in sets and maps two instances with the same eventId count as one key, whatever their
 * other fields hold.
 */
package com.v2.clhttpclient.api.model;

import android.text.TextUtils;

import com.v2.clhttpclient.utils.GsonUtils;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class EventInfoV7 implements Serializable {

    private String eventId;

    private String time;

    private long startTime;

    private long endTime;

    private long selectTime;

    private String deviceId;

    private String deviceName;

    private String channelId;

    private int eventType;

    private String downloadServer;

    private String startTimeStr;

    private String ext;

    private String mediaPath;

    private String region;

    private String picUrl;

    private String linkGateway;

    private int star;

    private EventInfoIvpExt extField;

    // Raw JSON, parsed lazily into extField
    private String extraField;
    /**
     * Marks that getExtField has run. It is set before parsing, so it stays true even when
     * extraField was empty and extField stayed null.
     */
    private boolean hasParse;

    private int count;

    private String read;

    public String getChannelId() {
        return channelId;
    }

    public int getCount() {
        return count;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDownloadServer() {
        return downloadServer;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public String getExt() {
        return ext;
    }

    /**
     * Parses extraField at most once. The first call sets hasParse and, if extraField is
     * non-empty, stores the GsonUtils result in extField; later calls return the cached value even
     * if setExtraField has changed the string since. Call setHasParse(false) to force a fresh
     * parse. Call setHasParse(true) after setExtField, or a later call here replaces the supplied
     * value with one parsed from extraField.
     */
    public EventInfoIvpExt getExtField() {
        if (!hasParse) {
            hasParse = true;
            if (!TextUtils.isEmpty(extraField)) {
                extField = GsonUtils.gsonToModel(extraField, EventInfoIvpExt.class);
            }
        }
        return extField;
    }

    public String getExtraField() {
        return extraField;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLinkGateway() {
        return linkGateway;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRegion() {
        return region;
    }

    public long getSelectTime() {
        return selectTime;
    }

    public int getStar() {
        return star;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getTime() {
        return time;
    }

    /**
     * Goes through getExtField, so the first call triggers the parse. It returns false whenever
     * there is no extension object, for example when extraField is empty.
     */
    public boolean hasPtf() {
        EventInfoIvpExt extField = getExtField();
        if (extField != null && extField.getPtf() == 1) {
            return true;
        }

        return false;
    }

    public boolean isHasParse() {
        return hasParse;
    }

    /**
     * @return whether the "tag" in extraField is "1"
     */
    public boolean isImageEvent() {
        if (TextUtils.isEmpty(extraField)) {
            return false;
        }
        String tag = "";
        // Parsed fresh on each call, separate from the extField cache. Invalid JSON prints a stack
        // trace and leaves tag empty, which gives false. optString converts non-string values, so
        // both {"tag":"1"} and {"tag":1} yield "1" and return true, while a missing tag falls back
        // to an empty string.
        try {
            tag = new JSONObject(extraField).optString("tag", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tag.equalsIgnoreCase("1");
    }

    public String isRead() {
        return read;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDownloadServer(String downloadServer) {
        this.downloadServer = downloadServer;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setExtField(EventInfoIvpExt extField) {
        this.extField = extField;
    }

    public void setExtraField(String extraField) {
        this.extraField = extraField;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setHasParse(boolean hasParse) {
        this.hasParse = hasParse;
    }

    public void setLinkGateway(String linkGateway) {
        this.linkGateway = linkGateway;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Prints the extField field directly rather than calling getExtField, so it shows null
        // until a parse or setExtField has filled it.
        return "EventInfoV7{" +
                "eventId='" + eventId + '\'' +
                ", time='" + time + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", selectTime=" + selectTime +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", channelId='" + channelId + '\'' +
                ", eventType=" + eventType +
                ", downloadServer='" + downloadServer + '\'' +
                ", startTimeStr='" + startTimeStr + '\'' +
                ", ext='" + ext + '\'' +
                ", mediaPath='" + mediaPath + '\'' +
                ", region='" + region + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", linkGateway='" + linkGateway + '\'' +
                ", star=" + star +
                ", extField=" + extField +
                ", extraField='" + extraField + '\'' +
                ", hasParse=" + hasParse +
                ", count=" + count +
                ", read=" + read +
                ", fileUrl='" + fileUrl + '\'' +
                '}';
    }

    /**
     * Included in toString but left out of equals and hashCode, like every field other than
     * eventId.
     */
    private String fileUrl;

    @Override
    public boolean equals(Object o) {
        // Only eventId is compared. Two records with the same eventId but different times or
        // devices are equal, and two records with a null eventId are equal too. The getClass check
        // means a subclass instance never equals an EventInfoV7.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventInfoV7 that = (EventInfoV7) o;
        return Objects.equals(eventId, that.eventId);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing eventId alone. Changing eventId while the object is held in a
        // HashSet, or used as a HashMap key, leaves it filed under its old hash.
        return Objects.hash(eventId);
    }
}
