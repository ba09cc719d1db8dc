/*
 * NHEBaseModel subclass where data.resultList is itself a page object, and its own resultList
 * holds the OrgUserDTO entries.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class OrgUserListResult extends NHEBaseModel {
    public DataDTO data;

    public static class ResultListDTO {
        /**
         * Walk data.resultList.resultList to reach the user list; any level along the way can be
         * null.
         */
        public long contextId;
        public Boolean hasMore;
        public int pageNum;
        public List<OrgUserDTO> resultList;
        public int total;
    }

    public static class DataDTO {
        public ResultListDTO resultList;
    }
}
