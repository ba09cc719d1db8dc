/*
 * Serializable video parameter set carrying two separate VideoModel fields, video and videoModel.
 * It also holds times, ids, and a boxed type and deviceType that may be null.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class VideoParamModel implements Serializable {
    public String recordType;
    public String branchId;
    public String desc;
    public long webcamId;
    public VideoModel video;
    public VideoModel videoModel;
    public long expireTime;
    public long startTime;
    public long endTime;
    public Integer type;
    public Integer deviceType;
    public String outTenantId;
    public long replayType;
    public String subscribeId;


    /**
     * Nested holder created only through its constructor, taking deviceId and then channelId; none
     * of the outer fields refer to it.
     */
    public static class DescModel {
        public DescModel(String deviceId,  String channelId){
            this.deviceId = deviceId;
            this.channelId = channelId;
        }
        public String deviceId;
        public String channelId;
    }
}
