/*
 * Each listener here is called at once, on the caller's thread, before the method returns; Play
 * Billing instead answers later, on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for Google Play Billing (not served by Maven; Google Play is not reachable here).
 * The billing service can never be connected, so set-up answers BILLING_UNAVAILABLE, the client
 * never becomes ready and every call answers SERVICE_DISCONNECTED: nothing is ever paid.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This does nothing, and build() checks nothing. Play Billing's build() throws if pending
         * purchases were not enabled or no purchases listener was set.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    public boolean isReady() {
        return false;
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(result(BillingResponseCode.BILLING_UNAVAILABLE,
                "Google Play billing is not available on this device"));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(disconnected(), params.getPurchaseToken());
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(disconnected(), null);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult r = disconnected();
        if (listener != null) {
            listener.onPurchasesUpdated(r, null);
        }
        return r;
    }
}
