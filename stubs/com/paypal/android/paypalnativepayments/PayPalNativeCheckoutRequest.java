/* Stand-in for the PayPal checkout SDK (billing), which is not available on the JVM host. */
package com.paypal.android.paypalnativepayments;

/** Stand-in for the PayPal native checkout request (billing SDK, not available on the JVM host). */
public class PayPalNativeCheckoutRequest {
    private final String orderId;

    public PayPalNativeCheckoutRequest(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
