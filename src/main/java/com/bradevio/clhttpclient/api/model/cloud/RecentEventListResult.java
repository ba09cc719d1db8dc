/*
 * Models a recent-event list response in which the result carries one BeanData, and BeanData holds
 * a list of EventList entries, a next flag and a region string. Each EventList describes one event
 * by id, type, name, package type, status and extra info, with a start/end time pair held as
 * longs. The class extends NHEBaseModel, and ICdn.queryVrsRecentEventList both returns this type
 * and types its listener to it.
 */
package com.bradevio.clhttpclient.api.model.cloud;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class RecentEventListResult extends NHEBaseModel {
    private BeanData data;

    /**
     * Static nested, so an entry can be built with new RecentEventListResult.EventList() without
     * an enclosing result.
     */
    public static class EventList {
        private long endTime;
        private String eventId;
        private int eventType;
        private String extraInfo;
        private String name;
        private int packageType;
        private long startTime;
        private int status;

        public long getEndTime() {
            return this.endTime;
        }

        public String getEventId() {
            return this.eventId;
        }

        public int getEventType() {
            return this.eventType;
        }

        public String getExtraInfo() {
            return this.extraInfo;
        }

        public String getName() {
            return this.name;
        }

        public int getPackageType() {
            return this.packageType;
        }

        public long getStartTime() {
            return this.startTime;
        }

        public int getStatus() {
            return this.status;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * BeanData is an inner (non-static) class, so code outside the result must write result.new
     * BeanData() to create one, and each instance is tied to an enclosing RecentEventListResult.
     */
    public class BeanData {
        /**
         * Has no initializer, so getEventList returns null until a list is set, unlike
         * TimelineEventResult.BeanData, which starts with an empty ArrayList.
         */
        private List<EventList> eventList;
        private boolean next;
        private String region;

        public List<EventList> getEventList() {
            return this.eventList;
        }

        public String getRegion() {
            return this.region;
        }

        public boolean isNext() {
            return this.next;
        }

        public void setEventList(List<EventList> eventList) {
            this.eventList = eventList;
        }

        public void setNext(boolean next) {
            this.next = next;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }

    public BeanData getData() {
        return this.data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }
}
