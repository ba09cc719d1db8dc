/*
 * Starts a WeChat authorization request through the SDK handle held by WeChatPayHelper. The
 * caller's callback is kept in a static field, where code outside this instance can reach it.
 */
package login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.pay.wechat.WeChatPayHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.v2.nhe.common.CLLog

class WeChatLogin(override var auto: Boolean = false) : ThirdLoginProvider {


    companion object {
        /**
         * Shared across instances; each grant overwrites it, and reading it before any grant
         * throws UninitializedPropertyAccessException.
         */
        lateinit var mCallback: LoginCallback
    }

    override fun grant(activity: Activity, callback: LoginCallback) {
        mCallback = callback
        //提示：
        //调用相关功能前，建议先调用判断微信版本是否支持相关功能
        //如判断微信版本是否支持登录
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        // Throws if WeChatPayHelper.iwxapi has not been set.
        WeChatPayHelper.iwxapi!!.sendReq(req);
    }

    /**
     * Only logs; nothing here reaches mCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        CLLog.d("TAG", "url = ${0}")
    }

    override fun grant(fragment: Fragment, callback: LoginCallback) {

        // Sends the same request as the Activity overload.
        mCallback = callback
        //提示：
        //调用相关功能前，建议先调用判断微信版本是否支持相关功能
        //如判断微信版本是否支持登录
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        WeChatPayHelper.iwxapi!!.sendReq(req);
    }
}
