/*
 * NHEBaseModel subclass whose data holds OrgNodeDTO entries with a nullable hasMore and an int
 * totalCount.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class OrgOwnDeviceResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public Boolean hasMore;
        public List<OrgNodeDTO> resultList;
        public int totalCount;
    }
}
