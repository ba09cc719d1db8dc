/*
 * The result of one call: a code and message from the exchange, plus a separate sdkCode. sdkCode
 * starts at -1, equal to ERROR_CODE_UNKNOWN, until it is set. The negative constants name codes
 * for null input, unknown, success, a generic exception and network failures. toString renders all
 * three values as JSON-like text with the message filtered.
 */
package com.bradevio.v4.httpclient;

import com.v2.nhe.common.utils.LogFilterUtil;

public class NHEResponse {

    /**
     * Starts at 0, the same value as ERROR_CODE_SUCCESS, until setCode runs.
     */
    int code;
    int sdkCode = -1;
    String message;

    public static final int ErrorNullPointer = -10000;
    public static final int ERROR_CODE_UNKNOWN = -1;
    public static final int ERROR_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_EXCEPTION = -9999;

    /**
     * exception
     */
    public static final int ErrorTimedOut = -1001;
    public static final int ErrorUnsupportedURL = -1002;
    public static final int ErrorCannotConnectToHost = -1004;
    public static final int ErrorDNSLookupFailed = -1006;
    public static final int NotConnectedToInternet = -1009;
    public static final int ErrorSecureConnectionFailed = -1200;

    public NHEResponse() {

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

    public void setSdkCode(int sdkCode) {
        this.sdkCode = sdkCode;
    }

    public int getSdkCode() {
        return sdkCode;
    }

    @Override
    public String toString() {
        // The filtered message is inserted without surrounding quotes; a null message prints as
        // null.
        String log = String.format("{\"sdkCode\":%s,\"code\":%s,\"message\":%s}", sdkCode, code, LogFilterUtil.filter(message));
        return log;
    }

}
