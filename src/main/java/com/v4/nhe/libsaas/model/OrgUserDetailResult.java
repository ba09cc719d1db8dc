/*
 * NHEBaseModel subclass whose data pairs a TenantUserDTO with its roles, its status and a list of
 * branch records.
 */
package com.v4.nhe.libsaas.model;

import com.bradevio.v4.http.api.model.NHEBaseModel;

import java.io.Serializable;
import java.util.List;

public class OrgUserDetailResult extends NHEBaseModel {
    public DataDTO data;

    /**
     * This is a non-static inner class, so creating one needs an enclosing OrgUserDetailResult
     * instance. It shares most field names with OrgNodeDTO but boxes them, so absent values stay
     * null while the two long timestamps default to 0.
     */
    public class BranchesDTO implements Serializable {
        public Integer childCount;
        public long createTime;
        public Integer deviceCount;
        public Integer id;
        public Integer level;
        public long modifyTime;
        public String name;
        public Integer onlineDeviceCount;
        public Integer order;
        public Integer orgId;
        public Integer parentId;
        public Integer status;
        public Integer tag;
        public String tagChain;
        public Integer type;

        public BranchesDTO() {
        }
    }

    public static class DataDTO implements Serializable {
        public List<BranchesDTO> branches;
        public int orgId;
        public List<RoleInfoDTO> roles;
        public int status;
        public TenantUserDTO tenantUser;
    }
}
