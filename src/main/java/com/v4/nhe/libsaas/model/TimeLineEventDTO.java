/*
 * Serializable timeline event; startTime and endTime are primitive longs, while expireTime is a
 * string.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class TimeLineEventDTO implements Serializable {
    public long endTime;
    public String expireTime;
    public String outUniqueId;
    public long specialId;
    public long startTime;
    public long abnormalId;
    public long specialType;
    public String thumbnail;
}
