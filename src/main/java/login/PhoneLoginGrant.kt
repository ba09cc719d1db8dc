/*
 * Plugs the one-click phone login into the `ThirdLoginProvider` contract. Each `grant` initializes
 * `PhoneClickLoginHelper`, opens its auth page with this object as the token callback, and turns
 * the token or failure into `LoginCallback` calls.
 */
package login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class PhoneLoginGrant(isAuto: Boolean) : ThirdLoginProvider, PhoneClickLoginHelper.LoginTokenCallback {

    private var callback: LoginCallback? = null

    override var auto: Boolean = isAuto

    override fun grant(activity: Activity, callback: LoginCallback) {
        this.callback = callback
        PhoneClickLoginHelper.init(activity)
        PhoneClickLoginHelper.openAuthPage(activity, this)
    }

    override fun grant(fragment: Fragment, callback: LoginCallback) {
        this.callback = callback
        // If the fragment is not attached, the callback is stored but no page opens, so it is
        // never called.
        fragment.activity?.let {
            PhoneClickLoginHelper.init(fragment.requireActivity())
            PhoneClickLoginHelper.openAuthPage(fragment.requireActivity(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //没有回调
    }

    override fun onTokenSuccess(token: String) {
        // The token is stored under "accessToken", and the secondary constructor leaves account,
        // key and extra empty.
        val thirdInfo = ThirdInfoModel(
            LoginType.PHONE, mapOf(
                "accessToken" to token
            )
        )
        callback?.grantSuccess(this, thirdInfo)
    }

    override fun onTokenFail(code: String, msg: String) {
        // The SDK's string result code is converted to an Int for `grantError`.
        callback?.grantError(this, LoginType.PHONE, Integer.parseInt(code), msg)
    }
}
