/*
 * Runs Apple sign-in through an in-app web page opened for a result, then turns the returned
 * extras into a ThirdInfoModel. grant stores the caller's callback and opens the authorize URL;
 * the host must forward its onActivityResult here, and results with any other request code are
 * ignored. Every outcome first sets or clears LoginManager2.thirdInfoModel and then notifies the
 * callback. Each grant call replaces the stored callback, so only the latest caller hears the
 * result.
 */
package login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.common.AppBuildConfig
import app.router.RouterManager
import com.priberio.service.IWebService
import com.v2.nhe.common.CLLog
import com.v2.nhe.dns.CLDNS
import org.json.JSONObject

class AppleLoginProvider @JvmOverloads constructor(
    override var auto: Boolean = false,
) : ThirdLoginProvider {
    private val tag = this::class.java.simpleName
    /**
     * Tags the web page request so onActivityResult can pick out its own result.
     */
    private val requestCode = 1000
    private var callback: LoginCallback? = null
    /**
     * Resolved through the router when the provider is built; the cast fails if the registered
     * provider is not an IWebService.
     */
    private val webService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService

    private fun buildAppleAuthUrl(): String {
        // The client id and the redirect path switch together on the build variant, so the two
        // must stay paired.
        val clientId = if (AppBuildConfig.isBluebirdEn()) "YOUR_APPLE_SERVICE_ID_EN" else "YOUR_APPLE_SERVICE_ID"
        val redirectUri = if (AppBuildConfig.isBluebirdEn()) "/oauth/third/apple/callback/easeLifeEn" else "/oauth/third/apple/callback"
        // Asks Apple to form-post both an authorization code and an id_token to the redirect on
        // the H5 domain. The redirect is the domain joined to the path and is not URL-encoded.
        val authUrl = "https://appleid.apple.com/auth/authorize?client_id=$clientId&redirect_uri=${CLDNS.getIotH5Domain()}$redirectUri&response_type=code%20id_token&response_mode=form_post&scope=name%20email"
        CLLog.d(tag, "url = $authUrl")
        return authUrl
    }

    override fun grant(activity: Activity, callback: LoginCallback) {
        this.callback = callback
        webService.openWebPageWithResult(activity, buildAppleAuthUrl(), "get", null, requestCode)
    }

    /**
     * The page is opened on the fragment's host activity, so the result arrives there and must be
     * forwarded.
     */
    override fun grant(fragment: Fragment, callback: LoginCallback) {
        this.callback = callback
        webService.openWebPageWithResult(fragment.activity, buildAppleAuthUrl(), "get", null, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode) return
        if (resultCode == Activity.RESULT_OK) {
            val error = data?.getStringExtra("error")
            val code = data?.getStringExtra("code")
            val idToken = data?.getStringExtra("id_token")
            val thirdUniqueKey = data?.getStringExtra("thirdUniqueKey")
            val userJson = data?.getStringExtra("user")

            // A user cancellation is checked before the missing-field test, so it reports
            // grantCancel rather than an error.
            if (error != null && error == "user_cancelled_authorize") {
                LoginManager2.thirdInfoModel = null
                callback?.grantCancel(this, LoginType.APPLE)
            } else if (code == null || idToken == null || thirdUniqueKey == null) {
                LoginManager2.thirdInfoModel = null
                callback?.grantError(this, LoginType.APPLE, 0, "code or id_token or thirdUniqueKey is null")
            } else {
                val model = ThirdInfoModel(
                    platform = LoginType.APPLE,
                    data = mapOf("idToken" to idToken, "code" to code)
                )
                model.thirdUniqueKey = thirdUniqueKey

                val name = JSONObject()
                if (!TextUtils.isEmpty(userJson)) {
                    // Expects the user extra to hold a "name" object with optional firstName and
                    // lastName fields.
                    val userObj = JSONObject(userJson).getJSONObject("name")
                    val firstName = userObj.optString("firstName", "")
                    val lastName = userObj.optString("lastName", "")
                    // The parts are joined with no separator, so "Ann" and "Lee" become "AnnLee".
                    name.put("name", "$firstName$lastName")
                } else {
                    name.put("name", "")
                }
                // Stored as JSON such as {"name":"AnnLee"}, or {"name":""} when no user extra came
                // back.
                model.extra = name.toString()
                LoginManager2.thirdInfoModel = model
                callback?.grantSuccess(this, model)
            }
        } else {
            // 用户取消
            LoginManager2.thirdInfoModel = null
            // Any result other than RESULT_OK is treated as a cancellation.
            callback?.grantCancel(this, LoginType.APPLE)
        }
    }
}
