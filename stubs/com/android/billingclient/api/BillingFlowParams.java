package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (not served by Maven; Google Play is not reachable here).
 * The product and account ids of a purchase to start.
 */
public final class BillingFlowParams {
    private SkuDetails skuDetails;
    private String obfuscatedProfileId;
    private String obfuscatedAccountId;

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedProfileId(String id) {
            params.obfuscatedProfileId = id;
            return this;
        }

        public Builder setObfuscatedAccountId(String id) {
            params.obfuscatedAccountId = id;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
