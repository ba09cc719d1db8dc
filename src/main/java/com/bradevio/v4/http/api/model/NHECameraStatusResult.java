/*
 * Holds a data object with one long, lastTime. It does not extend NHEBaseModel, so code and msg
 * are not kept.
 */
package com.bradevio.v4.http.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class NHECameraStatusResult {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * A long, so values beyond the int range still fit. A missing key reads as 0.
         */
        private long lastTime;

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

    }
}
