/* Stand-in for the PayPal checkout SDK (billing), which is not available on the JVM host. */
package com.paypal.android.corepayments;

/** Stand-in for the PayPal SDK's environment (billing SDK, not available on the JVM host). */
public enum Environment {
    LIVE,
    SANDBOX
}
