/*
 * Exception type that carries a numeric error code from the ErrorCode constants. Its message is
 * formatted as "[code] msg", and getCause returns the cause stored in its own field.
 */
package com.bradevio.v4.httpclient;

/**
 * the error notice when send http request.
 */
public class NHEError extends Exception {
  /**
   * Numeric codes passed as errorCode; SERVICE_DATA_ERROR lies outside the 1000xx range of the
   * others.
   */
  public interface ErrorCode {
    int PARAM_MISSING = 100000;
    int TIME_OUT_OF_REGION = 100001;
    int RESPONSE_ERROR = 100002;
    int TOKEN_INVALID = 100003;
    int RESPONSE_FAIL = 100004;
    int REQUEST_TIME_OUT = 100005;
    int SERVICE_DATA_ERROR = 283505;
  }

  /**
   * Returned by getCause; it stays null when the two-argument constructor is used.
   */
  protected Throwable cause;

  protected int errorCode;
  protected String errorMessage;


  /**
   * errorMessage keeps the raw msg, without the code prefix.
   */
  public NHEError(int errorCode, String msg) {
    super(genMessage(errorCode, msg));
    this.errorCode = errorCode;
    this.errorMessage = msg;
  }

  public NHEError(int errorCode, String msg, Throwable throwable) {
    super(genMessage(errorCode, msg), throwable);
    this.cause = throwable;
    this.errorCode = errorCode;
  }

  private static String genMessage(int errorCode, String errorMsg) {
    StringBuilder builder = new StringBuilder();
    // For example, genMessage(100005, "timeout") gives "[100005] timeout".
    builder.append("[").append(errorCode).append("] ").append(errorMsg);
    return builder.toString();
  }

  @Override
  public Throwable getCause() {
    return cause;
  }

  public int getErrorCode() {
    return errorCode;
  }

}
