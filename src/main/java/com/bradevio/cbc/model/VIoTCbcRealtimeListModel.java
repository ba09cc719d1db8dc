/*
 * Describes a page of realtime list records: the model holds a BeanData with a total count and a
 * list of RealtimeList entries. Each entry carries ids, a start time, a duration, two device
 * counters and the group ids it covers. Unlike the sibling models, the outer class and both nested
 * classes implement Serializable, so a whole response can be written with Java serialization.
 */
package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.io.Serializable;
import java.util.List;

public class VIoTCbcRealtimeListModel extends NHEBaseModel implements Serializable {

    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData implements Serializable{
        /**
         * Kept apart from realtimeList, and nothing ties it to the size of that list.
         */
        private int totalCount;
        /**
         * Declared as the List interface, so serializing succeeds only if the concrete list
         * assigned here is itself serializable; otherwise ObjectOutputStream throws
         * NotSerializableException.
         */
        private List<RealtimeList> realtimeList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<RealtimeList> getRealtimeList() {
            return realtimeList;
        }

        public void setRealtimeList(List<RealtimeList> realtimeList) {
            this.realtimeList = realtimeList;
        }
    }

    public static class RealtimeList implements Serializable {
        private String id;
        private String uuid;
        private long startTime;
        private long duration;
        /**
         * deviceTotal and deviceReceived are stored as given, and no check keeps deviceReceived at
         * or below deviceTotal.
         */
        private int deviceTotal;
        private int deviceReceived;
        private List<String> groupIds;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public int getDeviceTotal() {
            return deviceTotal;
        }

        public void setDeviceTotal(int deviceTotal) {
            this.deviceTotal = deviceTotal;
        }

        public int getDeviceReceived() {
            return deviceReceived;
        }

        public void setDeviceReceived(int deviceReceived) {
            this.deviceReceived = deviceReceived;
        }

        public List<String> getGroupIds() {
            return groupIds;
        }

        public void setGroupIds(List<String> groupIds) {
            this.groupIds = groupIds;
        }

    }
}
