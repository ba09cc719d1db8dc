/*
 * Holds one access token as a string: set, read and clear it, and check it against an
 * authentication context.
 */
package app.auth3;

import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext;

public interface AccessTokenStore {
    void setAccessToken(String token);
    String getAccessToken();
    void clear();
    boolean isValidToken(AuthenticationContext authenticationContext);
}
