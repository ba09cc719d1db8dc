/*
 * NHEBaseModel subclass whose data holds OrgNodeDTO entries, a primitive hasMore and a nullable
 * boxed totalCount.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class OrgBranchNodeResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public boolean hasMore;
        public List<OrgNodeDTO> resultList;
        public Integer totalCount;
    }
}
