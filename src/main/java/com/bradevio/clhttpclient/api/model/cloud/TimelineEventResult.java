/*
 * Models a timeline event response that declares its own code, msg and data fields rather than
 * inheriting them. data is a BeanData holding a list of BeanEvent entries, a next flag and a
 * region. Each BeanEvent may carry raw vlContent text, which getAiDescInfo turns into an
 * AIDescInfo on first request, and a list of LabelInfo key/value pairs. Serialized-name alternates
 * let the same classes read payloads that use specialList and specialType in place of eventList
 * and eventType, and both queryEventList and queryVrmEventLists in ICdn return this type.
 */
package com.bradevio.clhttpclient.api.model.cloud;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.v2.nhe.common.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class TimelineEventResult {
    private int code;
    private BeanData data;
    private String msg;

    public static class AIDescInfo {
        private String description;
        private String descriptionExtra;
        private String summary;
        private String summaryExtra;

        public String getDescription() {
            return this.description;
        }

        public String getDescriptionExtra() {
            return this.descriptionExtra;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getSummaryExtra() {
            return this.summaryExtra;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDescriptionExtra(String descriptionExtra) {
            this.descriptionExtra = descriptionExtra;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setSummaryExtra(String summaryExtra) {
            this.summaryExtra = summaryExtra;
        }
    }

    public static class BeanData {
        private boolean next;
        private String region;
        @SerializedName(alternate = {"specialList"}, value = "eventList")
        private List<BeanEvent> eventList = new ArrayList<>();

        public List<BeanEvent> getEventList() {
            return this.eventList;
        }

        public String getRegion() {
            return this.region;
        }

        public boolean isNext() {
            return this.next;
        }

        public void setEventList(List<BeanEvent> eventList) {
            this.eventList = eventList;
        }

        public void setNext(boolean next) {
            this.next = next;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }

    public static class BeanEvent {
        /**
         * abnormalId and specialId have no setters, so they reach an instance only through
         * deserialization; getEventId combines them.
         */
        private String abnormalId;
        private AIDescInfo aiDescInfo;
        private long endTime;
        private String eventId;
        /**
         * Gson fills eventType from either "eventType" or "specialType", matching the specialList
         * alternate on BeanData.eventList.
         */
        @SerializedName(alternate = {"specialType"}, value = "eventType")
        private int eventType;
        private String extraInfo;
        private int packageType;
        private String personIds;
        private String specialId;
        private long startTime;
        private String tag;
        private String vlContent;
        private List<LabelInfo> vlLabels;

        public AIDescInfo getAiDescInfo() {
            // Parses vlContent only while aiDescInfo is null and vlContent is neither null nor
            // empty. A non-null result is cached, so later setVlContent calls do not change it. A
            // null parse result leaves the field null, and the parse runs again on the next call.
            // If the payload already supplied aiDescInfo, vlContent is never read here.
            if (this.aiDescInfo == null && !TextUtils.isEmpty(this.vlContent)) {
                this.aiDescInfo = GsonUtils.gsonToModel(this.vlContent, AIDescInfo.class);
            }
            return this.aiDescInfo;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public String getEventId() {
            // A non-empty abnormalId takes precedence over eventId: abnormalId "a1" with specialId
            // "s9" gives "a1_s9", and a null specialId gives "a1_null" by string concatenation. In
            // that case setEventId has no effect on what this returns.
            if (!TextUtils.isEmpty(this.abnormalId)) {
                return this.abnormalId + "_" + this.specialId;
            }
            return this.eventId;
        }

        public int getEventType() {
            return this.eventType;
        }

        public String getExtraInfo() {
            return this.extraInfo;
        }

        public int getPackageType() {
            return this.packageType;
        }

        public String getPersonIds() {
            return this.personIds;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public String getTag() {
            return this.tag;
        }

        public String getVlContent() {
            return this.vlContent;
        }

        public List<LabelInfo> getVlLabels() {
            return this.vlLabels;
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

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public void setPersonIds(String personIds) {
            this.personIds = personIds;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setVlContent(String vlContent) {
            this.vlContent = vlContent;
        }

        public void setVlLabels(List<LabelInfo> vlLabels) {
            this.vlLabels = vlLabels;
        }
    }

    public static class LabelInfo {
        private String key;
        private String value;

        public String getKey() {
            return this.key;
        }

        public String getValue() {
            return this.value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public int getCode() {
        return this.code;
    }

    public BeanData getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
