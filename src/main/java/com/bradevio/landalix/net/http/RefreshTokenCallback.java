package com.bradevio.landalix.net.http;

/**
 * @Package com.bradevio.landalix.net.http
 * @ClassName: RefreshTokenCallback
 */
public interface RefreshTokenCallback {
    /**
     * Receives the code and message that came with the invalid token.
     */
    void tokenInValid(int code, String message);
}
