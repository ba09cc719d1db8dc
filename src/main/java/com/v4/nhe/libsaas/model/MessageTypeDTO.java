/*
 * Serializable pairing of an operType code with its typeName.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class MessageTypeDTO implements Serializable {
    public int operType;
    public String typeName;
}
