/* Stand-in for the PayPal checkout SDK (billing), which is not available on the JVM host. */
package com.paypal.android.paypalnativepayments;

/** Stand-in for the PayPal native checkout result (billing SDK, not available on the JVM host). */
public class PayPalNativeCheckoutResult {
    private final String orderId;
    private final String payerId;

    public PayPalNativeCheckoutResult(String orderId, String payerId) {
        this.orderId = orderId;
        this.payerId = payerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayerId() {
        return payerId;
    }
}
