/*
 * Extends NHEBaseModel with data held as one raw String, so no PicInfo list is parsed here.
 * PicInfo describes one face picture by device id, person id, url, modify time, person list and
 * person name.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class FacePicList extends NHEBaseModel {
    /**
     * Public as well as behind its getter and setter, so it can also be read or written directly.
     */
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class PicInfo {
        /**
         * The first four fields are public while personList and personName are private, so only
         * those two must go through their accessors.
         */
        public String deviceId;
        public String personId;
        public String url;
        /**
         * A long timestamp whose unit is not fixed in this class.
         */
        public long modifyTime;
        private String personList;
        private String personName;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonList() {
            return personList;
        }

        public void setPersonList(String personList) {
            this.personList = personList;
        }

    }
}
