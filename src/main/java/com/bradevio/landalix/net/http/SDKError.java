/*
 * Adds the SDK's own numeric error codes on top of NHEError; the wrapper reports unparseable
 * responses with ACCESS_TOKEN_DATA_ERROR.
 */
package com.bradevio.landalix.net.http;

/**
 * @Package com.bradevio.landalix.net.http
 * @ClassName: SDKError
 */
public class SDKError extends NHEError {

    public interface ErrorCode {

        int NETWORK_REQUEST_ERROR = 283504;

        int ACCESS_TOKEN_DATA_ERROR = 283505;

        int LOAD_JNI_LIBRARY_ERROR = 283506;
    }

    public SDKError(int errorCode, String errorMessage, Throwable cause) {
        // After the super call, this sets the inherited cause and errorCode again from the same
        // arguments; the two-argument form does the same for errorCode and errorMessage.
        super(errorCode, errorMessage, cause);
        this.cause = cause;
        this.errorCode = errorCode;
    }

    public SDKError(int errorCode, String errorMessage) {
        super(errorCode, errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
