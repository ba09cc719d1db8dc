package com.v4.nhe.ads.cas.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Response wrapper for the advert request. The payload sits under "data", and a reply without it
 * leaves getData() null, so check it before reading adverts.
 */
public class VIoTServiceAdvertModel extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return this.data;
    }

    public void setData(BeanData beanData) {
        this.data = beanData;
    }

    public static class BeanData {
        private String abTestFlag;
        private List<Adverts> adverts;

        public String getAbTestFlag() {
            return this.abTestFlag;
        }

        public List<Adverts> getAdverts() {
            return this.adverts;
        }

        /**
         * True only for the exact string "1". Null, "0", "true" or " 1" all give false.
         */
        public boolean isOpenAbTest() {
            return "1".equals(this.abTestFlag);
        }

        public void setAbTestFlag(String str) {
            this.abTestFlag = str;
        }

        public void setAdverts(List<Adverts> list) {
            this.adverts = list;
        }
    }

    /**
     * One advert entry. Fields missing from the JSON keep their Java defaults: null for strings,
     * lists and nested objects, and 0 for numbers. ttl is the exception and starts at "".
     */
    public static class Adverts {
        private String abTestLimit;
        /**
         * Kept as the raw string sent in the reply. Gson does not turn it into AdExtInfo, so
         * getting adId or adSize takes a separate parse of this text.
         */
        private String adExtInfo;
        private String bundleIdList;
        /**
         * Count sent as text. Parse it before comparing or adding.
         */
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
         * Starts as "" when the key is absent, so getTtl() gives empty text in that case. An
         * explicit JSON null still sets it to null.
         */
        private String ttl = "";
        /**
         * The wire name is "skippable". Renaming the field is harmless, but dropping this
         * annotation makes Gson look for "skip" and leave the value null.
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
         * Same rule as isOpenAbTest, but applied to abTestLimit: only "1" turns it on.
         */
        public boolean openAbTestEvent() {
            return "1".equals(this.abTestLimit);
        }

        public void setAbTestLimit(String str) {
            this.abTestLimit = str;
        }

        public void setAdExtInfo(String str) {
            this.adExtInfo = str;
        }

        public void setBundleIdList(String str) {
            this.bundleIdList = str;
        }

        public void setDevCount(String str) {
            this.devCount = str;
        }

        public void setDocuments(String str) {
            this.documents = str;
        }

        public void setDuration(int i) {
            this.duration = i;
        }

        public void setEndTime(long j) {
            this.endTime = j;
        }

        public void setExtendInfo(String str) {
            this.extendInfo = str;
        }

        public void setFullImageUrl(String str) {
            this.fullImageUrl = str;
        }

        public void setId(int i) {
            this.id = i;
        }

        public void setImageUrl(String str) {
            this.imageUrl = str;
        }

        public void setLastArrivedTime(long j) {
            this.lastArrivedTime = j;
        }

        public void setLogoutRedirectUrl(String str) {
            this.logoutRedirectUrl = str;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPriority(int i) {
            this.priority = i;
        }

        public void setRedirectList(List<RedirectDTO> list) {
            this.redirectList = list;
        }

        public void setRedirectType(String str) {
            this.redirectType = str;
        }

        public void setRedirectUrl(String str) {
            this.redirectUrl = str;
        }

        public void setReqInterval(ReqIntervalDTO reqIntervalDTO) {
            this.reqInterval = reqIntervalDTO;
        }

        public void setReqTimes(ReqTimesDTO reqTimesDTO) {
            this.reqTimes = reqTimesDTO;
        }

        public void setRequestType(String str) {
            this.requestType = str;
        }

        public void setShowRule(int i) {
            this.showRule = i;
        }

        public void setSkip(String str) {
            this.skip = str;
        }

        public void setSource(int i) {
            this.source = i;
        }

        public void setStartTime(long j) {
            this.startTime = j;
        }

        public void setTtl(String str) {
            this.ttl = str;
        }

        public void setType(String str) {
            this.type = str;
        }

        public void setUserDimension(String str) {
            this.userDimension = str;
        }

        /**
         * Covers only type and name. URLs, timing and ext info are left out.
         */
        @Override
        @NonNull
        public String toString() {
            return "type:" + this.type + ", name:" + this.name;
        }
    }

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

        public void setAdId(String str) {
            this.adId = str;
        }

        public void setAdSize(AdSize adSize) {
            this.adSize = adSize;
        }

        public void setAdType(int i) {
            this.adType = i;
        }
    }

    /**
     * Width and height arrive as strings, not numbers. An empty or null value has to be handled
     * before either is parsed.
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

        public void setHeight(String str) {
            this.height = str;
        }

        public void setWidth(String str) {
            this.width = str;
        }
    }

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

        public void setPosition(String str) {
            this.position = str;
        }

        public void setRedirectUrl(String str) {
            this.redirectUrl = str;
        }

        public void setType(int i) {
            this.type = i;
        }
    }

    /**
     * unit binds by enum constant name, so the JSON must hold a value such as "SECONDS". Any other
     * text, including lowercase "seconds", leaves unit null.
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

        public void setInterval(int i) {
            this.interval = i;
        }

        public void setUnit(TimeUnit timeUnit) {
            this.unit = timeUnit;
        }
    }

    /**
     * Same binding as ReqIntervalDTO: unit is null unless the JSON value is a TimeUnit constant
     * name. times is 0 when absent.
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

        public void setTimes(int i) {
            this.times = i;
        }

        public void setUnit(TimeUnit timeUnit) {
            this.unit = timeUnit;
        }
    }
}
