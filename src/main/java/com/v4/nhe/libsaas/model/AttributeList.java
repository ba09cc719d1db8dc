/*
 * Serializable type with no fields, so its instances carry no data.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class AttributeList implements Serializable {
}
