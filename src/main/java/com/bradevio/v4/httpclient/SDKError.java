/*
 * Subclass of NHEError that adds three error codes of its own: one for a failed network request,
 * one for bad access-token data and one for a native library that failed to load.
 */
package com.bradevio.v4.httpclient;

public class SDKError extends NHEError {

    public interface ErrorCode {
        /**
         * The three codes run 283504 to 283506 in a row, so a new code must not reuse one of these
         * values.
         */
        int NETWORK_REQUEST_ERROR = 283504;

        int ACCESS_TOKEN_DATA_ERROR = 283505;

        int LOAD_JNI_LIBRARY_ERROR = 283506;
    }

    public SDKError(int errorCode, String errorMessage, Throwable cause) {
        super(errorCode, errorMessage, cause);
        this.errorMessage = errorMessage;
    }

    /**
     * Constructor for errors that have no cause to keep.
     */
    public SDKError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
    }
}
