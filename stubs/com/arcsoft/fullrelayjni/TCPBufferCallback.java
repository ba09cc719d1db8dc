package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) session callback as the JNI wrapper
 * TCPBufferProxy dispatches it: results, messages a device sends, internal requests, log lines,
 * typed events and user data, each with the user data (0 or 1) of the session it came from.
 */
public interface TCPBufferCallback {
    void HandleTCPBufferCB(int status, String msg, long userBuf);

    void HandleTCPBufferCBCommon(String msg, long userBuf);

    void HandleTCPBufferCBInternal(int type, String msg, long userBuf);

    void HandleTCPBufferCBLog(String msg, long userBuf);

    void HandleTCPBufferCBType(int type, int status, String msg, byte[] data, long userBuf);

    void HandleTCPBufferCBUserData(int status, long userBuf);
}
