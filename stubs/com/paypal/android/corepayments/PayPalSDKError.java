/* Stand-in for the PayPal checkout SDK (billing), which is not available on the JVM host. */
package com.paypal.android.corepayments;

/** Stand-in for the PayPal SDK's error (billing SDK, not available on the JVM host). */
public class PayPalSDKError extends Exception {
    private final int code;
    private final String errorDescription;

    public PayPalSDKError(int code, String errorDescription) {
        super(errorDescription);
        this.code = code;
        this.errorDescription = errorDescription;
    }

    public int getCode() {
        return code;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
