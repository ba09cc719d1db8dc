/*
 * Serializable group entry with a creator, id, name, tenant id and type.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class OrgGroupInfoDTO implements Serializable {
    public int creator;
    public int groupId;
    public String groupName;
    public int tenantId;
    public int type;
}
