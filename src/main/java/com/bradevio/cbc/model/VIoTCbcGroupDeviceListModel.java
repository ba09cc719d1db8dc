/*
 * Describes the payload of a group device list response. The top-level model extends NHEBaseModel
 * and holds one BeanData, and BeanData holds a list of DeviceList entries. Each entry is a flat
 * set of string identifiers plus a camera name. All the types are plain getter and setter holders
 * with no validation, so every field stays null until it is set.
 */
package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class VIoTCbcGroupDeviceListModel extends NHEBaseModel {

    /**
     * Null until setData is called, so callers reading getData().getDeviceList() must null-check
     * both levels.
     */
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private List<DeviceList> deviceList;

        public List<DeviceList> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceList> deviceList) {
            this.deviceList = deviceList;
        }

    }

    /**
     * Keeps id and deviceId as separate fields, and nothing here links them or checks them against
     * each other.
     */
    public static class DeviceList {
        private String id;
        private String bmsDid;
        private String esdDid;
        private String cameraName;
        private String deviceId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBmsDid() {
            return bmsDid;
        }

        public void setBmsDid(String bmsDid) {
            this.bmsDid = bmsDid;
        }

        public String getEsdDid() {
            return esdDid;
        }

        public void setEsdDid(String esdDid) {
            this.esdDid = esdDid;
        }

        public String getCameraName() {
            return cameraName;
        }

        public void setCameraName(String cameraName) {
            this.cameraName = cameraName;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
