/* Stand-in for the PayPal checkout SDK (billing), which is not available on the JVM host. */
package com.paypal.android.corepayments;

/** Stand-in for the PayPal SDK's client configuration (billing SDK, not available on the JVM host). */
public class CoreConfig {
    private final String clientId;
    private final Environment environment;

    public CoreConfig(String clientId, Environment environment) {
        this.clientId = clientId;
        this.environment = environment;
    }

    public String getClientId() {
        return clientId;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
