/*
 * Drives the account-cancellation screen through three collaborators. The cloud account manager
 * sends the verification code. A presenter, received through setPresenter, runs the cancellation
 * from the code dialog and reports back through cancelAccountResult. The shared CountdownTimer
 * singleton paces resending. A loading dialog covers each network wait, and every result is posted
 * to the UI thread with runOnUiThread before any view is touched. The timer's pending messages and
 * the dialogs are torn down both on success and in onDestroy, because the timer is shared outside
 * this fragment.
 */
package com.priberio.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.CancelAccountPresenter
import app.account.CancelAccountView
import app.common.AppBuildConfig
import app.country.CountryManager
import app.events.DialogUtils
import app.login.CloudAccountManager
import app.login.CountdownListener
import app.login.CountdownTimer
import app.login.ErrorCodes2
import app.login.LoginSupportConfig
import app.preferences.EncryptedPreferences
import com.example.dialog.LoadingDialog
import com.priberio.common.base.HomeFragment
import com.priberio.commonbase.util.ToastUtil
import com.priberio.ipc.R
import com.priberio.main.data.SelfCancelAccountInfo
import com.priberio.main.databinding.FragmentCancelAccountBinding
import com.priberio.main.vimain.ContentActivity
import com.priberio.main.widget.CancelAccountDialog
import com.priberio.usercenter.presenter.CancelAccountPresenterImpl
import com.v2.nhe.common.info.VIoTUserInfoCenter
import org.greenrobot.eventbus.EventBus

/**
 * Account cancellation: shows the account and what cancelling it means; the button sends a
 * verification code to the account and opens the code dialog, whose confirm runs the cancellation.
 * On success the result page follows.
 */
