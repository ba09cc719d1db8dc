/*
 * Lets a user link a third-party sign-in, chosen by the ".platform" argument, to an existing
 * account by logging in with an account and password. The view binding lives from onCreateView to
 * onDestroyView, and initViews wires the inputs, the buttons and a local broadcast receiver that
 * finishes the host activity. A link click checks the network, shows a loading message and calls
 * login. A successful result makes the presenter bind the third-party key held in LoginManager2,
 * and bindAccountResult hands the outcome to the interaction listener. The loading helpers do
 * nothing once the fragment is detached.
 */
package com.priberio.usercenter.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import app.account.ThirdAccountPresenter
import app.account.ThirdAccountView
import app.common.AppBuildConfig
import app.country.CountryManager
import app.events.DialogUtils
import app.login.CloudAccountManager
import login.LoginManager2
import login.LoginType
import app.router.RouterManager
import analytics4.StatisticsManager
import com.priberio.common.base.HomeFragment
import com.priberio.common.util.CommonUtils2
import com.priberio.common.util.NetworkManager2
import com.priberio.common.util.SystemUtils
import com.priberio.usercenter.R
import com.priberio.usercenter.databinding.FragmentBindingAccountBinding
import com.priberio.usercenter.presenter.BindingAccountPresenter
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BindingAccountFragment : HomeFragment(), ThirdAccountView {
    
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that span.
     */
    private var binding: FragmentBindingAccountBinding? = null
    /**
     * Assigned only through setPresenter, and onLoginResult needs it set before a successful login
     * result arrives.
     */
    private lateinit var presenter: ThirdAccountPresenter
    
    /**
     * Raw code from the arguments, kept because bindAccountResult forwards this int rather than
     * the LoginType.
     */
    private var platformType = -1
    private lateinit var platform: LoginType
    
    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The match ignores case, so the action in any letter case closes the host activity.
            if (intent.action.equals(".close.activities", ignoreCase = true)) {
                activity?.finish()
            }
        }
    }
    
    private fun getBinding(): FragmentBindingAccountBinding {
        return binding!!
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBindingAccountBinding.inflate(inflater, container, false)
        // The created object is not kept here; the presenter field is filled only when
        // setPresenter is called.
        BindingAccountPresenter(this)
        return getBinding().root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration at the end of initViews, so each view lifetime registers the
        // receiver once and removes it here.
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(closeReceiver)
        binding = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }
    
    private fun initViews(view: View) {
        arguments?.let {
            platformType = it.getInt(".platform", -1)
        }
        
        // Only 3, 4 and 5 are accepted. A missing argument leaves -1 and, like any other code,
        // throws here during onViewCreated.
        platform = when (platformType) {
            3 -> LoginType.FACEBOOK
            4 -> LoginType.APPLE
            5 -> LoginType.WX
            
            else -> throw IllegalArgumentException("platformInt code is -1")
        }
        
        getBinding().tvRegisterInputPasswordTip.text = String.format(
            getString(R.string.link_account_detail),
            platform.label,
            if (AppBuildConfig.isBluebirdEn()) "Comfort Home" else "vistacam"
        )
        
        getBinding().rclRoot.setOnResizeListener(this)
        getBinding().ivBack.setOnClickListener {
            onBackClick(it)
        }
        
        val etTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val inputAccount = getBinding().etInputAccount.text.toString()
                val inputPassword = getBinding().etInputPassword.text.toString()
                
                // One watcher serves both fields and reads both on every change. For example,
                // account "a" with an empty password keeps the button disabled.
                getBinding().btnLink.isEnabled =
                    !TextUtils.isEmpty(inputAccount) && !TextUtils.isEmpty(inputPassword)
            }
            
            override fun afterTextChanged(s: Editable) {
            }
        }
        
        getBinding().etInputAccount.addTextChangedListener(etTextWatcher)
        getBinding().etInputPassword.addTextChangedListener(etTextWatcher)
// 显示/隐藏密码
        getBinding().ivShowPassword.setOnCheckedChangeListener { buttonView, isChecked ->
            onPasswordVisibilityChanged(buttonView, isChecked)
        }
        
        getBinding().btnLink.setOnClickListener {
            onLinkClick(it)
        }
        getBinding().tvCreateAccount.setOnClickListener {
            onCreateAccountClick(it)
        }
        
        val intentFilter = IntentFilter()
        intentFilter.addAction(".close.activities")
        LocalBroadcastManager.getInstance(appContext).registerReceiver(closeReceiver, intentFilter)
    }
    
    /**
     * Hides the keyboard, records the back event and pops the back stack; the FragmentActivity
     * cast fails if the fragment has no activity.
     */
    private fun onBackClick(view: View) {
        SystemUtils.hideSoftKeyboard(activity, getBinding().etInputAccount)
        StatisticsManager.getInstance().onCountTimes("1_Login_Binding_Back", "source", "1")
        (activity as FragmentActivity).supportFragmentManager.popBackStack()
    }
    
    private fun onPasswordVisibilityChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
