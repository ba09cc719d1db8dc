package com.priberio.usercenter.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.country.FingerprintAuthenticator
import app.country.FingerprintCallback
import app.events.DialogUtils
import app.login.CancelClickListener
import app.login.FragmentNavigator
import app.preferences.EncryptedPreferences
import app.router.RouterManager
import analytics4.TrackingFacade
import com.priberio.common.base.HomeFragment
import com.priberio.common.util.ActivityManager
import com.priberio.common.util.ApplicationManager
import com.priberio.common.util.NetworkManager2
import com.priberio.commonbase.util.ToastUtil
import com.priberio.usercenter.FingerprintVerifyDialog
import com.priberio.usercenter.R
import com.priberio.usercenter.databinding.FragmentFingerprintBinding
import com.v2.nhe.common.CLLog

/**
 * Fingerprint login screen. It receives authentication results through FingerprintCallback.
 */
class FingerprintFragment : HomeFragment(), FingerprintCallback {
    private val tag: String = FingerprintFragment::class.java.simpleName

    var bShowAds: Boolean = false

    lateinit var verifyDialog: FingerprintVerifyDialog
    lateinit var noFingerDialog: Dialog

    private var binding: FragmentFingerprintBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView assigns binding.
     */
    private val requireBinding: FragmentFingerprintBinding
        get() = binding!!

    var bIsCancelByManual: Boolean = false

    lateinit var fingerprintHelper: FingerprintAuthenticator

