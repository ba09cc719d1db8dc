/*
 * Carries the outcome of one request: a server code and message plus an sdkCode. Shared constants
 * name the success, exception, unknown and connection-failure codes.
 */
package com.bradevio.landalix.net.http.get;

import com.bradevio.landalix.net.http.LogFilterUtil;

public class CLResponse {
    public static final int ERROR_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_EXCEPTION = -9999;
    public static final int ERROR_CODE_UNKNOWN = -1;

    public static final int ErrorTimedOut = -1001; // 超时
    public static final int ErrorUnsupportedURL = -1002; // 不支持的url
    public static final int ErrorCannotConnectToHost = -1004; // 无法连接服务器
    public static final int ErrorDNSLookupFailed = -1006; // dns解析失败
    public static final int NotConnectedToInternet = -1009; // 无网络连接
    public static final int ErrorSecureConnectionFailed = -1200; // ssl失败
    public static final int ErrorNullPointer = -10000; //空指针异常

    /**
     * Starts at 0, the same value as ERROR_CODE_SUCCESS, until setCode runs.
     */
    int code;
    String message;
    /**
     * Starts at -1, matching ERROR_CODE_UNKNOWN, until setSdkCode runs.
     */
    int sdkCode = -1;

    public CLResponse() {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Override
    public String toString() {
        // Both numbers are formatted with %s, and the message goes through LogFilterUtil.filter
        // first. A fresh response prints sdkCode -1 and code 0.
        return String.format("{\"sdkCode\":%s,\"code\":%s,\"message\":%s}", sdkCode, code, LogFilterUtil.filter(message));
    }

    public int getSdkCode() {
        return sdkCode;
    }

    public void setSdkCode(int sdkCode) {
        this.sdkCode = sdkCode;
    }
}
