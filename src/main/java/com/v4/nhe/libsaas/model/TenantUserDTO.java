/*
 * Serializable user record; tid and personTag are boxed and may be null, uid is a primitive long,
 * and loginDOList holds LoginDOListDTO entries.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class TenantUserDTO implements Serializable {
    public Integer tid;
    public long uid;
    public String clientShowName;
    public String shortToken;
    public String loc;
    public Integer personTag;
    public List<LoginDOListDTO> loginDOList;
}
