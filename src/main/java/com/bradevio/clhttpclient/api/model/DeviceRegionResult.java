/*
 * Holds a list of region entries for a device, each with a region name, a start and end time, a
 * supportEdge value and the ServerAddresses for that span. The list is filled by setData or grown
 * one item at a time with addData, which creates it on first use. BeanData.copy builds a new entry
 * with the same values but the same ServerAddresses object, so changing the addresses through
 * either entry shows in both.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Regions a device recorded to over time: each entry is one region with the time span it covers and
 * the servers that hold its recordings.
 */
public class DeviceRegionResult extends NHEBaseModel {
    private List<BeanData> data;

    public List<BeanData> getData() {
        return data;
    }

    public void setData(List<BeanData> data) {
        this.data = data;
    }

    /**
     * Makes an ArrayList when data is null, so two calls on a fresh object give a list of size 2;
     * after setData, items go into the list that was passed in.
     */
    public void addData(BeanData item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(item);
    }

    public static class BeanData {
        private String region;
        private long startTime;
        private long endTime;
        /**
         * An int rather than a boolean, and no values are checked here.
         */
        private int supportEdge;
        private ServerAddresses serverAddresses;

        /** A copy of this entry, the server addresses shared. */
        public BeanData copy() {
            BeanData item = new BeanData();
            item.region = region;
            item.startTime = startTime;
            item.endTime = endTime;
            item.supportEdge = supportEdge;
            item.serverAddresses = serverAddresses;
            return item;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getSupportEdge() {
            return supportEdge;
        }

        public void setSupportEdge(int supportEdge) {
            this.supportEdge = supportEdge;
        }

        public ServerAddresses getServerAddresses() {
            return serverAddresses;
        }

        public void setServerAddresses(ServerAddresses serverAddresses) {
            this.serverAddresses = serverAddresses;
        }
    }
}
