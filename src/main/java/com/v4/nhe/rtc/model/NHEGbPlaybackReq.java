/*
 * Request that RtcProxy.doChangeSdp builds when streamType is 2. It sets deviceType to 0, schema
 * to 4, both codecs to 1 and type to 1. It also adds the token and the "sdp" value taken from the
 * caller's JSON, and a start and end time when a time window is given.
 */
package com.v4.nhe.rtc.model;

public class NHEGbPlaybackReq {

  public int deviceType;
  public String channelId;
  public int schema;
  public String sdp;
  public String deviceId;
  public String uasId;
  public String deviceToken;
  /**
   * Both times stay 0 when doChangeSdp gets no window. Otherwise end is either the given end, or
   * start plus 5*60*60*1000 = 18,000,000, which is five hours if the values are milliseconds.
   */
  public long startTime;
  public long endTime;

  public String getChannelId() {
    return channelId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getDeviceToken() {
    return deviceToken;
  }

  public int getDeviceType() {
    return deviceType;
  }

  public int getDstVCodec() {
    return dstVCodec;
  }

  public long getEndTime() {
    return endTime;
  }

  public int getSchema() {
    return schema;
  }

  public String getSdp() {
    return sdp;
  }

  public int getSrcVCodec() {
    return srcVCodec;
  }

  public long getStartTime() {
    return startTime;
  }

  public String getUasId() {
    return uasId;
  }

  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }

  public void setDeviceType(int deviceType) {
    this.deviceType = deviceType;
  }

  public void setDstVCodec(int dstVCodec) {
    this.dstVCodec = dstVCodec;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public void setSchema(int schema) {
    this.schema = schema;
  }

  public void setSdp(String sdp) {
    this.sdp = sdp;
  }

  public void setSrcVCodec(int srcVCodec) {
    this.srcVCodec = srcVCodec;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setUasId(String uasId) {
    this.uasId = uasId;
  }
  /**
   * These codec fields are declared after the accessors that use them; doChangeSdp sets both to 1.
   */
  public int srcVCodec;
  public int dstVCodec;

  /**
   * Has no accessor; doChangeSdp assigns it directly as 1.
   */
  public int type;
}
