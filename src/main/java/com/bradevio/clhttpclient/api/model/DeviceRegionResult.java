package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class DeviceRegionResult extends NHEBaseModel {
    private List<DeviceRegionResult.BeanData> data;

    public List<DeviceRegionResult.BeanData> getData() {
        return data;
    }

    public void setData(List<DeviceRegionResult.BeanData> data) {
        this.data = data;
    }

    public static class BeanData {
        private int endTime;
        private int supportEdge;
        private long startTime;
        private ServerAddresses serverAddresses;
        private String region;

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public int getSupportEdge() {
            return supportEdge;
        }

        public void setSupportEdge(int supportEdge) {
            this.supportEdge = supportEdge;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public ServerAddresses getServerAddresses() {
            return serverAddresses;
        }

        public void setServerAddresses(ServerAddresses serverAddresses) {
            this.serverAddresses = serverAddresses;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

    }
}
