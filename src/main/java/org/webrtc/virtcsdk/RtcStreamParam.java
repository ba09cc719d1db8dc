package org.webrtc.virtcsdk;

/**
 * What an RTC channel plays: the device and channel, the stream type, the playback window and
 * its speed. The native channel reads these fields.
 */
public class RtcStreamParam {
    public String deviceId;
    public String channelId;
    public int streamType;
    public long startTime;
    public long endTime;
    public float speed;

    @Override
    public String toString() {
        return "RtcStreamParam{deviceId=" + deviceId + ", channelId=" + channelId + ", streamType=" + streamType
                + ", startTime=" + startTime + ", endTime=" + endTime + ", speed=" + speed + '}';
    }
}
