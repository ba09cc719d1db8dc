/*
 * Wraps an AuthenticationContext and listener into a SimpleAuthRequest, and maps a request to a
 * Challenge whose kind depends on the context's login state.
 */
package app.auth4

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authinterface.Authentication
import com.paypal.android.platform.authsdk.authinterface.AuthenticationContext
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState

fun AuthenticationContext.toAuthRequest(authenticationListener: Authentication.Listener): AuthRequest =
    AuthRequest.SimpleAuthRequest(this, authenticationListener)

/**
 * LoggedIn yields SplitLogin and any other state yields PartnerAuthLLS; both get requestId, value
 * and extra unchanged.
 */
fun AuthRequest.toChallenge(
    value: String? = null,
    extra: String?
): Challenge = if (this.authenticationContext.authState == AuthenticationState.LoggedIn)
    Challenge.SplitLogin(
        this.requestId,
        value,
        extra
    )
else Challenge.PartnerAuthLLS(
    this.requestId,
    value,
    extra
)
