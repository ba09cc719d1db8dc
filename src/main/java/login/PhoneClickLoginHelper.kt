/*
 * Wraps a phone-number one-click authentication SDK in a singleton. `init` creates the SDK helper
 * once from the application context and registers one shared token listener. Two flows then report
 * through that listener. `checkPhoneAuthAvailable` sets `checkMode` to 1 and answers an
 * `AuthAvailListener`. `openAuthPage` rebuilds the custom auth page, sets `checkMode` to 2 and
 * answers a `LoginTokenCallback`. The listener branches first on the result code and then on
 * `checkMode`, so the mode last set decides who hears a failure. Both flows return silently until
 * `init` has run, and `closeAuthPage` dismisses the page and drops both listeners.
 */
package login

import android.content.Context
import android.graphics.Color
import android.view.View
import analytics4.StatisticsManager
import app.login.LoginSupportConfig
import app.pay.wechat.WeChatPayHelper
import app.router.RouterManager
import app.url.UrlConfig
import com.priberio.common.util.WebPageIntents
import com.priberio.commonbase.util.ToastUtil
import com.priberio.service.IWebService
import com.priberio.usercenter.R
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.v2.nhe.common.CLLog
import event.ThirdLoginEvent
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

object PhoneClickLoginHelper {
    private const val TAG = "PhoneClickLoginHelper"

    /**
     * Stays null until `init`, and each public flow that uses it returns early or yields an empty
     * result while it is null.
     */
    private var authHelper: PhoneNumberAuthHelper? = null

    private var sdkReady = true

    // 1=检测本机验证可用性
    // 2=拉起本机验证授权页
    private var checkMode = -1

    /**
     * Set by `openAuthPage` and cleared by `closeAuthPage`. It hears failures only while
     * `checkMode` is 2, but hears code 600000 in any mode.
     */
    private var tokenListener: LoginTokenCallback? = null

    /**
     * Set by `checkPhoneAuthAvailable` and cleared by `removeCheckAuthAvailListener` or
     * `closeAuthPage`.
     */
    private var availListener: AuthAvailListener? = null

    /**
     * Calling this more than once does nothing after the first call, because the helper is created
     * only while `authHelper` is null.
     */
    fun init(context: Context) {
        if (authHelper == null) {
            CLLog.d(TAG, "PhoneClickLoginHelper init")

            // Using the application context keeps the long-lived singleton from holding on to an
            // Activity.
            val appContext = context.applicationContext

            val phoneHelper = PhoneNumberAuthHelper.getInstance(
                appContext,
                null
            )
            authHelper = phoneHelper

            // This single listener serves both the availability check and the token request, which
            // is why `checkMode` must be set before each SDK call.
            phoneHelper!!.setAuthListener(tokenResultListener)
            phoneHelper.setAuthSDKInfo("YOUR_PHONE_AUTH_SDK_INFO")
        }
    }

    //====================== 检测免密码登录状态 ======================

    fun checkPhoneAuthAvailable(listener: AuthAvailListener) {
        if (authHelper == null) {
            return
        }
        CLLog.d(TAG, "start checkPhoneAuthAvailable")
        // The listener and mode are stored before the asynchronous check starts, so the shared
        // listener already knows where to send the result.
        this.availListener = listener
        checkMode = 1

        // The answer arrives in `tokenResultListener`. Code 600024 goes to `authAvail`, and any
        // other result goes to `authUnAvail` while the mode is still 1.
        authHelper?.checkEnvAvailable(2)
    }

    /**
     * Only the availability listener is cleared. Later results reach nobody because of the safe
     * call.
     */
    fun removeCheckAuthAvailListener() {
        this.availListener = null
    }

    // 本机号码认证结果回调，参数为结果的 JSON 字符串
    private val tokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(token: String?) {
            // A null JSON payload is ignored, so no listener hears anything.
            if (token == null) {
                return
            }
            val tokenRet = TokenRet.fromJson(token)
            CLLog.d(TAG, "getTokenResult,tokenRet=$tokenRet")

            // Only these three codes are handled here. Any other code received through the success
            // callback falls through to the mode check below and is reported as a failure.
            when (tokenRet.code) {
                // 获取token成功
                "600000" -> {
                    CLLog.d(TAG, "get token success")
                    tokenListener?.onTokenSuccess(tokenRet.token)
                    return
                }
                // 唤起授权页
                "600001" -> {
                    CLLog.d(TAG, "open phone auth page success")
                    return
                }
                // 本机验证环境可用
                "600024" -> {
                    // Warms up the login page with a 5000 ms timeout, whose outcome is only logged
                    // by `PreLoginCallback`. Availability is reported whatever `checkMode` holds.
                    authHelper?.accelerateLoginPage(5000, PreLoginCallback())
                    availListener?.authAvail(tokenRet)
                    return
                }
                else -> {
                }
            }
            // For example, an unlisted code during `openAuthPage` (mode 2) becomes `onTokenFail`,
            // and during a check (mode 1) becomes `authUnAvail`. While the mode is still -1,
            // nothing is reported.
            when (checkMode) {
                1 -> {
                    CLLog.d(TAG, "checkPhoneAuthAvailable fail,tokenRet=$tokenRet")
                    availListener?.authUnAvail(tokenRet.code)
                }
                2 -> {
                    CLLog.d(TAG, "get token fail,tokenRet=$tokenRet")
                    tokenListener?.onTokenFail(tokenRet.code, tokenRet.msg)
                }
            }
        }

