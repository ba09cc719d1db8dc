/*
 * Carries one event record as read by Gson, whose alternate names let the same field come from
 * camelCase or snake_case keys. Besides plain accessors, getFaceIds and isImageEvent parse the
 * personIds string as JSON: getFaceIds pulls a face list from it, and isImageEvent checks its tag.
 * Both return null or false on empty or unparsable text. getSelectTime lazily defaults to
 * startTime.
 */
package com.v2.clhttpclient.api.model;

import android.text.TextUtils;

import com.bradevio.clhttpclient.api.model.FaceId;
import com.google.gson.annotations.SerializedName;
import com.v2.clhttpclient.utils.GsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventInfo {
    @SerializedName(alternate = "event_id", value = "eventId")
    String eventId;
    /**
     * Accepts eventType, event_type or type, so a payload using a plain type key still fills this
     * field.
     */
    @SerializedName(alternate = {"event_type", "type"}, value = "eventType")
    int eventType;
    String name;
    /**
     * Unannotated fields like this one are matched by their exact Java name, so c_key is read from
     * a c_key key.
     */
    String c_key;
    @SerializedName(alternate = "start_time", value = "startTime")
    long startTime;
    @SerializedName(alternate = "end_time", value = "endTime")
    long endTime;
    String status;
    String tag;
    /**
     * Holds JSON text, not a list; the face and tag parsing below reads from it, for example
     * {"tag":"1","faceList":[...]}.
     */
    @SerializedName(alternate = "person_ids", value = "personIds")
    String personIds;
    String downloadServer;
    String ext;
    String startTimeStr;
    String endTimeStr;
    @SerializedName("count")
    int count;
    /**
     * Not annotated and not printed by toString; zero means unset, and getSelectTime then
     * substitutes startTime.
     */
    long selectTime;

    public String getC_key() {
        return c_key;
    }

    public int getCount() {
        return count;
    }

    public String getDownloadServer() {
        return downloadServer;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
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

    public List<FaceId> getFaceIds() {
        if (TextUtils.isEmpty(personIds)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(personIds);
            // optJSONArray gives null when faceList is missing or not an array, and the method
            // then returns null, the same as for empty text or a parse error.
            JSONArray jsonArray = jsonObject.optJSONArray("faceList");
            if (jsonArray != null) {
                // Goes through a JSON string again, so GsonUtils can map each element to FaceId.
                return GsonUtils.gsonToList(jsonArray.toString(), FaceId[].class);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getPersonIds() {
        return personIds;
    }

    /**
     * Reading writes the field: the first call with selectTime 0 copies startTime in, and setting
     * it back to 0 makes the next read follow startTime again.
     */
    public long getSelectTime() {
        if (0 == selectTime) {
            selectTime = startTime;
        }
        return selectTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getStatus() {
        return status;
    }

    public String getTag() {
        return tag;
    }

    public boolean isImageEvent() {
        if (TextUtils.isEmpty(personIds)) {
            return false;
        }

        // A local variable that shadows the tag field, so the check uses the tag inside personIds,
        // not the field.
        String tag = "";

        try {
            JSONObject jsonObject = new JSONObject(personIds);
            // optString turns a number into text, so both "tag":"1" and "tag":1 give "1" and
            // return true.
            tag = jsonObject.optString("tag", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Case-insensitive comparison against "1"; a missing tag or a parse failure leaves the
        // empty string and yields false.
        return tag.equalsIgnoreCase("1");
    }

    public void setC_key(String c_key) {
        this.c_key = c_key;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDownloadServer(String downloadServer) {
        this.downloadServer = downloadServer;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonIds(String personIds) {
        this.personIds = personIds;
    }

    public void setSelectTime(long selectTime) {
        this.selectTime = selectTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "EventInfo{" +
                "eventId='" + eventId + '\'' +
                ", eventType=" + eventType +
                ", name='" + name + '\'' +
                ", c_key='" + c_key + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", status='" + status + '\'' +
                ", tag='" + tag + '\'' +
                ", personIds='" + personIds + '\'' +
                ", downloadServer='" + downloadServer + '\'' +
                ", ext='" + ext + '\'' +
                ", startTimeStr='" + startTimeStr + '\'' +
                ", endTimeStr='" + endTimeStr + '\'' +
                ", count=" + count +
                '}';
    }
}
