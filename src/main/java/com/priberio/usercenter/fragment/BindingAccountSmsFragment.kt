/*
 * Binds a third-party login (Facebook, Apple or WX, chosen by the ".platform" argument) to a new
 * cloud account that the user registers with an account string and a verification code. The
 * get-code button calls CloudAccountManager.getCheckCode. On success, handler2 waits 500 ms and
 * then starts the shared CountdownTimer singleton, whose ResendCountdownListener keeps the button
 * disabled for 60 ticks. The link button runs registerAccount, then RegisterCallback, then
 * loginWithCloud, then mPresenter.bindingAccount, and the presenter reports back through
 * bindAccountResult. The _binding and the timer listener are both released in onDestroyView,
 * because callbacks can arrive after the view is gone.
 */
package com.priberio.usercenter.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priberio.common.base.HomeFragment
import com.priberio.common.util.ClickableTextSpan
import com.priberio.common.util.NetworkManager2
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.WeakCallbackHandler
import com.priberio.commonbase.util.ToastUtil
import com.priberio.service.IWebService
import com.priberio.usercenter.R
import com.priberio.usercenter.databinding.FragmentBindingAccountSmsBinding
import com.priberio.usercenter.presenter.BindingAccountPresenter
import com.priberio.usercenter.task.GetCloudCheckCodeTask
import com.priberio.usercenter.task.LoginCloudListener
import com.priberio.usercenter.task.RegisterAccountTask
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult

import app.account.ThirdAccountPresenter
import app.account.ThirdAccountView
import app.common.AppBuildConfig
import app.country.CountryManager
import app.events.DialogUtils
import app.login.CloudAccountManager
import app.login.CountdownListener
import app.login.CountdownTimer
import app.preferences.EncryptedPreferences
import app.router.RouterManager
import login.LoginManager2
import login.LoginType

import java.util.UUID

/**
 * 账号绑定（手机、邮箱）
 */
class BindingAccountSmsFragment : HomeFragment(), ThirdAccountView {

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null binding getter throws between
     * those points, which is why CheckCodeCallback checks _binding before using it.
     */
    private var _binding: FragmentBindingAccountSmsBinding? = null
    private val binding: FragmentBindingAccountSmsBinding
        get() = _binding!!
    private lateinit var mPresenter: ThirdAccountPresenter
    /**
     * Stays -1 when the argument is missing; it is also the value passed to
     * processBindAccountResult, not the LoginType enum.
     */
    private var platformCode: Int = -1
    private lateinit var platform : LoginType

    // 重新获取验证码的按钮是否可用的标志位
    var canResend = true

    /**
     * Filled by RouterManager.inject in onCreateView; being lateinit, any span click before
     * injection would throw.
     */
    @Autowired(name = "/web/WebServiceImpl")
    lateinit var mWebService: IWebService

