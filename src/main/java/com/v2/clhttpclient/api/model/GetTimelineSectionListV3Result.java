/*
 * Holds one page of the v3 section list: a memo beside the common part of BaseResponse, and a data
 * object with the page's start and end times, a more-pages flag, the page size and the sections.
 * The values stay as they were set; nothing here derives or checks them.
 */
package com.v2.clhttpclient.api.model;

import com.bradevio.clhttpclient.api.model.SectionInfo;

import java.util.List;

/**
 * Answer of the cloud, read from its JSON keys.
 */
public class GetTimelineSectionListV3Result extends BaseResponse {
    private String memo;
    /**
     * May be null, so check it before reading any page value.
     */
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

    public static class BeanData {
        private long start_time;
        private long end_time;
        /**
         * A primitive that reads false when never set, so a missing flag looks like the last page.
         */
        private boolean has_more;
        /**
         * Text, not a number: parse it before comparing it with the section count.
         */
        private String page_size;
        private List<SectionInfo> section_list;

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

        public boolean getHas_more() {
            return has_more;
        }

        /**
         * Returns the same field as getHas_more.
         */
        public boolean isHas_more() {
            return has_more;
        }

        public void setHas_more(boolean has_more) {
            this.has_more = has_more;
        }

        public String getPage_size() {
            return page_size;
        }

        public void setPage_size(String page_size) {
            this.page_size = page_size;
        }

        public List<SectionInfo> getSection_list() {
            return section_list;
        }

        public void setSection_list(List<SectionInfo> section_list) {
            this.section_list = section_list;
        }
    }
}
