/*
 * NHEBaseModel subclass that nests a page of OrgDeviceDTO entries two levels down, under
 * data.result.resultList.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class OrgDeviceListResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public ResultDTO result;
    }

    public static class ResultDTO {
        /**
         * contextId is an int here, while the other paged results use long or Long.
         */
        public int contextId;
        public Boolean hasMore;
        public List<OrgDeviceDTO> resultList;
        public int total;
    }
}
