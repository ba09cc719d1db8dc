/*
 * Holds a request's outcome as a code, a message and a separate sdkCode, together with the named
 * constants for sdkCode values covering failures, exceptions and success.
 */
package com.bradevio.httpclient.http;

import com.v2.nhe.common.utils.LogFilterUtil;

public class CLResponse {
    public static final int ErrorNullPointer = -10000;
    public static final int ErrorCannotConnectToHost = -1004;
    public static final int ErrorTimedOut = -1001;
    public static final int ErrorDNSLookupFailed = -1006;
    public static final int ErrorUnsupportedURL = -1002;
    public static final int ErrorSecureConnectionFailed = -1200;
    public static final int NotConnectedToInternet = -1009;
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_EXCEPTION = -9999;
    public static final int ERROR_CODE_SUCCESS = 0;

    int code;
    String message;

    /**
     * Reads as ERROR_CODE_UNKNOWN (-1) until setSdkCode is called, while code starts at 0.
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
        // A fresh instance prints sdkCode -1 and code 0. The message is run through
        // LogFilterUtil.filter and inserted exactly as returned.
        return String.format("{\"sdkCode\":%s,\"code\":%s,\"message\":%s}", this.sdkCode, this.code,
                LogFilterUtil.filter(this.message));
    }
}
