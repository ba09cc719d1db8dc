/*
 * Checked exception carrying an integer error code, with the code prefixed to the message; for
 * example, code 100005 with "timeout" gives "[100005] timeout".
 */
package com.bradevio.landalix.net.http;

public class NHEError extends Exception{

	public interface ErrorCode {
		int PARAM_MISSING = 100000;
		int TIME_OUT_OF_REGION = 100001;
		int RESPONSE_ERROR = 100002;
		int TOKEN_INVALID = 100003;
		int RESPONSE_FAIL = 100004;
		int REQUEST_TIME_OUT =100005;

		int SERVICE_DATA_ERROR = 283505;
	}
	
    protected int errorCode;
    /**
     * Only the two-argument constructor sets this; the three-argument constructor leaves it null.
     */
    protected String errorMessage;
    /**
     * Kept separately and returned by getCause; the two-argument constructor leaves it null.
     */
    protected Throwable cause;

    public NHEError(int errorCode, String message, Throwable cause) {
        super(genMessage(errorCode, message), cause);
        this.cause = cause;
        this.errorCode = errorCode;
    }

    /**
     * generate error message
     *
     * @param errorCode    error code
     * @param errorMessage error message
     * @return a error message. for example:[-22345]JSONObject["name"] not found
     */
    private static String genMessage(int errorCode, String errorMessage) {
        return "[" + errorCode + "] " + errorMessage;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public NHEError(int errorCode, String errorMessage) {
        super(genMessage(errorCode, errorMessage));
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