    companion object {
        /**
         * The bundle must carry an Int under ".platform" (3, 4 or 5), or setupViews throws.
         */
        fun newInstance(bundle : Bundle) : BindingAccountSmsFragment {
            return BindingAccountSmsFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before inflation so mWebService is ready before the privacy spans can be
        // clicked.
        RouterManager.getInstance().inject(this)
        _binding = FragmentBindingAccountSmsBinding.inflate(inflater, container, false)
        // The constructed object is not kept here; mPresenter is only assigned in setPresenter,
        // and bindingAccount throws if that never happened.
        BindingAccountPresenter(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    private fun setupViews(view: View) {
        arguments?.let {
            platformCode = it.getInt(".platform", -1)
        }

        // 将平台代码转换为枚举类型
        platform = when (platformCode) {
            // 3, 4 and 5 map to FACEBOOK, APPLE and WX; any other code, including the default -1,
            // makes setupViews throw IllegalArgumentException.
            3 -> LoginType.FACEBOOK
            4 -> LoginType.APPLE
            5 -> LoginType.WX
            else -> {
                throw IllegalArgumentException("platformInt code is -1")
            }
        }

        // 设置根布局尺寸变化监听
        binding.rclRoot.setOnResizeListener(this)

        //返回键
        binding.ivBack.setOnClickListener {
            // The keyboard is hidden while the activity is still attached, before the fragment is
            // popped.
            SystemUtils.hideSoftKeyboard(activity, binding.etInputAccount)
            (activity as FragmentActivity).supportFragmentManager.popBackStack()
        }

        // 监听输入验证码，用来控制关联按钮的状态
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            // This watcher is attached only to the code field; the privacy checkbox listener
            // repeats the same three-part test so either change re-evaluates btnLink.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val account = binding.etInputAccount.text.toString()
                val code = binding.etInputCode.text.toString()
                binding.btnLink.isEnabled = (!TextUtils.isEmpty(account)
                        && !TextUtils.isEmpty(code)
                        && binding.privacyCheck.isChecked)
            }

            override fun afterTextChanged(s: Editable) {

            }
        }

        val accountWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Enabled only for 11 or more characters and no running countdown, e.g. a 10-character
            // entry stays disabled, and edits during a countdown cannot re-enable it because
            // canResend is false.
            override fun afterTextChanged(s: Editable) {
                val account = binding.etInputAccount.text.toString()
                binding.btnGetCodeBindAccount.isEnabled = (!TextUtils.isEmpty(account)
                        && account.length >= 11 && canResend)
            }
        }

        binding.etInputAccount.addTextChangedListener(accountWatcher)
        binding.etInputCode.addTextChangedListener(watcher)

        // 关联账号逻辑
        binding.btnLink.setOnClickListener {
            // Returns before the loading view is shown, so nothing needs to be hidden on this
            // path.
            if (!NetworkManager2.isNetworkActive(activity)) {
                mInteractionListener.showNetInvalidDialog()
                return@setOnClickListener
            }
            SystemUtils.hideSoftKeyboard(activity, binding.etInputAccount)
            val account = binding.etInputAccount.text.toString()
            val code = binding.etInputCode.text.toString()
            // The logging view stays up until RegisterCallback or a later callback hides it.
            showLoggingView()
            registerAccount(account, code)
        }

        // 获取验证码逻辑
        binding.btnGetCodeBindAccount.setOnClickListener {
            // Branches are tested in order and the first match wins: the selected country is read
            // from encrypted "GeneralInfo" preferences only for the first test.
            val generalSp = EncryptedPreferences.getInstance(activity, "GeneralInfo")
            if (AppBuildConfig.isBluebirdEn()
                && CountryManager.getInstance().isSupportUsePhoneAndEmail(
                    generalSp.getString(".selectCountry", "")
                )
            ) {
                // Both sub-branches send the same request; only the non-"@" path shows the
                // progress circle, which CheckCodeCallback later hides.
                if (binding.etInputAccount.text.toString().contains("@")) {
                    SystemUtils.hideSoftKeyboard(activity, binding.etInputAccount)
                    CloudAccountManager.getCheckCode(
                        binding.etInputAccount.text.toString(),
                        null,
                        "mobile",
                        4,
                        CheckCodeCallback()
                    )
                } else {
                    DialogUtils.showProgressCircle(activity)
                    SystemUtils.hideSoftKeyboard(activity, binding.etInputAccount)
                    CloudAccountManager.getCheckCode(
                        binding.etInputAccount.text.toString(),
                        null,
                        "mobile",
                        4,
                        CheckCodeCallback()
                    )
                }
            } else if (AppBuildConfig.SUPPORT_IPC) {
                // This path sends the request without showing a progress circle.
                SystemUtils.hideSoftKeyboard(activity, binding.etInputAccount)
                CloudAccountManager.getCheckCode(
                    binding.etInputAccount.text.toString(),
                    null,
                    "mobile",
                    4,
                    CheckCodeCallback()
                )
            } else if (CountryManager.getInstance().isSupportUsePhoneNumber) {
                DialogUtils.showProgressCircle(activity)
                SystemUtils.hideSoftKeyboard(activity, binding.etInputAccount)
                CloudAccountManager.getCheckCode(
                    binding.etInputAccount.text.toString(),
                    null,
                    "mobile",
                    4,
                    CheckCodeCallback()
                )
            } else {
                // No request is sent when the country supports neither option, so no countdown
                // starts.
                mInteractionListener.showWarningAlertDialog(
                    getString(R.string.common_careful),
                    getString(R.string.country_not_support)
                )
            }
        }

        setupPrivacyText()
    }

