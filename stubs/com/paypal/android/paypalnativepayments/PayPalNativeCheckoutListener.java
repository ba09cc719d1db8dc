/* Stand-in for the PayPal checkout SDK (billing), which is not available on the JVM host. */
package com.paypal.android.paypalnativepayments;

import com.paypal.android.corepayments.PayPalSDKError;

/** Stand-in for the PayPal native checkout listener (billing SDK, not available on the JVM host). */
public interface PayPalNativeCheckoutListener {
    void onPayPalCheckoutStart();

    void onPayPalCheckoutSuccess(PayPalNativeCheckoutResult result);

    void onPayPalCheckoutFailure(PayPalSDKError error);

    void onPayPalCheckoutCanceled();
}
