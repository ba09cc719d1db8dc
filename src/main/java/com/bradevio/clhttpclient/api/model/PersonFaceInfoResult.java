/*
 * Carries person face records by extending NHEBaseModel with data, a list of PersonFaceInfo
 * entries. Each entry holds a person's name, label and id, plus a device id.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class PersonFaceInfoResult extends NHEBaseModel {
    /**
     * data is null until it is set, so check it before iterating.
     */
    private java.util.List<PersonFaceInfo> data;

    public java.util.List<PersonFaceInfo> getData() {
        return data;
    }

    public void setData(java.util.List<PersonFaceInfo> data) {
        this.data = data;
    }

    /**
     * Has the name, label and id of FaceListBean in GetDeviceFaceResult. It adds deviceId but has
     * no picture URL, times or push status.
     */
    public static class PersonFaceInfo {
        private String personName;
        private String label;
        private String personId;
        private String deviceId;

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

    }
}