        // Skips the code switch. In mode 2 it also hides the SDK's loading indicator before
        // reporting the failure.
        override fun onTokenFailed(token: String?) {
            if (token == null) {
                return
            }
            val tokenRet = TokenRet.fromJson(token)
            when (checkMode) {
                1 -> {
                    CLLog.d(TAG, "checkPhoneAuthAvailable fail,tokenRet=$tokenRet")
                    availListener?.authUnAvail(tokenRet.code)
                }
                2 -> {
                    CLLog.d(TAG, "get token fail,tokenRet=$tokenRet")
                    authHelper?.hideLoginLoading()
                    tokenListener?.onTokenFail(tokenRet.code,tokenRet.msg)
                }
            }
        }
    }

    /**
     * Only logs the outcome of the page warm-up started on code 600024.
     */
    private class PreLoginCallback : PreLoginResultListener {
        override fun onTokenSuccess(vendor: String?) {
            CLLog.d(TAG, "accelerateLoginPage success,vendor=$vendor")
        }

        override fun onTokenFailed(vendor: String?, msg: String?) {
            CLLog.d(TAG, "accelerateLoginPage fail,vendor=$vendor,msg=$msg")
        }
    }

    //====================== 自定义授权页 ======================

    class AuthViewDelegate(private val context: Context) : AbstractPnsViewDelegate() {
        /**
         * Shows an icon for each supported alternative login; WeChat also requires the app to be
         * installed. Only the WeChat icon gets a click handler here. The phone icon is always
         * hidden, and the heading shows only if at least one alternative became visible.
         */
        override fun onViewCreated(view: View) {
            var showOtherLoginWaySection = false
            if (LoginSupportConfig.supportFacebookLogin()) {
                rootView.findViewById<View>(R.id.iv_login_with_facebook)!!.visibility = View.VISIBLE
                showOtherLoginWaySection = true
            }
            if (LoginSupportConfig.supportAppleLogin()) {
                rootView.findViewById<View>(R.id.iv_login_with_apple)!!.visibility = View.VISIBLE
                showOtherLoginWaySection = true
            }
            if (LoginSupportConfig.supportWxLogin() && WeChatPayHelper.isWXAppInstalled(context)) {
                rootView.findViewById<View>(R.id.iv_login_with_wx)!!.let { wxIcon ->
                    wxIcon.visibility = View.VISIBLE
                    wxIcon.setOnClickListener { onWxLoginClick(it) }
                }
                showOtherLoginWaySection = true
            }
            rootView.findViewById<View>(R.id.iv_login_with_phone)!!.visibility = View.GONE
            //如有其他登录方式 请将 R.id.tv_login_way 显示
            rootView.findViewById<View>(R.id.tv_login_way)!!.visibility =
                if (showOtherLoginWaySection) View.VISIBLE else View.GONE
        }

        private fun onWxLoginClick(view: View) {
            // Closing first also nulls `tokenListener`, so a token result arriving afterwards is
            // not delivered to the pending phone grant.
            closeAuthPage()
            StatisticsManager.getInstance().onCountTimes("1_Login_Wx_Click")
            // The WeChat login itself is left to whatever subscribes to `ThirdLoginEvent` on the
            // default bus.
            EventBus.getDefault().post(ThirdLoginEvent(LoginType.WX))
        }
    }

    /**
     * Runs on every `openAuthPage`. The earlier XML config is removed before the new one is added,
     * so repeated opens replace the custom layout instead of stacking it.
     */
    private fun configureAuthUi(context: Context) {
        if (authHelper == null) {
            return
        }

        val authRegisterViewConfig = AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.layout_phone_one_click_login, AuthViewDelegate(context))
            .build()

        authHelper?.removeAuthRegisterXmlConfig()
        authHelper?.addAuthRegisterXmlConfig(authRegisterViewConfig)

        // Routes the auth page's control events to `onAuthPageEvent`.
        authHelper?.setUIClickListener(AuthUIControlClickListener { code, context, jsonObj ->
            onAuthPageEvent(code, context, jsonObj)
        })

        // When the carrier is unknown, `getVendorName` is empty and the slogan reads "由提供号码认证服务".
        // The privacy URL keeps only the part before the first "?", so "page?lang=zh" becomes
        // "page".
        val authUIConfig = AuthUIConfig.Builder()
            .setNavHidden(true)
            .setStatusBarColor(0)
            .setLightColor(true)
            .setAuthPageActIn("actiondialog_fade_in", "actiondialog_fade_out")
            .setAuthPageActOut("actiondialog_fade_in", "actiondialog_fade_out")
            .setLogoImgPath("image_common_nav_logoicon")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .setLogoOffsetY(0)
            .setNumberColor(context.resources.getColor(R.color.color_common_label_primary_text))
            .setNumberSize(24)
            .setNumFieldOffsetY(116)
            .setSloganTextColor(context.resources.getColor(R.color.color_common_label_secondary_text))
            .setSloganTextSize(13)
            .setSloganText("由${getVendorName()}提供号码认证服务")
            .setSloganOffsetY(161)
            .setPrivacyOffsetY(216)
            .setPrivacyTextSize(13)
            .setAppPrivacyColor(
                context.resources.getColor(R.color.color_common_label_secondary_text),
                context.resources.getColor(R.color.color_common_base_custom)
            )
            .setPrivacyBefore("我已阅读并同意")
            .setPrivacyEnd("，未注册的手机号码将自动创建账号")
            .setAppPrivacyOne("《使用条款》", UrlConfig.getIns().URL_USER_AGREEMENT)
            .setAppPrivacyTwo(
                "《隐私政策》",
                WebPageIntents.getPrivacyPolicyUrl(context).split("?")[0]
            )
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setPrivacyMargin(26)
            .setUncheckedImgPath("image_phone_login_uncheck")
            .setCheckedImgPath("image_phone_login_check")
            .setCheckBoxWidth(14)
            .setCheckBoxHeight(14)
            .setLogBtnToastHidden(true)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnTextSize(16)
            .setLogBtnHeight(48)
            .setLogBtnMarginLeftAndRight(26)
            .setLogBtnBackgroundPath("common_btn_confirm_bg")
            .setLogBtnOffsetY(299)
            .setSwitchAccText("使用其他号码登录")
            .setSwitchAccTextSize(14)
            .setSwitchAccTextColor(context.resources.getColor(R.color.color_common_base_custom))
            .setSwitchOffsetY(366)
            .create()
        // Applied inside `openAuthPage` before `getLoginToken`, so the page opens with this
        // styling.
        authHelper?.setAuthUIConfig(authUIConfig)
    }

    /**
     *   code  700002 : 点击了协议 checkBox
     *   code  700004 : 点击了协议链接
     */
    private fun onAuthPageEvent(code: String, context: Context, jsonObj: String) {
        // Codes other than the two documented ones are only logged.
        CLLog.d(TAG, "code=$code,jsonObj:$jsonObj")
        var jsonObject: JSONObject
        when (code) {
            "700002" -> {
                //获取协议勾选框状态
                jsonObject = JSONObject(jsonObj)
                val checked = jsonObject.optBoolean("isChecked")
                if (!checked) {
                    // A toast appears only when the checkbox is cleared; checking it shows
                    // nothing.
                    ToastUtil.showShortToast(context, "请阅读并同意协议")
                }
            }
            "700004" -> {
                jsonObject = JSONObject(jsonObj)
                val privacyUrl = jsonObject.optString("url")

                // The agreement link is opened through the web service that the router supplies,
                // using the URL the SDK reported.
                val webService = RouterManager.getInstance()
                    .getProvider("/web/WebServiceImpl") as IWebService
                webService.openWebPage(privacyUrl, "get")
            }
        }
    }

    /**
     * Clears both listeners so late results from the closed page are dropped. `checkMode` is left
     * unchanged.
     */
    fun closeAuthPage() {
        authHelper?.hideLoginLoading()
        authHelper?.quitLoginPage()
        availListener = null
        tokenListener = null
    }

    //====================== 免密码登录 ======================

    fun openAuthPage(context: Context, callback: LoginTokenCallback) {
        // Without `init` this returns silently and the callback is never invoked.
        if (authHelper == null) {
            return
        }

        CLLog.d(TAG, "open phone auth page")
        // The UI, callback and mode are all set before the token request, because its result comes
        // back through the shared listener.
        configureAuthUi(context)
        this.tokenListener = callback
        checkMode = 2

        // Waits up to 5000 ms. Code 600000 delivers the token, and 600001 only logs that the page
        // opened.
        authHelper?.getLoginToken(context, 5000)
    }

    fun getVendor(): String {
        // Returns an empty string when the helper is uninitialized or reports no carrier name.
        return authHelper?.currentCarrierName ?: ""
    }

    fun getVendorName(): String {
        // Maps the carrier code to its Chinese display name. Any other value maps to an empty
        // string.
        return when (getVendor()) {
            "CMCC" -> "中国移动"
            "CUCC" -> "中国联通"
            "CTCC" -> "中国电信"
            else -> ""
        }
    }

    fun getVendorStatistic(): String {
        // For example, "CUCC" gives "2", and an unknown or empty carrier gives "4".
        return when (getVendor()) {
            "CMCC" -> "1"
            "CUCC" -> "2"
            "CTCC" -> "3"
            else -> "4"
        }
    }

    interface AuthAvailListener {
        /**
         * Receives the whole parsed result, while `authUnAvail` gets only the code.
         */
        fun authAvail(ret: TokenRet)
        fun authUnAvail(code: String)
    }

    interface LoginTokenCallback {
        fun onTokenSuccess(token: String)
        fun onTokenFail(code: String, msg: String)
    }
}
