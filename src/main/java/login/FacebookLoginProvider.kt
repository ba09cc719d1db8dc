/*
 * Signs in with the Facebook SDK and builds a ThirdInfoModel from the user's Graph profile. The
 * constructor creates a CallbackManager and registers this object as the login callback on the
 * shared LoginManager. grant checks that the Facebook app is installed, logs out any current
 * token, and starts a public_profile login. The host forwards onActivityResult to the
 * CallbackManager, which calls onSuccess, onCancel or onError. onSuccess then runs an async Graph
 * "me" request, and handleFbUserInfo stores the model in LoginManager2.thirdInfoModel and notifies
 * the callback.
 */
package login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.priberio.commonbase.util.ToastUtil
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.v2.nhe.common.CLLog
import org.json.JSONObject

class FacebookLoginProvider @JvmOverloads constructor(
    override var auto: Boolean = false
) : ThirdLoginProvider, FacebookCallback<LoginResult> {
    private val tag = this::class.java.simpleName
    private var callback: LoginCallback? = null
    private var callbackManager: CallbackManager? = null

    init {
        // Registration must happen before any login starts, or the SDK would have no callback to
        // deliver results to.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }

    /**
     * Runs asynchronously; the lambda fires when the response arrives. A null obj still leads to
     * grantSuccess, just with an empty name.
     */
    private fun requestFbUserInfo(token: AccessToken?) {
        GraphRequest.newMeRequest(
            token
        ) { obj: JSONObject?, response: GraphResponse? ->
            handleFbUserInfo(this, token, obj, response)
        }.apply {
            val bundle = Bundle()
            // Requests id, name, gender and picture, though only the name is read from the
            // response.
            bundle.putString("fields", "id,name,gender,picture")
            parameters = bundle
        }.executeAsync()
    }

    override fun grant(activity: Activity, callback: LoginCallback) {
        this.callback = callback

        // getPackageInfo throws NameNotFoundException when the app is absent, which leaves
        // isInstall null.
        var isInstall: PackageInfo? = null
        try {
            isInstall = activity.packageManager.getPackageInfo("com.facebook.katana", 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (isInstall == null) {
            // Sends the user to the store listing instead. A toast is shown only if no app can
            // open the market URI, and grant returns without notifying the callback.
            try {
                val localIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.facebook.katana")
                )
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(localIntent)

            } catch (e: ActivityNotFoundException) {
                ToastUtil.showLongToast(activity, "Please install Facebook first")
            }
            return
        }
        // Logging out first forces a fresh login, so onSuccess receives a newly granted token.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        LoginManager.getInstance().logIn(activity, listOf("public_profile"))

        // Suppresses the transition animation for the login screen.
        activity.overridePendingTransition(0, 0)
    }


    override fun grant(fragment: Fragment, callback: LoginCallback) {
        this.callback = callback
        var isInstall: PackageInfo? = null
        try {
            // If the fragment is detached, activity is null and isInstall stays null, so it takes
            // the store path.
            isInstall = fragment.activity?.packageManager?.getPackageInfo("com.facebook.katana", 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (isInstall == null) {

            try {
                val localIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.facebook.katana")
                )
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(localIntent)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showLongToast(fragment.activity, "Please install Facebook first")
            }
            return
        }
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        LoginManager.getInstance().loginBehavior
        // Started from the fragment, so the fragment's result must reach onActivityResult here.
        LoginManager.getInstance()
            .logInWithReadPermissions(fragment, listOf("public_profile"))
        fragment.activity?.overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The CallbackManager routes the result to onSuccess, onCancel or onError.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSuccess(result: LoginResult) {
        CLLog.d(
            tag,
            "facebook grant success,accessToken=${AccessToken.getCurrentAccessToken()?.token ?: ""},userId = ${AccessToken.getCurrentAccessToken()?.userId ?: ""}"
        )
        requestFbUserInfo(result.accessToken)
    }

    override fun onCancel() {
        CLLog.d(tag, "facebook grant cancel")
        LoginManager2.thirdInfoModel = null
        callback?.grantCancel(this, LoginType.FACEBOOK)
    }


    override fun onError(error: FacebookException) {
        CLLog.d(tag, "facebook grant error")
        LoginManager2.thirdInfoModel = null
        // An authorization failure while a token is still cached logs that token out and reports
        // code -1. Any other failure reports code 0.
        if (error is FacebookAuthorizationException && AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
            callback?.grantError(
                this,
                LoginType.FACEBOOK,
                -1,
                error.message
            )

        } else {
            callback?.grantError(
                this,
                LoginType.FACEBOOK,
                0,
                error.message
            )
        }

    }

    companion object {
        /**
         * Lives in the companion, so the provider is passed in explicitly. It can still read the
         * private tag and callback because it is declared inside the class.
         */
        private fun handleFbUserInfo(
            self: FacebookLoginProvider,
            token: AccessToken?,
            obj: JSONObject?,
            response: GraphResponse?
        ) {
            CLLog.d(self.tag, "getFbUserInfo:$obj")


            val model = ThirdInfoModel(
                platform = LoginType.FACEBOOK,
                data = mapOf("userId" to (token?.userId ?: ""), "token" to (token?.token ?: ""))
            )
            // The Facebook user id serves as the unique key.
            model.thirdUniqueKey = token?.userId ?: ""


            val name = JSONObject()
            // Uses the same {"name":...} extra shape as the Apple provider.
            name.put("name", obj?.optString("name", "") ?: "")
            model.extra = name.toString()

            LoginManager2.thirdInfoModel = model
            self.callback?.grantSuccess(self, model)
        }
    }
}
