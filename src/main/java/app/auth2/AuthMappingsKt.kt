package app.auth2

import android.content.Context
import com.paypal.android.platform.authsdk.authinterface.AuthenticationError
import com.paypal.android.platform.authsdk.authinterface.AuthenticationState
import com.paypal.openid.AuthorizationException
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import org.json.JSONObject

// Falls back to a fresh random GUID when the risk payload cannot be parsed.
fun String.toAppGuid(): String = try {
    // A missing key yields an empty string, not the fallback; only unparseable JSON reaches the
    // catch.
    JSONObject(this).optString("app_guid")
} catch (e: Exception) {
    UUID.randomUUID().toString()
}

// Falls back to the package name when the risk payload cannot be parsed.
fun String.toAppID(context: Context): String = try {
    JSONObject(this).optString("app_id")
} catch (e: Exception) {
    context.packageName
}

/**
 * Every state other than LoggedIn maps to Remembered.
 */
fun LoginState.toAuthState() = if (this == LoginState.LoggedIn) {
    AuthenticationState.LoggedIn
} else {
    AuthenticationState.Remembered
}

fun AuthorizationException.toAuthenticationError(): AuthenticationError = AuthenticationError.Auth(
    this.message,
    this.message,
    "",
    this.message,
    AuthenticationError.AuthError.AuthenticationFailure,
    null
)

// Reduces a URL to "protocol://host", defaulting to the production API host.
fun String.toBaseUrl(): String = try {
    val url = URL(this)
    "${url.protocol}://${url.host}"
} catch (e: MalformedURLException) {
    "https://api.paypal.com"
}
