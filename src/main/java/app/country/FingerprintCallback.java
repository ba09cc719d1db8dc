/*
 * Callbacks that report fingerprint authentication errors, help messages, success with a key name,
 * and failure.
 */
package app.country;

public interface FingerprintCallback {

    void onAuthenticationError(int errMsgId, String errString);
    void onAuthenticationHelper(int helpMsgId, String helpString);
    void onAuthenticationSucceeded(String keyName);
    void onAuthenticationFail();
}
