/*
 * Wraps an event count in a data object and carries no status fields. getData returns null if data
 * was never set, so check it before reading count.
 */
package com.v2.clhttpclient.api.model;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class TimelineEventCountResult {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * A primitive, so it reads 0 when never set.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }
}
