/*
 * Bundles an authentication context with the listener to notify, and tags each request with a
 * random UUID string unless a requestId is passed.
 */
package app.auth4

import com.paypal.android.platform.authsdk.authinterface.Authentication
import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext
import java.util.UUID

sealed class AuthRequest(
    val authenticationContext: AuthenticationContext,
    val listener: Authentication.Listener,
    val requestId: String = UUID.randomUUID().toString()
) {
    /**
     * Passes no requestId, so each instance gets its own new UUID.
     */
    class SimpleAuthRequest(
        authenticationContext: AuthenticationContext,
        listener: Authentication.Listener,
    ) : AuthRequest(authenticationContext, listener)
}
