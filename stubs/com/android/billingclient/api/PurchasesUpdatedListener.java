package com.android.billingclient.api;

/**
 * Stand-in for Google Play Billing (not served by Maven; Google Play is not reachable here).
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
