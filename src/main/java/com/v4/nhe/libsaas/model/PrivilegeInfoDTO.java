/*
 * Serializable record that nests itself through resultListChild, so instances can form a tree;
 * parentPrivId is boxed and may be null, unlike the int ids.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class PrivilegeInfoDTO implements Serializable {
    public int privId;
    public int orgId;
    public Integer parentPrivId;
    public String code;
    public int type;
    public String name;
    public int status;
    public List<PrivilegeInfoDTO> resultListChild;
    public boolean isChoose;
    public boolean isAllChoose;
    public boolean isOpen;
}
