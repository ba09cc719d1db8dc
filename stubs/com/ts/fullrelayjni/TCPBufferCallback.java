package com.ts.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) session callback: results, messages a
 * device sends, internal requests of the session, typed events and user data.
 */
public interface TCPBufferCallback {
    void HandleTCPBufferCB(int result, String message);

    void HandleTCPBufferCBCommon(String message);

    void HandleTCPBufferCBInternal(int type, String data);

    void HandleTCPBufferCBType(int type, int code, String message, byte[] extra);

    void HandleTCPBufferCBUserData(int type, long duration);
}
