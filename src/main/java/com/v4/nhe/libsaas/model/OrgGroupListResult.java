/*
 * NHEBaseModel subclass whose data holds OrgGroupInfoDTO entries under groupInfoList.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.util.List;

public class OrgGroupListResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public List<OrgGroupInfoDTO> groupInfoList;
    }
}
