/*
 * NHEBaseModel subclass whose data holds a list of RowDTO rows with a total count and a hasMore
 * flag.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class LogQueryResult extends NHEBaseModel {
    public DataBean data;

    public static class DataBean {
        public boolean hasMore;
        public List<RowDTO> rows;
        public int total;
    }
}
