/*
 * Ties each of the two environments to a fixed pair of base addresses. They are passed to the
 * constructor in order and read back through two getters, and nothing changes them.
 */
package paypal.core;

public enum PayPalEnvironment {
    LIVE("https://api.paypal.com", "https://www.paypal.com"),
    SANDBOX("https://api.sandbox.paypal.com", "https://www.sandbox.paypal.com");

    final private String url;
    final private String graphQLEndpoint;

    private PayPalEnvironment(String url, String graphQLEndpoint) {
        this.url = url;
        this.graphQLEndpoint = graphQLEndpoint;
    }

    public final String getGraphQLEndpoint$CorePayments_release() {
        return this.graphQLEndpoint;
    }

    public final String getUrl$CorePayments_release() {
        return this.url;
    }
}
