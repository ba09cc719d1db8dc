/*
 * Read-only credential values: account, password, product key, token and getUnifiledId.
 */
package app.credentials;

public interface Credentials2 {
    String getAccount();

    String getPassword();

    String getProductKey();

    String getToken();

    String getUnifiledId();
}
