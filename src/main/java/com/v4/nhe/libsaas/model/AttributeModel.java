/*
 * Serializable entry holding attrId, attrValue, id and value; the int fields default to 0 when
 * unset.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class AttributeModel implements Serializable {
    public int attrId;
    public String attrValue;
    public int id;
    public String value;
}
