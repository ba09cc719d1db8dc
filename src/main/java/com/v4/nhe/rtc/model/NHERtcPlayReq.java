package com.v4.nhe.rtc.model;

/**
 * Request of the live and SD card stream commands (play, push): the local SDP with the stream, app
 * and expiry the signalling answer gave. RtcProxy and NHERtcDownload build it with schema 4 and an
 * expiry of "3600"; webCameId is sent only by the play command.
 */
public class NHERtcPlayReq {

  public int schema;
  public String sdp;
  public String stream;
  public String app;
  public String expireTime;
  public int webCameId;

  public int getSchema() {
    return schema;
  }

  public void setSchema(int schema) {
    this.schema = schema;
  }

  public String getSdp() {
    return sdp;
  }

  public void setSdp(String sdp) {
    this.sdp = sdp;
  }
}
