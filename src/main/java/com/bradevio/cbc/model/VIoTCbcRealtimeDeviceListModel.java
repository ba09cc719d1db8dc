/*
 * Describes the payload of a realtime device list response, in the same shape as the group device
 * list: the model holds a BeanData whose list carries DeviceList entries with identifiers, a
 * camera name and an integer status. Its DeviceList is a separate nested type, so entries from the
 * two models are not interchangeable.
 */
package com.bradevio.cbc.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class VIoTCbcRealtimeDeviceListModel extends NHEBaseModel{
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

    public static class DeviceList {
        private String esdDid;
        private String cameraName;
        private String deviceId;
        /**
         * A primitive int, so it reads 0 until set, and an absent value can't be told apart from a
         * real 0.
         */
        private int status;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