    /**
     * Joins three strings and makes the first and third clickable; indexOf returns the first
     * match, so each span lands on the earliest occurrence of that text, e.g. a 14-character tip2
     * at the start spans 0 to 14.
     */
    private fun setupPrivacyText() {
        // 用户协议和隐私政策
        val toastText = getString(R.string.register_tip2) + getString(R.string.resister_tip3) + getString(R.string.register_tip4)
        val privacyText = SpannableString(toastText)
        val userSpan = ClickableTextSpan { view -> openUserAgreement(view) }
        privacyText.setSpan(userSpan, toastText.indexOf(getString(R.string.register_tip2)), toastText.indexOf(getString(R.string.register_tip2))
                + getString(R.string.register_tip2).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val privacySpan = ClickableTextSpan { view -> openPrivacyPolicy(view) }
        privacyText.setSpan(
                privacySpan,
                toastText.indexOf(getString(R.string.register_tip4)), (toastText.indexOf(getString(R.string.register_tip4))
                + getString(R.string.register_tip4).length), Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvBindingTips.text = privacyText
        // LinkMovementMethod is needed for ClickableTextSpan to receive taps; the transparent
        // highlight removes the colored block shown while pressing.
        binding.tvBindingTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvBindingTips.highlightColor = Color.TRANSPARENT

        // Uses the new isChecked value directly, because the checkbox state may not be read back
        // yet.
        binding.privacyCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            val account = binding.etInputAccount.text.toString()
            val code = binding.etInputCode.text.toString()
            binding.btnLink.isEnabled = !TextUtils.isEmpty(account) && isChecked && !TextUtils.isEmpty(code)
        }
    }

    private fun openUserAgreement(view: View) {
        // Delegates to the injected web service, which must already be set by inject.
        mWebService.openUserAgreementPage()
    }

    private fun openPrivacyPolicy(view: View) {
        mWebService.openPrivacyPolicyPage()
    }

    /**
     * 注册账号
     */
    fun registerAccount(account: String, code: String) {
        // The random UUID has its dashes removed, turning 36 characters into 32, before it is
        // passed as the second argument; the other arguments are fixed values plus the current
        // country code.
        val uuid: String = UUID.randomUUID().toString()
        CloudAccountManager.registerAccount(
            account,
            Regex("-").replace(uuid, ""),
            "mobile",
            code,
            0,
            CountryManager.getInstance().countryCode,
            4,
            RegisterCallback()
        )
    }

    /**
     * 使用当前账号登录
     */
    private fun loginWithCloud(listener: LoginCloudListener?) {
        // Reads whatever account and token the VIoTUserInfoCenter singleton holds at call time and
        // passes null as the second argument.
        CloudAccountManager.Login(
            VIoTUserInfoCenter.getInstance().account,
            null,
            VIoTUserInfoCenter.getInstance().token,
            listener
        )
    }

    inner class CheckCodeCallback : GetCloudCheckCodeTask.CheckCodeCallback {
        override fun onEnd(code: Int, phone: String, countryCode: String?) {
            // Loading is hidden first so it is cleared even when the view is already gone.
            mInteractionListener.hideLoadingView()
            val errorCode: Int = code
            if (errorCode == 0 || errorCode == 200) {
                // If the view was destroyed meanwhile, the method returns before touching binding
                // or starting the countdown.
                if (_binding == null) return
                val sendSuccess =
                    String.format(getString(R.string.register_already_send_verification_code),
                        binding.etInputAccount.text.toString())
                ToastUtil.showShortToast(activity, sendSuccess)
                // After 500 ms the handler runs callback, which ignores the message and starts the
                // 60-count timer.
                handler2.sendEmptyMessageDelayed(0, 500)
            } else {
                mInteractionListener?.processGetVerificationResult(code)
            }
        }
    }

    /**
     * 注册完成后的回调
     */
    private inner class RegisterCallback : RegisterAccountTask.RegisterCallback {
        /**
         * Codes 0 and 200 both count as success, but they take different paths: 200 goes straight
         * to processBindAccountResult(200, platformCode) without logging in, while 0 logs in and
         * then binds.
         */
        override fun onRegisterCompleted(code: Int) {
            mInteractionListener.hideLoadingView()
            val errorCode = code
            if (errorCode == 0 || errorCode == 200) {
                mInteractionListener.hideLoadingView()
                if (code != 0) {
                    mInteractionListener.processBindAccountResult(code, platformCode)
                } else {
                    loginWithCloud(object : LoginCloudListener {
                        override fun onLoginCloudCompleted(code: Int, token: Int) {
                            // A non-zero login code ends the flow here and reports the account
                            // currently stored in VIoTUserInfoCenter.
                            if (code != 0) {
                                mInteractionListener?.processLoginResult(code, token, VIoTUserInfoCenter.getInstance().account)
                            } else {
                                // 云状态置为0
                                CloudAccountManager.Cloud_Status = 0
                                // If thirdInfoModel is null, nothing further happens and no result
                                // is reported; a new dash-free UUID is generated, separate from
                                // the one used at registration.
                                LoginManager2.thirdInfoModel?.let { third ->
                                    mPresenter.bindingAccount(platform, third.thirdUniqueKey, Regex("-").replace(UUID.randomUUID().toString(), ""), third.extra, false)
                                }
                            }
                        }
                    })
                }
            } else {
                mInteractionListener.hideLoadingView()
                mInteractionListener?.processRegisterAccountResult(code)
            }
        }
    }

    /**
     * Holds a strong reference to the fragment and reads its binding, so onDestroyView must
     * replace it with a no-op listener before _binding is cleared.
     */
    class ResendCountdownListener(private val fragment: BindingAccountSmsFragment) : CountdownListener {
        override fun onLeftCountMinus(value: Int) {
            fragment.canResend = false
            fragment.binding.btnGetCodeBindAccount.isEnabled = false
            // Each tick shows the remaining count, e.g. value 42 is formatted into
            // ios_resend_after as "42".
            fragment.binding.btnGetCodeBindAccount.text = String.format(fragment.getString(R.string.ios_resend_after), value.toString())
        }

        /**
         * Restores both canResend and the button, so the account watcher can again enable it.
         */
        override fun onMinusComplete() {
            fragment.canResend = true
            fragment.binding.btnGetCodeBindAccount.text = fragment.getString(R.string.login_obtain_captcha)
            fragment.binding.btnGetCodeBindAccount.isEnabled = true
        }
    }

    /**
     * Sets a 60-tick count, attaches a fresh listener and starts the shared timer; returning true
     * marks the message as handled.
     */
    var callback = Handler.Callback {
        CountdownTimer.getInstance().setInitResendTimeCount(60)
        CountdownTimer.getInstance().setListener(ResendCountdownListener(this))
        CountdownTimer.getInstance().start()
        true
    }

    /**
     * Must stay declared after callback, because property initializers run in order and an earlier
     * declaration would receive an unset callback.
     */
    private val handler2: WeakCallbackHandler = WeakCallbackHandler(callback)

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops a pending delayed message so the countdown cannot start after the view is gone;
        // the timer is then stopped and its listener replaced with a no-op.
        handler2.removeCallbacksAndMessages(null)
        CountdownTimer.getInstance().removeAllMessage()
        CountdownTimer.getInstance().setListener(object : CountdownListener {
            override fun onLeftCountMinus(value: Int) {}
            override fun onMinusComplete() {}
        })
        // Reset so a recreated view starts with the get-code button available.
        canResend = true
        _binding = null
    }

