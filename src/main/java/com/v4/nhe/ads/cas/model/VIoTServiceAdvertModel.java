/*
 * Holds the parsed reply of an advert request: data carries a BeanData with an A/B test flag and a
 * list of Adverts. Each Adverts entry bundles display content, time values, redirect targets and
 * request-rate settings held in the nested RedirectDTO, ReqIntervalDTO and ReqTimesDTO types.
 * AdExtInfo and AdSize are plain holders for extension data whose sizes are kept as strings. Every
 * type is a mutable bean with getters and setters and no validation, so any field may be null or
 * zero when the source omits it. Field names follow the JSON keys, except skip, which is read from
 * skippable.
 */
package com.v4.nhe.ads.cas.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Extends the shared base response model and adds only the data payload.
 */
public class VIoTServiceAdvertModel extends NHEBaseModel {
    /**
     * Null until set, so callers must check it before reaching the advert list.
     */
    private BeanData data;

    public BeanData getData() {
        return this.data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Payload object; its A/B flag sits at list level, beside the adverts, while each Adverts
     * entry carries its own limit flag.
     */
    public static class BeanData {
        private String abTestFlag;
        /**
         * May be null or empty when the source has no adverts, and nothing here substitutes an
         * empty list.
         */
        private List<Adverts> adverts;

        public String getAbTestFlag() {
            return this.abTestFlag;
        }

        public List<Adverts> getAdverts() {
            return this.adverts;
        }

        /**
         * Calls equals on the constant "1", so a null flag gives false instead of throwing, and
         * values such as "0", "true" or " 1" also give false.
         */
        public boolean isOpenAbTest() {
            return "1".equals(this.abTestFlag);
        }

        public void setAbTestFlag(String abTestFlag) {
            this.abTestFlag = abTestFlag;
        }

        public void setAdverts(List<Adverts> adverts) {
            this.adverts = adverts;
        }
    }

    /**
     * One advert. Times are longs and values such as duration, priority and showRule are ints, so
     * any key the source leaves out reads as 0, while string fields read as null, except ttl.
     */
    public static class Adverts {
        private String abTestLimit;
        private String adExtInfo;
        private String bundleIdList;
        private String devCount;
        private String documents;
        private int duration;
        private long endTime;
        private String extendInfo;
        private String fullImageUrl;
        private int id;
        private String imageUrl;
        private long lastArrivedTime;
        private String logoutRedirectUrl;
        private String name;
        private int priority;
        /**
         * Possibly several redirect targets, each with its own position and type, kept alongside
         * the single redirectUrl field.
         */
        private List<RedirectDTO> redirectList;
        private String redirectType;
        private String redirectUrl;
        private ReqIntervalDTO reqInterval;
        private ReqTimesDTO reqTimes;
        private String requestType;
        private int showRule;
        private long startTime;
        private String type;
        private String userDimension;
        /**
         * Starts as an empty string, so getTtl returns "" rather than null when no value is ever
         * set.
         */
        private String ttl = "";
        /**
         * Gson fills this field from the JSON key skippable, so the Java name and the wire name
         * differ; renaming the field keeps parsing intact, while changing the annotation does not.
         */
        @SerializedName("skippable")
        private String skip;
        private int source = 0;

        public String getAbTestLimit() {
            return this.abTestLimit;
        }

        public String getAdExtInfo() {
            return this.adExtInfo;
        }

        public String getBundleIdList() {
            return this.bundleIdList;
        }

        public String getDevCount() {
            return this.devCount;
        }

        public String getDocuments() {
            return this.documents;
        }

        public int getDuration() {
            return this.duration;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public String getExtendInfo() {
            return this.extendInfo;
        }

        public String getFullImageUrl() {
            return this.fullImageUrl;
        }

        public int getId() {
            return this.id;
        }

        public String getImageUrl() {
            return this.imageUrl;
        }

        public long getLastArrivedTime() {
            return this.lastArrivedTime;
        }

        public String getLogoutRedirectUrl() {
            return this.logoutRedirectUrl;
        }

        public String getName() {
            return this.name;
        }

        public int getPriority() {
            return this.priority;
        }

        public List<RedirectDTO> getRedirectList() {
            return this.redirectList;
        }

        public String getRedirectType() {
            return this.redirectType;
        }

        public String getRedirectUrl() {
            return this.redirectUrl;
        }

        public ReqIntervalDTO getReqInterval() {
            return this.reqInterval;
        }

        public ReqTimesDTO getReqTimes() {
            return this.reqTimes;
        }

        public String getRequestType() {
            return this.requestType;
        }

        public int getShowRule() {
            return this.showRule;
        }

        public String getSkip() {
            return this.skip;
        }

        public int getSource() {
            return this.source;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public String getTtl() {
            return this.ttl;
        }

        public String getType() {
            return this.type;
        }

        public String getUserDimension() {
            return this.userDimension;
        }

        /**
         * Same rule as BeanData.isOpenAbTest but applied to this advert's abTestLimit: only the
         * exact string "1" returns true, and null returns false.
         */
        public boolean openAbTestEvent() {
            return "1".equals(this.abTestLimit);
        }

        public void setAbTestLimit(String abTestLimit) {
            this.abTestLimit = abTestLimit;
        }

        public void setAdExtInfo(String adExtInfo) {
            this.adExtInfo = adExtInfo;
        }

        public void setBundleIdList(String bundleIdList) {
            this.bundleIdList = bundleIdList;
        }

        public void setDevCount(String devCount) {
            this.devCount = devCount;
        }

        public void setDocuments(String documents) {
            this.documents = documents;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setExtendInfo(String extendInfo) {
            this.extendInfo = extendInfo;
        }

        public void setFullImageUrl(String fullImageUrl) {
            this.fullImageUrl = fullImageUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLastArrivedTime(long lastArrivedTime) {
            this.lastArrivedTime = lastArrivedTime;
        }

        public void setLogoutRedirectUrl(String logoutRedirectUrl) {
            this.logoutRedirectUrl = logoutRedirectUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setRedirectList(List<RedirectDTO> redirectList) {
            this.redirectList = redirectList;
        }

        public void setRedirectType(String redirectType) {
            this.redirectType = redirectType;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setReqInterval(ReqIntervalDTO reqInterval) {
            this.reqInterval = reqInterval;
        }

        public void setReqTimes(ReqTimesDTO reqTimes) {
            this.reqTimes = reqTimes;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
        }

        public void setShowRule(int showRule) {
            this.showRule = showRule;
        }

        public void setSkip(String skip) {
            this.skip = skip;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setTtl(String ttl) {
            this.ttl = ttl;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserDimension(String userDimension) {
            this.userDimension = userDimension;
        }

        /**
         * Prints only type and name; type a and name b give "type:a, name:b", and null fields
         * print as "null", so the result is never null, as the NonNull mark promises.
         */
        @Override
        @NonNull
        public String toString() {
            return "type:" + this.type + ", name:" + this.name;
        }
    }

    /**
     * Holds an ad id, an integer ad type and an AdSize; Adverts keeps its adExtInfo as a String,
     * so turning that text into this type is up to the caller.
     */
    public static class AdExtInfo {
        private String adId;
        private AdSize adSize;
        private int adType;

        public String getAdId() {
            return this.adId;
        }

        public AdSize getAdSize() {
            return this.adSize;
        }

        public int getAdType() {
            return this.adType;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdSize(AdSize adSize) {
            this.adSize = adSize;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }
    }

    /**
     * Width and height are strings, so callers must parse them before any arithmetic and handle
     * null or non-numeric values there.
     */
    public static class AdSize {
        private String height;
        private String width;

        public String getHeight() {
            return this.height;
        }

        public String getWidth() {
            return this.width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * One redirect target: a URL, a string position and an integer type code.
     */
    public static class RedirectDTO {
        private String position;
        private String redirectUrl;
        private int type;

        public String getPosition() {
            return this.position;
        }

        public String getRedirectUrl() {
            return this.redirectUrl;
        }

        public int getType() {
            return this.type;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * An interval count paired with a TimeUnit, which Gson reads by constant name such as MINUTES;
     * interval 30 with MINUTES gives unit.toMillis(30) = 1800000 ms, and a null unit must be
     * checked before converting.
     */
    public static class ReqIntervalDTO {
        private int interval;
        private TimeUnit unit;

        public int getInterval() {
            return this.interval;
        }

        public TimeUnit getUnit() {
            return this.unit;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setUnit(TimeUnit unit) {
            this.unit = unit;
        }
    }

    /**
     * A count paired with a TimeUnit, read the same way as ReqIntervalDTO; times 3 with DAYS pairs
     * the number 3 with a one-day unit.
     */
    public static class ReqTimesDTO {
        private int times;
        private TimeUnit unit;

        public int getTimes() {
            return this.times;
        }

        public TimeUnit getUnit() {
            return this.unit;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setUnit(TimeUnit unit) {
            this.unit = unit;
        }
    }
}
