/*
 * Serializable node record with ids, parentId, level, tagChain, timestamps, attributes, and device
 * and user counts; several result models reuse it.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class OrgNodeDTO implements Serializable {
    public String accessId;
    /**
     * Uses AttributeModel, the same entry type as DeviceInfoDTO.attributeList.
     */
    public List<AttributeModel> attributes;
    public int childCount;
    public long createTime;
    public int deviceCount;
    public int id;
    public int level;
    public long modifyTime;
    public String name;
    public int onlineDeviceCount;
    public int order;
    public int orgId;
    public int parentId;
    public int status;
    public int tag;
    public String tagChain;
    public int type;
    public int usersCount;
}