    override fun setPresenter(presenter: Any?) {
        // A presenter of any other type throws ClassCastException.
        this.mPresenter = presenter as ThirdAccountPresenter
    }

    override fun initUI() {

    }

    override fun thirdAccountList(
        code: Int,
        accountList: MutableList<VIoTQueryThirdAccountResult.ThirdAccountInfo>?
    ) {

    }

    override fun bindAccountResult(code: Int, loginPlatform: LoginType) {
        // Reports platformCode, not the loginPlatform it receives, matching the code-200 path in
        // RegisterCallback.
        hideLoadingView()
        mInteractionListener.processBindAccountResult(code, platformCode)
    }

    override fun unBindAccountResult(code: Int, loginPlatform: LoginType) {

    }

    override fun showLoadingView() {
        // The isAdded and activity checks guard getString and the listener call, which need an
        // attached context.
        if (!isAdded) {
            return
        }

        if (activity != null) {
            mInteractionListener.showLoadingView(
                getString(R.string.common_connecting_msg)
            )
        }
    }

    override fun hideLoadingView() {
        if (!isAdded) {
            return
        }
        if (activity != null) {
            mInteractionListener.hideLoadingView()
        }
    }

    override fun showLoggingView() {
        if (!isAdded) {
            return
        }
        if (activity != null) {
            // Shows the same shared loading view as showLoadingView, differing only in its
            // login_loading_text message.
            mInteractionListener.showLoadingView(
                getString(R.string.login_loading_text)
            )
        }
    }

    override fun showBindingView() {
        if (!isAdded) {
            return
        }
        if (activity != null) {
            // Shows the shared loading view with linking_loading, using the same guards as the
            // other loading methods.
            mInteractionListener.showLoadingView(
                getString(R.string.linking_loading)
            )
        }
    }

}
