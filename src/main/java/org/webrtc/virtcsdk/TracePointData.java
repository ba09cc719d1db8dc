package org.webrtc.virtcsdk;

/**
 * One trace point a native channel reports: its trace id, command type, time, SDP and message.
 */
public class TracePointData {
    public String traceId;
    public int cmdType;
    public long ts;
    public String sdp;
    public String vimsg;
}
