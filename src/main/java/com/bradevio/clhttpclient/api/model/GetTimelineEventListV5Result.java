/*
 * Holds a page of timeline events by extending NHEBaseModel with a memo string and a data object.
 * Its BeanData carries device_id, a start_time to end_time span, has_more, page_size and the
 * EventInfo entries in event_list. Reading the events goes getData().getEvent_list(), and each
 * step is null until it is set.
 */
package com.bradevio.clhttpclient.api.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;
import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetTimelineEventListV5Result extends NHEBaseModel {
    private String memo;
    private BeanData data;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    /**
     * BeanData uses snake_case fields and accessors. GetTimelineDataListResult holds the same
     * kinds of values under camelCase names.
     */
    public static class BeanData {
        private String device_id;
        /**
         * start_time and end_time are longs that read 0 until set.
         */
        private long start_time;
        private long end_time;
        private boolean has_more;
        private int page_size;
        private List<EventInfo> event_list;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        /**
         * getHas_more and isHas_more return the same has_more field.
         */
        public boolean getHas_more() {
            return has_more;
        }

        public boolean isHas_more() {
            return has_more;
        }

        public void setHas_more(boolean has_more) {
            this.has_more = has_more;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public List<EventInfo> getEvent_list() {
            return event_list;
        }

        public void setEvent_list(List<EventInfo> event_list) {
            this.event_list = event_list;
        }

    }
}
