/*
 * Holds a result status made of a server code, an SDK-level code and a message, plus named integer
 * codes for request outcomes.
 */
package com.bradevio.landalix.net.http;

/**
 * @Package com.bradevio.landalix.net.http
 * @ClassName: NHEResponse
 */
public class NHEResponse {
    public static final int ERROR_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_EXCEPTION = -9999;
    public static final int ErrorNullPointer = -10000;


    public static final int ErrorTimedOut = -1001;
    public static final int ErrorUnsupportedURL = -1002;
    public static final int ErrorCannotConnectToHost = -1004;
    public static final int ErrorDNSLookupFailed = -1006;
    public static final int NotConnectedToInternet = -1009;
    public static final int ErrorSecureConnectionFailed = -1200;

    String message;
    int code;
    /**
     * A fresh response has sdkCode -1 (ERROR_CODE_UNKNOWN) while code starts at 0, the value of
     * ERROR_CODE_SUCCESS, so an unfilled response reads as success in code but unknown in sdkCode.
     */
    int sdkCode = ERROR_CODE_UNKNOWN;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getSdkCode() {
        return sdkCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSdkCode(int sdkCode) {
        this.sdkCode = sdkCode;
    }

    @Override

    public String toString() {
        // The message goes through LogFilterUtil.filter before formatting, and sdkCode is listed
        // first.
        return String.format("{\"sdkCode\":%s,\"code\":%s,\"message\":%s}"
                , sdkCode, code, LogFilterUtil.filter(message));
    }
}