class CancelAccountFragment : HomeFragment(), CancelAccountView, CancelAccountDialog.CancelAccountCallback,
    CountdownListener {

    /**
     * Set in onCreateView; being lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentCancelAccountBinding
    /**
     * Filled only through setPresenter. onCodeSent dereferences it with !!, so it must be set
     * before the first code is sent successfully.
     */
    private var presenter: CancelAccountPresenter? = null
    /**
     * Built on the first successful send and reused on later resends, so countdown ticks reach the
     * same dialog the user already sees.
     */
    private var cancelAccountDialog: CancelAccountDialog? = null
    /**
     * At most one loading dialog exists at a time, because showLoadingView dismisses any earlier
     * one before creating a new one.
     */
    private var loadingDialog: LoadingDialog? = null

    companion object {
        @JvmStatic
        fun newInstance(): CancelAccountFragment = CancelAccountFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCancelAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built with this fragment as its view, but the new object is not kept
        // here, so the presenter field is filled only if setPresenter is called.
        CancelAccountPresenterImpl(this)
        initUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is a shared singleton that may still hold this fragment as its listener.
        // Clearing its messages stops ticks once the screen is gone.
        CountdownTimer.getInstance().removeAllMessage()
        cancelAccountDialog?.dismiss()
        hideLoadingView()
    }

    override fun initUI() {
        binding.tvCurrentAccount.text = VIoTUserInfoCenter.getInstance().account
        // Seven string resources are joined one per line in the order listed: a title, three
        // items, a second title, then two items.
        binding.tvTips.text = listOf(
            R.string.cancel_account_tips_title_1, R.string.cancel_account_tips_content_1,
            R.string.cancel_account_tips_content_2, R.string.cancel_account_tips_content_3,
            R.string.cancel_account_tips_title_2, R.string.cancel_account_tips_content_4,
            R.string.cancel_account_tips_content_5
        ).joinToString("\n") { getString(it) }
        binding.btnCancelAccount.setOnClickListener { sendCode() }
    }

    override fun setPresenter(presenter: Any?) {
        // The nullable cast lets a null clear the field; an object of any other type throws
        // ClassCastException.
        this.presenter = presenter as CancelAccountPresenter?
    }

    /** The code goes by e-mail or SMS, the same choice the code dialog makes for the request. */
    private fun accountType(): String {
        // A missing account becomes an empty string. It contains no @, so the per-account branch
        // below picks mobile for it.
        val account = VIoTUserInfoCenter.getInstance().account ?: ""
        val preferenceStore = EncryptedPreferences.getInstance(appContext, "GeneralInfo")
        // The choice per account applies only when isBluebirdEn holds and the stored selected
        // country supports both phone and e-mail. Otherwise the app-wide supported account type
        // decides, with 1 giving e-mail and any other value giving mobile.
        return if (AppBuildConfig.isBluebirdEn() && CountryManager.getInstance()
                .isSupportUsePhoneAndEmail(preferenceStore.getString(".selectCountry", ""))
        ) {
            if (account.contains("@")) CloudAccountManager.CheckCodeAccountType_Email else CloudAccountManager.CheckCodeAccountType_Mobile
        } else {
            if (LoginSupportConfig.getSupportAccountType() == 1) CloudAccountManager.CheckCodeAccountType_Email
            else CloudAccountManager.CheckCodeAccountType_Mobile
        }
    }

    private fun sendCode() {
        // The loading view stays up until onCodeSent hides it on the UI thread.
        showLoadingView()
        // Only the callback's first value, the result code, is passed on; the other two are
        // ignored. With no activity attached, the result is dropped and the loading dialog is left
        // for onDestroy to hide.
        CloudAccountManager.getCheckCode(
            VIoTUserInfoCenter.getInstance().account, null, accountType(),
            CloudAccountManager.CheckCodeType_CancelAccount
        ) { result, _, _ ->
            activity?.runOnUiThread { onCodeSent(result) }
        }
    }

    private fun onCodeSent(result: Int) {
        hideLoadingView()
        // The loading dialog is dismissed even when the fragment is no longer added; after that
        // nothing else runs.
        if (!isAdded) return
        // Both 200 and 0 count as success, the same rule that cancelAccountResult applies.
        if (result == 200 || result == 0) {
            val dialog = cancelAccountDialog ?: CancelAccountDialog(
                requireActivity(), 0, presenter!!, this, R.style.BottomRoundedDialog
            ).also { cancelAccountDialog = it }
            dialog.show()
            // Registering again before each start keeps this fragment as the listener of the
            // shared timer.
            CountdownTimer.getInstance().setListener(this)
            CountdownTimer.getInstance().start()
        } else {
            ToastUtil.showShortToast(
                appContext,
                ErrorCodes2.obtainErrorMessage(activity, result, getString(R.string.login_send_captcha_failed_ed), false)
            )
        }
    }

    override fun cancelAccountResult(errorCode: Int) {
        // Presenter results are moved to the UI thread; with no activity attached the result is
        // dropped.
        activity?.runOnUiThread {
            hideLoadingView()
            // For example, errorCode 0 or 200 opens the result page, while any other code, such as
            // 500, shows a toast and leaves the code dialog open.
            if (errorCode == 200 || errorCode == 0) cancelAccountSuccess() else cancelAccountFail(errorCode)
        }
    }

    override fun cancelAccountSuccess() {
        // Stopping the countdown and closing the dialog before leaving means no tick reaches a
        // dismissed dialog.
        CountdownTimer.getInstance().removeAllMessage()
        cancelAccountDialog?.dismiss()
        val intent = Intent(activity, ContentActivity::class.java)
        intent.putExtra(".fragmentType", ContentActivity.TYPE_CANCEL_ACCOUNT_RESULT)
        startActivity(intent)
        // Finishing the host activity means Back does not return to this screen.
        activity?.finish()
    }

    override fun cancelAccountFail(error: Int) {
        // The account stays: the device lists go back to treating a forced logout as one.
        EventBus.getDefault().post(SelfCancelAccountInfo(false))
        ToastUtil.showShortToast(
            appContext,
            ErrorCodes2.obtainErrorMessage(activity, error, getString(R.string.cancel_account_fail), false)
        )
    }

    override fun reSendCode() {
        // A resend request is ignored while the countdown is still running; a new code goes out
        // only after the countdown has completed.
        if (CountdownTimer.getInstance().isVeirificationCountComplete) sendCode()
    }

    override fun onLeftCountMinus(countTime: Int) {
        // Ticks are forwarded to the code dialog. Before the first successful send there is no
        // dialog yet, and the tick is dropped.
        cancelAccountDialog?.setOnLeftCountMinus(countTime)
    }

    override fun onMinusComplete() {
        cancelAccountDialog?.setOnMinusComplete()
    }

    override fun showLoadingView() {
        // Any earlier dialog is dismissed first, so a second call cannot leave an orphaned dialog
        // on screen.
        hideLoadingView()
        // Without an activity there is nothing to attach the dialog to. The earlier dialog has
        // still been hidden by this point.
        val act = activity ?: return
        loadingDialog = DialogUtils.createLoadingDialog(act, getString(R.string.common_connecting_msg), false)
        loadingDialog?.show()
    }

    override fun hideLoadingView() {
        loadingDialog?.dismiss()
        // Cleared so that a second hide does nothing and the next show builds a fresh dialog.
        loadingDialog = null
    }
}
