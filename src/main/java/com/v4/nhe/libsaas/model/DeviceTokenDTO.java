/*
 * Serializable token entry keyed by webcamId, outTid and outTenantId, all of them primitive longs.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class DeviceTokenDTO implements Serializable {
    public long outTenantId;
    public long outTid;
    public String token;
    public long webcamId;
}
