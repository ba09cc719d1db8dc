/*
 * Serializable role record of public fields; createTime is a long, and the rest are ints and
 * strings.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class RoleInfoDTO implements Serializable {
    public int roleId;
    public int orgId;
    public String nickName;
    public String name;
    public int level;
    public int status;
    public long createTime;
    public int type;

}
