package com.bradevio.landalix.net.http.get;

/**
 * Desc: 请求失败回调
 */

public interface CLOnFailureCallback {
    /**
     * @param code    code
     * @param message message
     */
    void onFailure(int code, String message);
}
