/*
 * Serializable holder for an algorithm id, confidence, detect interval and status, all boxed so
 * unset values are null.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class AiAlgorithmConfigDto implements Serializable {
    public Integer algorithmId;
    public Double confidence;
    public Long detectInterval;
    public Integer status;
}
