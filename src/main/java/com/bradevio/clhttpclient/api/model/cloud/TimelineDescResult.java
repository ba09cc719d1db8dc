/*
 * Extends NHEBaseModel with a data bean giving the earliest and latest times as longs. Both read 0
 * when unset, and nothing checks that earliestTime is not after latestTime.
 */
package com.bradevio.clhttpclient.api.model.cloud;

import com.bradevio.v4.http.api.model.NHEBaseModel;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class TimelineDescResult extends NHEBaseModel {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * No time unit is enforced here; callers must use the same unit as the rest of the
         * timeline data.
         */
        private long earliestTime;
        private long latestTime;

        public long getEarliestTime() {
            return earliestTime;
        }

        public void setEarliestTime(long earliestTime) {
            this.earliestTime = earliestTime;
        }

        public long getLatestTime() {
            return latestTime;
        }

        public void setLatestTime(long latestTime) {
            this.latestTime = latestTime;
        }

    }
}
