/*
 * Extends NHEBaseModel with a data bean listing DeviceEdge entries. Each entry gives a start and
 * end time as longs, a region string, an int gateway, a mark string and a port kept as a String.
 * None of these values are checked when set.
 */
package com.bradevio.clhttpclient.api.model.bms;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class EdgeListInfo extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class DeviceEdge {
        /**
         * startTime and endTime are plain longs with no unit or order enforced here, so an end
         * before its start is accepted; both read 0 when unset.
         */
        private long startTime;
        private long endTime;
        private String region;
        /**
         * gateway is a raw int code that reads 0 when never set.
         */
        private int gateway;
        private String mark;
        /**
         * port is held as a String rather than a number, so callers must parse it themselves and
         * handle text that is not numeric.
         */
        private String port;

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

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public int getGateway() {
            return gateway;
        }

        public void setGateway(int gateway) {
            this.gateway = gateway;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

    }

    public static class BeanData {
        /**
         * The list may be null or empty; callers should check before iterating.
         */
        private List<DeviceEdge> deviceEdges;

        public List<DeviceEdge> getDeviceEdges() {
            return deviceEdges;
        }

        public void setDeviceEdges(List<DeviceEdge> deviceEdges) {
            this.deviceEdges = deviceEdges;
        }

    }
}
