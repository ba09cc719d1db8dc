package com.onenet.fullrelayjni;

/**
 * Stand-in for the old SDK's native MP4 muxer callback (the muxer's TCP buffer events): results,
 * typed events, the recording time with the muxer handle, and common messages.
 */
public interface TCPBufferCallback {
    void HandleTCPBufferCB(int status, String msg);

    void HandleTCPBufferCBType(int type, int status, String msg);

    void HandleTCPBufferCBUserData(int recordingTime, long handle);

    void HandleTCPBufferCBCommon(String msg);
}
