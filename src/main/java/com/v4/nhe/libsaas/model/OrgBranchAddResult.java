/*
 * NHEBaseModel subclass whose data holds a branchId and a tagChain string.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

public class OrgBranchAddResult extends NHEBaseModel {
    public DataDTO data;

    public static class DataDTO {
        public int branchId;
        public String tagChain;
    }
}
