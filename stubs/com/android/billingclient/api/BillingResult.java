package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (not served by Maven; Google Play is not reachable here).
 * The response code and debug message of a billing call.
 */
public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public static final class Builder {
        private final BillingResult result = new BillingResult();

        private Builder() {
        }

        public Builder setResponseCode(int code) {
            result.responseCode = code;
            return this;
        }

        public Builder setDebugMessage(String message) {
            result.debugMessage = message;
            return this;
        }

        public BillingResult build() {
            return result;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
