package com.arcsoft.fullrelayjni;

/**
 * Stand-in for the relay SDK's (native fullrelay library) process-wide log callback.
 */
public interface TCPBufferLoggerCallback {
    void handleGlobalLoggerCallback(int logLevel, String msg);
}
