/*
 * Passes third-party login calls on to whichever ThirdLoginProvider was set. Until setLoginPlat is
 * called, grant and onActivityResult do nothing.
 */
package login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

class LoginManager2 {
    private var thirdPartyLogin: ThirdLoginProvider? = null //第三方登录平台


    /**
     * The null-safe call means that with no provider, this returns without ever invoking the
     * callback.
     */
    public fun grant(activity: Activity, callback: LoginCallback) {
        thirdPartyLogin?.grant(activity, callback)
    }

    /**
     * Shared by all instances, so a single value is seen across the whole process.
     */
    companion object {
        /**
         * 获取第三方用户账号，用于账号登录
         */
        public var thirdInfoModel: ThirdInfoModel? = null
    }

    /**
     * 该函数需要在调用了提供登录授权API函数的Activity的onActivityResult()函数中进行调用
     *
     */
    public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        thirdPartyLogin?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 设置第三方登录平台。
     *
     */
    public fun setLoginPlat(thirdPartyLogin: ThirdLoginProvider) {
        this.thirdPartyLogin = thirdPartyLogin
    }

    public fun grant(fragment: Fragment, callback: LoginCallback) {
        thirdPartyLogin?.grant(fragment, callback)
    }
}
