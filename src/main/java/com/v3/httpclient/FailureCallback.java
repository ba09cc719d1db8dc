package com.v3.httpclient;

/**
 * Told of each response the client parses: its failure reason code and message.
 */
public interface FailureCallback {
    void onFailure(int code, String message);
}
