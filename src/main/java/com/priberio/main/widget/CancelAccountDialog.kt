/*
 * Shows a bottom-anchored dialog where the user types a verification code to delete their account.
 * onCreate inflates the binding and sizes the window, then setupViews fills the sent-to line and
 * wires the resend tap, the confirm tap and the code-length check. Resend taps go to the
 * CancelAccountCallback, while confirm posts an event and passes the account type, the account and
 * the code to CancelAccountPresenter. The caller drives the resend countdown through
 * setOnLeftCountMinus and setOnMinusComplete, and can toggle the confirm button with
 * setButtonEnable.
 */
package com.priberio.main.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import com.priberio.common.ext.ActivityUtil
import com.priberio.common.util.SystemUtils
import com.priberio.commonbase.util.ToastUtil
import com.priberio.ipc.R
import com.priberio.main.data.SelfCancelAccountInfo
import com.priberio.main.databinding.DialogCancelAccountBinding
import com.v2.nhe.common.info.VIoTUserInfoCenter
import app.account.CancelAccountPresenter
import app.common.AppBuildConfig
import app.country.CountryManager
import app.login.LoginSupportConfig
import app.preferences.EncryptedPreferences
import org.greenrobot.eventbus.EventBus

/**
 * theme goes straight to Dialog, confirm requests go to mPresenter, and resend requests go to
 * callBack.
 */
class CancelAccountDialog(
    context: Context,
    private val sourceId: Int,
    private val mPresenter: CancelAccountPresenter,
    private val callBack: CancelAccountCallback,
    theme: Int
) :
    Dialog(context, theme) {

    private val TAG = "CancelAccountBottomDialog"

    private lateinit var binding: DialogCancelAccountBinding

    /**
     * Time in milliseconds of the last accepted confirm tap; starting at 0 lets the first tap
     * through, because the current time is far more than 4000 ms past it.
     */
    private var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before setupViews runs, and before any public setter is
        // called, because each of them reads this lateinit property and would throw if it were
        // unset.
        binding = DialogCancelAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Keeps the keyboard open so the code field focused in setupViews can be typed into at
        // once.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        window?.setWindowAnimations(R.style.NullAnimationDialog)
        setCanceledOnTouchOutside(true)
        setupViews()
    }

    private fun setupViews() {
        binding.editCode.requestFocus()
        // The sent-to line is a string resource followed by the current account, parsed as HTML so
        // that markup in the resource is rendered.
        if (AppBuildConfig.isBluebirdEn()) {
            binding.tvSendAccount.text = Html.fromHtml(context.getString(R.string.verification_code_send_to) + VIoTUserInfoCenter.getInstance().account)
        } else {
            // account type 1 means the code was sent by e-mail
            binding.tvSendAccount.text = Html.fromHtml(context.getString(if (LoginSupportConfig.getSupportAccountType() == 1) R.string.email_code_already_send_to else R.string.code_already_send_to) + VIoTUserInfoCenter.getInstance().account)
        }
        binding.tvReSend.setOnClickListener { onResendClick(it) }
        binding.btnDialogCancelAccount.setOnClickListener { onConfirmClick(it) }
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // the confirm button is only enabled for a 6-character code
                binding.btnDialogCancelAccount.isEnabled = binding.editCode.getText().toString().length == 6
            }

            override fun afterTextChanged(s: Editable) {
            }

        })
    }

    /**
     * Reads through binding, so it is only valid after onCreate.
     */
    val btnDialogCancelAccount: Button
        get() = binding.btnDialogCancelAccount

    private fun onResendClick(v: View) {
        callBack.reSendCode()
    }

    private fun onConfirmClick(v: View) {
        // ignore repeated taps within 4 seconds
        if (System.currentTimeMillis() - lastClickTime <= 4000L) { return }
        lastClickTime = System.currentTimeMillis()
        // The code is trimmed, so a field holding only spaces counts as empty and shows the
        // enter-code toast instead of calling the presenter.
        val s = binding.editCode.getText().toString().trim()
        if (s.isNotEmpty()) {
            // The event is posted before the presenter call and does not depend on its outcome.
            EventBus.getDefault().post(SelfCancelAccountInfo(true))
            val preferenceStore = EncryptedPreferences.getInstance(context, "GeneralInfo")
            // When AppBuildConfig.isBluebirdEn() is true and the country saved under
            // .selectCountry in the GeneralInfo preferences supports both phone and email, the
            // type comes from the account itself: an account containing @ is email and any other
            // is mobile. Otherwise the configured account type decides, with 1 giving email.
            val accountType =
                if (AppBuildConfig.isBluebirdEn() && CountryManager.getInstance().isSupportUsePhoneAndEmail(preferenceStore.getString(".selectCountry", ""))) {
                    if (VIoTUserInfoCenter.getInstance().account.contains("@")) "email" else "mobile"
                } else {
                    if (LoginSupportConfig.getSupportAccountType() == 1) "email"
                    else "mobile"
                }

            mPresenter.cancelAccount(
                accountType, VIoTUserInfoCenter.getInstance().account,
                s
            )
        } else {
            ToastUtil.showShortToast(context, context.getString(R.string.enter_verify_code))
        }
    }

    override fun dismiss() {
        val fm = currentFocus
        // If ActivityUtil.isActivityRunning returns false for the focused view, the dialog stays
        // shown and the keyboard is left alone.
        if (!ActivityUtil.isActivityRunning(fm)) {
            return
        }
        SystemUtils.hideSoftKeyboard(context, fm)
        super.dismiss()
    }

    fun setButtonEnable(enable: Boolean) {
        binding.btnDialogCancelAccount.isEnabled = enable
    }

    /**
     * Disables resend while counting down; with left = 30 the label shows the code_resend text
     * with 30 filled in.
     */
    fun setOnLeftCountMinus(left: Int) {
        binding.tvReSend.isEnabled = false
        val minusText = String.format(context.getString(R.string.code_resend), left.toString())
        binding.tvReSend.text = minusText
    }

    /**
     * Restores the resend label and enables it again once the countdown ends.
     */
    fun setOnMinusComplete() {
        binding.tvReSend.text = context.getString(R.string.ios_send_again)
        binding.tvReSend.isEnabled = true
    }

    interface CancelAccountCallback {
        fun cancelAccountSuccess()
        fun cancelAccountFail(error: Int)
        fun reSendCode()
    }

}