    companion object {
        fun newInstance(bundle: Bundle): HomeFragment {
            return FingerprintFragment().apply {
                arguments = bundle
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If there are no arguments, this is false. When true, onViewCreated does not start
        // authentication on its own; showAuthenDialog starts it later.
        bShowAds = arguments?.getBoolean(".ShowAds") ?: false
        fingerprintHelper = FingerprintAuthenticator
        // FingerprintAuthenticator is a shared object, so results come back to whichever callback
        // was set on it.
        fingerprintHelper.setSimpleCallback(this)
        verifyDialog = FingerprintVerifyDialog(activity)
        // Relogin button: pops this screen, clears the stored token and opens LoginFragment with
        // ads off. The extras are null when the intent has none, and then no flag is set.
        noFingerDialog = DialogUtils.createNoTitleTipDialog(activity, getString(R.string.fingerprint_login_no_finger), getString(R.string.fingerprint_relogin)) { dialog: DialogInterface?, which: Int ->
            (activity as FragmentActivity).supportFragmentManager.popBackStack()
            dialog?.dismiss()
            clearLoginCache()
            val extras = activity.intent.extras
            extras?.putBoolean(".ShowAds", false)
            FragmentNavigator.addFragmentToActivityWithoutAnim((activity as FragmentActivity).supportFragmentManager, LoginFragment.newInstance(extras), R.id.contentFrame, "TAG_LOGIN")
        }
        binding = FragmentFingerprintBinding.inflate(inflater)
        return requireBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Fingerprints can be removed while the screen is in the background, so the check runs
        // again here. The isShowing guard stops a second copy when onViewCreated has already shown
        // the dialog.
        if (!fingerprintHelper.hasEnrolledFingerprints() && !noFingerDialog.isShowing) {
            noFingerDialog.show()
            fingerprintHelper.closeFingerprint()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val accountView = view.findViewById<TextView>(R.id.tv_fingerprint_account)!!
        val passwordBtn = view.findViewById<View>(R.id.tv_fingerprint_login_with_password)!!
        val clickAuthBtn = view.findViewById<TextView>(R.id.tv_click_to_authenticate)!!
        clickAuthBtn.setOnClickListener {
            if (NetworkManager2.isNetworkActive(activity!!)) {
                startAuthenticate()
            } else {
                mInteractionListener.showNetInvalidDialog()
            }
        }
        // Falls back to password login. The ".fromFingerprint" flag tells LoginFragment where the
        // user came from.
        passwordBtn.setOnClickListener {
            (activity as FragmentActivity).supportFragmentManager.popBackStack()
            val bundle = Bundle()
            bundle.putBoolean(".ShowAds", false)
            bundle.putBoolean(".fromFingerprint", true)
            FragmentNavigator.addFragmentToActivity((activity as FragmentActivity).supportFragmentManager, LoginFragment.newInstance(bundle), R.id.contentFrame, "TAG_LOGIN")
        }


        val preferenceManager = EncryptedPreferences.getInstance(activity, "GeneralInfo")
        // The saved account name is shown, or an empty string if none is stored.
        accountView.text = preferenceManager.getString(".LoginWith", "")

        // Authentication starts only with a network and enrolled fingerprints. With no network it
        // does not start, and the no-finger dialog is not shown.
        if (!NetworkManager2.isNetworkActive(activity!!)) {
            mInteractionListener.showNetInvalidDialog()
        } else if (fingerprintHelper.hasEnrolledFingerprints()) {
            if (!bShowAds) {
                // Deferred to a later pass of the message loop, so the dialog opens after view
                // creation has finished.
                accountView.post {
                    startAuthenticate()
                }
            }
        } else {
            noFingerDialog.show()
            fingerprintHelper.closeFingerprint()
        }

        verifyDialog.setOnCancelClickListener(object : CancelClickListener {
            override fun onCancelClick(view: View) {
                // Marks the next error as user-caused, so onAuthenticationError shows no toast for
                // it.
                bIsCancelByManual = true
                fingerprintHelper.stopAuthenticate()
            }
        })

    }


    fun showAuthenDialog() {
        // Waits 500 ms before authenticating.
        requireBinding.tvFingerprintAccount.postDelayed({
            startAuthenticate()
        }, 500L)
    }

    fun startAuthenticate() {
        // Showing a dialog on a finishing or destroyed activity would fail, so this returns
        // without doing anything.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        verifyDialog.setContentText(getString(R.string.fingerprint_authenticate))
        verifyDialog.show()
        // Cleared on every start, so errors from this attempt can show a toast again.
        bIsCancelByManual = false
        fingerprintHelper.authenticate()
    }


    override fun onAuthenticationFail() {
        // getString throws when the fragment is detached, and callbacks can arrive late.
        if (!isAdded) return
        verifyDialog.setContentText(getString(R.string.fingerprint_authenticate_fail))
    }

    override fun onAuthenticationError(errorCode: Int, errorString: String) {
        verifyDialog.dismiss()
        fingerprintHelper.stopAuthenticate()
        // Toast only in the foreground, not after a manual cancel, and not for the system CANCELED
        // code. Otherwise the flag stays set until startAuthenticate clears it.
        if (!ApplicationManager.getInstance().isAppBackground && !bIsCancelByManual && errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            ToastUtil.showShortToast(activity, errorString)
            bIsCancelByManual = false
        }
    }

    override fun onAuthenticationHelper(helpCode: Int, helpString: String) {
        verifyDialog.setContentText(helpString)
    }

    override fun onAuthenticationSucceeded(value: String) {
        CLLog.i(tag, "onAuthenticationSucceeded")
        verifyDialog.dismiss()
        val hostActivity = activity ?: return
        val intent = hostActivity.intent
        // Put on the intent before its extras are read, so the main screen sees the flag.
        intent.putExtra(".fromFingerprint", true)
        if (ActivityManager.isUseNewCameraList()) {
            RouterManager.getInstance().navigation("/main/NewPriberioMainActivity", intent.extras)
        } else {
            RouterManager.getInstance().navigation("/main/NewMainActivity", intent.extras)
        }
        // Finishing means Back does not return to the fingerprint screen.
        activity.finish()

        TrackingFacade.traceUserLogin(3)
    }


    /**
     * Drops the cloud token and resets RateTimestamp to -1, so the next start needs a login.
     */
    private fun clearLoginCache() {
        val store = EncryptedPreferences.getInstance(activity, "GeneralInfo")
        store.putString(".cloudtoken", null)
        store.putLong("RateTimestamp", -1L)
        store.commit()
    }

}
