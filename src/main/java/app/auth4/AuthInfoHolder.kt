/*
 * Keeps one process-wide, mutable AuthInfo that any caller can replace, starting from an AuthInfo
 * built with null.
 */
package app.auth4

import com.paypal.android.platform.authsdk.authinterface.AuthInfo

object AuthInfoHolder {
    var authInfo: AuthInfo = AuthInfo(null)
}
