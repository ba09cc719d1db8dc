/*
 * Serializable record of one behavior entry, listed by DeviceBeHaviorResult, with primitive ids,
 * status and timestamps.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class BeHaviorDTO implements Serializable {
    /**
     * Every field except uniqueKey is a primitive, so a missing value reads as false or 0 rather
     * than null.
     */
    public boolean activate;
    public long activateTime;
    public long cid;
    public int comeFrom;
    public long createTime;
    public long endTime;
    public int extendDay;
    public int id;
    public long relevanceTime;
    public long serviceId;
    public long startTime;
    public int status;
    public long uid;
    public String uniqueKey;
    public long webcamId;
}
