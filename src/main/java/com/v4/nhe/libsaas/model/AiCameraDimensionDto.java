/*
 * Serializable pair of the boxed identifiers dId and oTid, both nullable.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class AiCameraDimensionDto implements Serializable {
    public Long dId;
    public Integer oTid;
}
