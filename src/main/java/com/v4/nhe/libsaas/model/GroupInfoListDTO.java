/*
 * Serializable group entry with an id, name, tenant id and type.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class GroupInfoListDTO implements Serializable {
    public int groupId;
    public String groupName;
    public int tenantId;
    public int type;
}
