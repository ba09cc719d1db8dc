/*
 * Serializable entry pairing a ServiceModelDTO with a find flag and a nullable serviceId.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class ServiceConfDTO implements Serializable {
    public ServiceModelDTO serviceModel;
    public boolean find;
    public Integer serviceId;
}
