/*
 * Carries a deleted time span by extending CloudRequestResult with data, a DataBean holding a
 * DetectSectionDeleteTime with startTime and endTime as longs. Reading the span goes
 * getData().getDetectSectionDeleteTime().getStartTime(), and each object step is null until it is
 * set.
 */
package com.bradevio.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class SectionDeleteResult extends CloudRequestResult {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The span itself; both longs read 0 until they are set.
     */
    public static class DetectSectionDeleteTime {
        private long startTime;
        private long endTime;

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

    }

    public static class DataBean {
        /**
         * The fully qualified name points to the same nested DetectSectionDeleteTime that BeanData
         * uses under its short name.
         */
        private com.bradevio.clhttpclient.api.model.SectionDeleteResult.DetectSectionDeleteTime detectSectionDeleteTime;

        public com.bradevio.clhttpclient.api.model.SectionDeleteResult.DetectSectionDeleteTime getDetectSectionDeleteTime() {
            return detectSectionDeleteTime;
        }

        public void setDetectSectionDeleteTime(com.bradevio.clhttpclient.api.model.SectionDeleteResult.DetectSectionDeleteTime detectSectionDeleteTime) {
            this.detectSectionDeleteTime = detectSectionDeleteTime;
        }

    }

    public static class BeanData {
        private DetectSectionDeleteTime detectSectionDeleteTime;

        public DetectSectionDeleteTime getDetectSectionDeleteTime() {
            return detectSectionDeleteTime;
        }

        public void setDetectSectionDeleteTime(DetectSectionDeleteTime detectSectionDeleteTime) {
            this.detectSectionDeleteTime = detectSectionDeleteTime;
        }

    }
}
