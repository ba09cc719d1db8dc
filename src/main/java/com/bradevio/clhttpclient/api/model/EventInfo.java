/*
 * Describes one timeline event: its ids, type, start and end times, status, server addresses,
 * thumbnail, AI label and description data, and people and person ids. Gson @SerializedName
 * annotations accept both camelCase and snake_case keys for several fields. Beyond the plain
 * accessors, three methods derive values. getFaceIds parses the personIds JSON text on every call.
 * getRealServer chooses between vrsServer and vrmServer. isSupportEdge depends on vrmServer alone.
 */
package com.bradevio.clhttpclient.api.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradevio.clhttpclient.api.model.cloud.TimelineEventResult;
import com.v2.nhe.common.utils.GsonUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventInfo {
    List<TimelineEventResult.LabelInfo> aiInfos;
    TimelineEventResult.AIDescInfo aiDescInfo;
    String downloadServer;
    /**
     * Written as "endTime" and also read from "end_time". The same camelCase and snake_case
     * pairing applies to eventId, packageType, personIds and startTime.
     */
    @SerializedName(alternate = {"end_time"}, value = "endTime")
    long endTime;
    String endTimeStr;
    @SerializedName(alternate = {"event_id"}, value = "eventId")
    String eventId;
    /**
     * eventType accepts three keys: "eventType", "event_type" or "type". For example, {"type": 3}
     * sets eventType to 3.
     */
    @SerializedName(alternate = {"event_type", "type"}, value = "eventType")
    int eventType;
    String ext;
    private String extraInfo;
    /**
     * This changes only through setEdge or a matching JSON key; isSupportEdge does not read it.
     */
    boolean isEdge;
    String name;
    @SerializedName(alternate = {"package_type"}, value = "packageType")
    int packageType;
    /**
     * peopleIds is a list of strings, while personIds is raw JSON text. Nothing in this class
     * derives one from the other.
     */
    public List<String> peopleIds;
    @SerializedName(alternate = {"person_ids"}, value = "personIds")
    String personIds;
    @SerializedName(alternate = {"start_time"}, value = "startTime")
    long startTime;
    String startTimeStr;
    String status;
    private String tag;
    String thumbnailUrl;
    String vrmServer;
    String vrsServer;

    public List<TimelineEventResult.LabelInfo> getAIInfos() {
        return this.aiInfos;
    }

    public TimelineEventResult.AIDescInfo getAiDescInfo() {
        return this.aiDescInfo;
    }

    public String getDownloadServer() {
        return this.downloadServer;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getEndTimeStr() {
        return this.endTimeStr;
    }

    public String getEventId() {
        return this.eventId;
    }

    public int getEventType() {
        return this.eventType;
    }

    public String getExt() {
        return this.ext;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    /**
     * Nothing is cached, so every call parses personIds again. personIds is expected to look like
     * {"faceList":[...]}. The array's JSON text is passed to GsonUtils.gsonToList with
     * FaceId[].class, and its result is returned. Null is returned in three cases: personIds is
     * null or empty; it has no faceList array, as with "{}"; or it is not a JSON object, in which
     * case the JSONException stack trace is printed.
     */
    public List<FaceId> getFaceIds() {
        if (TextUtils.isEmpty(this.personIds)) {
            return null;
        }
        try {
            JSONArray array = new JSONObject(this.personIds).optJSONArray("faceList");
            if (array != null) {
                return GsonUtils.gsonToList(array.toString(), FaceId[].class);
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getName() {
        return this.name;
    }

    public int getPackageType() {
        return this.packageType;
    }

    public List<String> getPeopleIds() {
        return this.peopleIds;
    }

    public String getPersonIds() {
        return this.personIds;
    }

    /**
     * Prefers vrsServer and falls back to vrmServer only when vrsServer is null or empty, so the
     * result can still be null. With vrsServer "" and vrmServer "h1", this returns "h1".
     */
    public String getRealServer() {
        return TextUtils.isEmpty(this.vrsServer) ? this.vrmServer : this.vrsServer;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getStartTimeStr() {
        return this.startTimeStr;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTag() {
        return this.tag;
    }

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public String getVrmServer() {
        return this.vrmServer;
    }

    public String getVrsServer() {
        return this.vrsServer;
    }

    public boolean isEdge() {
        return this.isEdge;
    }

    /**
     * True whenever vrmServer is non-empty, whatever isEdge holds. If vrsServer is also set,
     * getRealServer still returns vrsServer.
     */
    public boolean isSupportEdge() {
        return !TextUtils.isEmpty(this.vrmServer);
    }

    public void setAIInfos(List<TimelineEventResult.LabelInfo> aiInfos) {
        this.aiInfos = aiInfos;
    }

    public void setAiDescInfo(TimelineEventResult.AIDescInfo aiDescInfo) {
        this.aiDescInfo = aiDescInfo;
    }

    public void setDownloadServer(String downloadServer) {
        this.downloadServer = downloadServer;
    }

    public void setEdge(boolean edge) {
        this.isEdge = edge;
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

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public void setPeopleIds(List<String> peopleIds) {
        this.peopleIds = peopleIds;
    }

    public void setPersonIds(String personIds) {
        this.personIds = personIds;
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

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setVrmServer(String vrmServer) {
        this.vrmServer = vrmServer;
    }

    public void setVrsServer(String vrsServer) {
        this.vrsServer = vrsServer;
    }

    /**
     * aiInfos is printed under the label key. aiDescInfo, ext, extraInfo, isEdge, packageType,
     * peopleIds, tag, thumbnailUrl and the two time strings are not included.
     */
    public String toString() {
        return "EventInfo{eventId='" + this.eventId + '\'' + ", eventType=" + this.eventType + ", name='" + this.name + '\'' + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", status='" + this.status + '\'' + ", personIds='" + this.personIds + '\'' + ", downloadServer='" + this.downloadServer + '\'' + ", vrsServer='" + this.vrsServer + '\'' + ", vrmServer='" + this.vrmServer + '\'' + ", key='" + this.aiInfos + '\'' + '}';
    }
}
