/*
 * Serializable login method entry with a status, type code, description, name and nullable uid.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class LoginMethodDTO implements Serializable {
    public int status;
    public int type;
    public String typeDesc;
    public String typeName;
    public Long uid;
}
