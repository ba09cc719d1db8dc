/*
 * Holds one page of the v7 event list: the events, a more-pages flag and a next value kept as
 * text. It has no base class, so it carries no common status fields; getData returns null if data
 * was never set.
 */
package com.v2.clhttpclient.api.model;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetTimelineEventListV7Result {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        private List<EventInfoV7> list;
        private boolean hasMore;
        /**
         * Kept as text and returned unchanged; nothing here reads or builds it.
         */
        private String next;

        public List<EventInfoV7> getList() {
            return list;
        }

        public void setList(List<EventInfoV7> list) {
            this.list = list;
        }

        public boolean getHasMore() {
            return hasMore;
        }

        /**
         * Returns the same field as getHasMore.
         */
        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

    }
}
