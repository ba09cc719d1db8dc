/*
 * Holds a list of shared-device entries and, as a nested bean, the fields one device entry can
 * carry: ids, names, integer status codes, a service flag, a serial number and a type. Values go
 * in and out through plain getters and setters with no checks or conversion.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class SmbGetShareDeviceInfo {
    /**
     * Elements are typed only as Object, and nothing here converts them to DeviceData, so a reader
     * must check each element's type before using it.
     */
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    /**
     * Plain bean with no validation, so any field stays null, 0 or false until a setter is called.
     */
    public static class DeviceData {
        private String deviceId;
        private String comment;
        private String deviceName;
        /**
         * deviceStatus, onlineStatus and deviceType are raw int codes whose meanings are not
         * defined here, and they read 0 when never set.
         */
        private int deviceStatus;
        private int onlineStatus;
        private boolean hasService;
        private String serialNumber;
        private int deviceType;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        /**
         * hasService has two getters, get-style and is-style, both returning the same field, so
         * code using either naming convention finds it.
         */
        public boolean getHasService() {
            return hasService;
        }

        public boolean isHasService() {
            return hasService;
        }

        public void setHasService(boolean hasService) {
            this.hasService = hasService;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

    }
}
