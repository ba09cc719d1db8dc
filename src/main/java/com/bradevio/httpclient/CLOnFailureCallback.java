package com.bradevio.httpclient;

/**
 * Told of each request that failed: the failure reason code and its message.
 */
public interface CLOnFailureCallback {
    void onFailure(int code, String message);
}
