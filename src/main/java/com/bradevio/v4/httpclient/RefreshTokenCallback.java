package com.bradevio.v4.httpclient;

/**
 * Told when the cloud answers that the token is no longer valid.
 */
public interface RefreshTokenCallback {
    void tokenInValid(int code, String message);
}
