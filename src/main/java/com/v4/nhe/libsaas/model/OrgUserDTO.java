/*
 * Serializable user entry with a choose flag, a nullable orgId, roles, a status and a
 * TenantUserDTO.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class OrgUserDTO implements Serializable {
    public boolean choose;
    public Integer orgId;
    public List<RoleInfoDTO> roles;
    public int status;
    public TenantUserDTO tenantUser;
}
