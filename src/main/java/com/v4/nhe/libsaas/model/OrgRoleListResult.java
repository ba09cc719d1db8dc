/*
 * NHEBaseModel subclass whose data holds RoleInfoDTO entries and a totalCount.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class OrgRoleListResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public List<RoleInfoDTO> resultList;
        public int totalCount;
    }
}
