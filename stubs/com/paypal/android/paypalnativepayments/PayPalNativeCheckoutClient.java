/* Stand-in for the PayPal checkout SDK (billing), which is not available on the JVM host. */
package com.paypal.android.paypalnativepayments;

import android.app.Application;

import com.paypal.android.corepayments.CoreConfig;

/**
 * Stand-in for the PayPal native checkout client (billing SDK, not available on the JVM host).
 * No PayPal sheet can open here: a checkout starts and is then cancelled, so nothing is paid.
 */
public class PayPalNativeCheckoutClient {
    private PayPalNativeCheckoutListener listener;

    public PayPalNativeCheckoutClient(Application application, CoreConfig config, String returnUrl) {
    }

    public void setListener(PayPalNativeCheckoutListener listener) {
        this.listener = listener;
    }

    public void startCheckout(PayPalNativeCheckoutRequest request) {
        if (listener != null) {
            listener.onPayPalCheckoutStart();
            listener.onPayPalCheckoutCanceled();
        }
    }
}
