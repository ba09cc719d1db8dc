package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (not served by Maven; Google Play is not reachable here).
 * Which purchase to consume.
 */
public final class ConsumeParams {
    private String purchaseToken;

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        private Builder() {
        }

        public Builder setPurchaseToken(String token) {
            params.purchaseToken = token;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
