/*
 * Nests the batch answer as getData().getDeviceZeroInfos(), one DeviceZeroInfo per device; either
 * level is null when the answer did not set it, so callers check both.
 */
package com.v4.nhe.ads.cas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

/**
 * Answer of the batch trial check: for each device whether a free trial is allowed, and the trial offered.
 */
public class VIoTCheckZeroBatchResult extends NHEBaseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<DeviceZeroInfo> deviceZeroInfos;

        /**
         * Returns the stored list itself, so changes made through it show in this object.
         */
        public List<DeviceZeroInfo> getDeviceZeroInfos() {
            return deviceZeroInfos;
        }

        public void setDeviceZeroInfos(List<DeviceZeroInfo> deviceZeroInfos) {
            this.deviceZeroInfos = deviceZeroInfos;
        }
    }

    /**
     * Has getters only, and nothing here writes its fields; seq and serviceDays read 0 when unset.
     * trialAllow, dvrDay and recordModel stay raw strings, so callers compare text, not numbers.
     */
    public static class DeviceZeroInfo {
        private String deviceId;
        private String trialAllow;
        private String dvrDay;
        private String recordModel;
        private String actId;
        private String goodsConfId;
        private int seq;
        private int serviceDays;

        public String getDeviceId() {
            return deviceId;
        }

        public String getTrialAllow() {
            return trialAllow;
        }

        public String getDvrDay() {
            return dvrDay;
        }

        public String getRecordModel() {
            return recordModel;
        }

        public String getActId() {
            return actId;
        }

        public String getGoodsConfId() {
            return goodsConfId;
        }

        public int getSeq() {
            return seq;
        }

        public int getServiceDays() {
            return serviceDays;
        }
    }
}
