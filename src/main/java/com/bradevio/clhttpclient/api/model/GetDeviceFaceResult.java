/*
 * Carries a device's face list by extending CloudRequestResult with data, a DataBean whose
 * faceList holds FaceListBean entries. Each entry has a person's name, id, label, header picture
 * URL and some counters. Reading an entry goes getData().getFaceList().get(i), and any step can be
 * null because no field has an initial value.
 */
package com.bradevio.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetDeviceFaceResult extends CloudRequestResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean only wraps faceList. The list type is written with its full nested name
     * GetDeviceFaceResult.DataBean.FaceListBean, which is the same type as the inner FaceListBean
     * below.
     */
    public static class DataBean {
        private List<GetDeviceFaceResult.DataBean.FaceListBean> faceList;

        public List<GetDeviceFaceResult.DataBean.FaceListBean> getFaceList() {
            return faceList;
        }

        public void setFaceList(List<GetDeviceFaceResult.DataBean.FaceListBean> faceList) {
            this.faceList = faceList;
        }

        /**
         * One face record: plain fields with a getter and a setter each and no checks, so every
         * value is kept exactly as set.
         */
        public static class FaceListBean {
            private String personName;
            private String personId;
            /**
             * personList is a String, not a list, and it is stored and returned as plain text.
             */
            private String personList;
            /**
             * modifyTime is a long while pushStatus and times are int; each reads 0 until set.
             */
            private long modifyTime;
            private int pushStatus;
            private int times;
            private String label;
            private String headerPicUrl;

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getPersonId() {
                return personId;
            }

            public void setPersonId(String personId) {
                this.personId = personId;
            }

            public String getPersonList() {
                return personList;
            }

            public void setPersonList(String personList) {
                this.personList = personList;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public int getPushStatus() {
                return pushStatus;
            }

            public void setPushStatus(int pushStatus) {
                this.pushStatus = pushStatus;
            }

            public int getTimes() {
                return times;
            }

            public void setTimes(int times) {
                this.times = times;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getHeaderPicUrl() {
                return headerPicUrl;
            }

            public void setHeaderPicUrl(String headerPicUrl) {
                this.headerPicUrl = headerPicUrl;
            }

        }

    }
}
