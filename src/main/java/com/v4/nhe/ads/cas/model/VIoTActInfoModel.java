/*
 * Holds act listings at two levels: a top-level list of ActList entries, and a list of DeviceInfo
 * entries that each carry a webcam id and their own ActList entries. Every class is a bean with
 * private fields and plain getters and setters; lists stay null until set.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class VIoTActInfoModel extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * Links one act id to one service id with an ordering seq; all three are ints that read 0 when
     * unset.
     */
    public static class ActList {
        private int actId;
        private int seq;
        private int serviceId;

        public int getActId() {
            return actId;
        }

        public int getSeq() {
            return seq;
        }

        public int getServiceId() {
            return serviceId;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setServiceId(int serviceId) {
            this.serviceId = serviceId;
        }
    }

    public static class BeanData {
        private List<ActList> actList;
        private List<DeviceInfo> deviceInfos;

        public List<ActList> getActList() {
            return actList;
        }

        public List<DeviceInfo> getDeviceInfos() {
            return deviceInfos;
        }

        public void setActList(List<ActList> actList) {
            this.actList = actList;
        }

        public void setDeviceInfos(List<DeviceInfo> deviceInfos) {
            this.deviceInfos = deviceInfos;
        }
    }

    public static class DeviceInfo {
        /**
         * The same ActList type as the top-level list, so the same reading code works for each
         * device.
         */
        private List<ActList> actList;
        /**
         * An int here, while OrderListResultModel and VIoTOrderDetailResult hold webCamId as a
         * long.
         */
        private int webCamId;

        public List<ActList> getActList() {
            return actList;
        }

        public int getWebCamId() {
            return webCamId;
        }

        public void setActList(List<ActList> actList) {
            this.actList = actList;
        }

        public void setWebCamId(int webCamId) {
            this.webCamId = webCamId;
        }
    }
}
