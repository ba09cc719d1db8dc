/*
 * Response extending NHEBaseModel whose data is a page of TimeLineEventDTO with pageNum, a long
 * total and hasMore. Its contextId is a string, unlike the numeric contextId of other paging
 * models.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class TimeLineEventListResult extends NHEBaseModel {

    public DataBean data;

    public static class DataBean {
        public int pageNum;
        public long total;
        public List<TimeLineEventDTO> resultList;
        public boolean hasMore;
        public String contextId;
    }
}
