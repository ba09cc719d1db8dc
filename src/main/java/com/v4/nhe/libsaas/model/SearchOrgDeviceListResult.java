/*
 * Device search response in which data.resultList is a single ResultDTO. The OrgDeviceDTO list
 * sits one level deeper, in ResultDTO.resultList, beside hasMore, total and contextId.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class SearchOrgDeviceListResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public Integer pageNum;
        public ResultDTO resultList;
    }

    public static class ResultDTO {
        public Boolean hasMore;
        public int total;
        public int contextId;
        public List<OrgDeviceDTO> resultList;
    }
}