// 显示密码
            getBinding().etInputPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
// 隐藏密码
            getBinding().etInputPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Moves the cursor to the end of the current text after the input type has been replaced.
        getBinding().etInputPassword.setSelection(
            getBinding().etInputPassword.text.toString().length
        )
    }
    
    private fun onLinkClick(view: View) {
        // Without a network only the dialog is shown and no loading view is started, so nothing
        // needs hiding.
        if (!NetworkManager2.isNetworkActive(activity)) {
            mInteractionListener.showNetInvalidDialog()
            return
        }
        SystemUtils.hideSoftKeyboard(activity, getBinding().etInputAccount)
        
        val inputAccount = getBinding().etInputAccount.text.toString()
        val inputPassword = getBinding().etInputPassword.text.toString()
        // This loading view is hidden again in onLoginResult, or in login when the password is rejected.
        showLoggingView()
        login(inputAccount, inputPassword)
    }
    
    private fun onCreateAccountClick(view: View) {
        val bundle = Bundle()
        // Tells the register screen it was opened from here, with type 0 when SUPPORT_IPC is set
        // and 1 otherwise.
        bundle.putInt(".currentType", if (AppBuildConfig.SUPPORT_IPC) 0 else 1)
        bundle.putBoolean(".fromBindAccount", true)
        RouterManager.getInstance().navigation("/user/register", bundle)
    }
    
    /**
     * All four loading helpers return early when the fragment is not added or has no activity, so
     * late callbacks do not touch a detached fragment.
     */
    override fun showLoadingView() {
        if (!isAdded) return
        if (activity != null) {
            mInteractionListener.showLoadingView(getString(R.string.common_connecting_msg))
        }
    }
    
    override fun showLoggingView() {
        if (!isAdded) return
        if (activity != null) {
            mInteractionListener.showLoadingView(getString(R.string.login_loading_text))
        }
    }
    
    override fun showBindingView() {
        if (!isAdded) return
        if (activity != null) {
            mInteractionListener.showLoadingView(getString(R.string.linking_loading))
        }
    }
    
    override fun hideLoadingView() {
        if (!isAdded) return
        if (activity != null) {
            mInteractionListener.hideLoadingView()
        }
    }
    
    override fun thirdAccountList(code: Int, accountList: MutableList<VIoTQueryThirdAccountResult.ThirdAccountInfo>?) {
    
    }
    
    override fun bindAccountResult(code: Int, loginPlatform: LoginType) {
        hideLoadingView()
        // Forwards the raw platformType code, not the loginPlatform parameter.
        mInteractionListener.processBindAccountResult(code, platformType)
    }
    
    override fun unBindAccountResult(code: Int, loginPlatform: LoginType) {
    
    }
    
    /**
     * Unchecked cast: anything other than a ThirdAccountPresenter throws ClassCastException.
     */
    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as ThirdAccountPresenter
    }
    
    override fun initUI() {
    
    }
    
    fun login(account: String, password: String) {
        // A blank password never reaches the server; the loading view started by onLinkClick is
        // hidden and a tip dialog is shown instead.
        if (CommonUtils2.isBlank(password)) {
            hideLoadingView()
            DialogUtils.showNoTitleTipDialog(
                activity,
                getString(R.string.login_invalid_name_ed)
            )
        } else {
            // The result callback routes both codes to onLoginResult together with the same
            // credentials.
            CloudAccountManager.Login(
                account,
                password,
                null,
                CountryManager.getInstance().countryCode
            ) { code, subCode ->
                onLoginResult(account, password, code, subCode)
            }
        }
    }
    
    private fun onLoginResult(account: String, password: String, code: Int, subCode: Int) {
        hideLoadingView()
        // Remember the credentials for these result codes
        if (code == 10011 ||
            code == 11307 ||
            code == 36082
        ) {
            // These three codes are non-zero, so after the credentials are stored they also go to
            // processLoginResult below.
            VIoTUserInfoCenter.getInstance().setAccount(account)
            VIoTUserInfoCenter.getInstance().setPassword(password)
        }
        
        if (code != 0) {
            mInteractionListener.processLoginResult(code, subCode, account)
        } else {
// Reset status
            CloudAccountManager.Cloud_Status = 0
            // If no third-party info is held, a successful login ends here with the loading view
            // hidden and no bind request.
            val thirdInfoModel = LoginManager2.thirdInfoModel
            thirdInfoModel?.let {
                // Sends the typed password along with the stored third-party key and extra.
                presenter.bindingAccount(
                    platform,
                    it.thirdUniqueKey,
                    password,
                    it.extra,
                    false
                )
            }
        }
    }
    
    companion object {
        /**
         * Callers must put a ".platform" code of 3, 4 or 5 in the bundle, or initViews throws.
         */
        fun newInstance(bundle: Bundle): BindingAccountFragment {
            val fragment = BindingAccountFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
