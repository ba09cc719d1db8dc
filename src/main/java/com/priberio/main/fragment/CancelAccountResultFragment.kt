/*
 * Shows the screen after an account is cancelled and tears down the local session as soon as the
 * view exists. Creating the view builds the styled tips, registers local broadcast receivers and
 * starts releasing account data. That release resets the trackers, clears caches on a background
 * thread and unregisters push, whose callback runs p2pLogout. p2pLogout clears the stored
 * credentials, logs out of push, cloud and device services on another thread, and broadcasts
 * logout-completed, which the receiver turns into a move to login. The OK button navigates to
 * login and broadcasts the close action.
 */
package com.priberio.main.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.router.RouterManager
import app.login.CloudAccountManager
import app.login.CountdownTimer
import app.login.LoginSupportConfig
import app.country.FingerprintAuthenticator
import app.task.UrlCache
import app.theme.ThemeManager
import app.common.AppBuildConfig
import analytics4.StatisticsManager
import app.preferences.EncryptedPreferences
import face.FaceManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.priberio.common.ads.AdsTracker
import com.priberio.common.base.HomeFragment
import com.priberio.common.util.FileUtils
import com.priberio.common.util.ThumbnailCache
import com.priberio.common.util.SystemUtils
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.ipc.R
import com.priberio.main.IPCamApplication
import com.priberio.main.databinding.FragmentCancelAccountResultBinding
import com.priberio.main.vimain.ContentActivity
import com.priberio.upns.NotificationHelper
import com.priberio.upns.UpnsManager
import com.priberio.usercenter.activity.NewLoginActivity
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.v2.nhe.common.CLLog
import java.io.File

class CancelAccountResultFragment : HomeFragment() {

    val TAG: String = "CancelAccountResultFragment"
    /**
     * Matches actions case-insensitively: both logout-completed actions restart at login, and the
     * close action finishes the host activity unless it is already finishing.
     */
    private var logoutReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (".logoutcompleted".equals(action, true)) {
                CLLog.i(TAG, "receiver P2PLogout broadcast")
                logoutAndRestart()
            } else if (".close.activities".equals(action, true)) {
                if (!activity.isFinishing) {
                    activity!!.finish()
                }
                CLLog.i(
                    TAG,
                    "receiver close activity broadcast" + activity?.isFinishing
                )
            } else if (".UpnsLogoutCompleted".equals(action, true)) {
                CLLog.i(TAG, "receiver upns Logout broadcast")
                logoutAndRestart()
            }
        }
    }
    /**
     * Assigned in onCreateView and valid only while the view exists.
     */
    private lateinit var binding: FragmentCancelAccountResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCancelAccountResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        CountdownTimer.getInstance().removeAllMessage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so the receiver listens only while the
        // view exists.
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(
            logoutReceiver
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerLogoutReceivers()
    }

    private fun registerLogoutReceivers() {
        val filter = IntentFilter()
        filter.addAction(".logoutcompleted")
        filter.addAction(".UpnsLogoutCompleted")
        filter.addAction(".close.activities")
        LocalBroadcastManager.getInstance(appContext)
            .registerReceiver(logoutReceiver, filter)
    }

    private fun initView() {
        val tipsStart = getString(R.string.please_understand)
        // The English Bluebird build always uses the email wording; other builds use it only when
        // the supported account type is 1.
        val needTips = if (AppBuildConfig.isBluebirdEn()) {
            "$tipsStart\n\n\u3000\u3000${
                getString(R.string.email_account_unavailable)
            }\n\u3000\u3000${getString(R.string.all_unbind)}"
        } else {
            val tipsPrevEnd = if (LoginSupportConfig.getSupportAccountType() == 1) {
                getString(R.string.email_account_unavailable)
            } else {
                getString(R.string.account_unavailable)
            }
            val tipsEnd = getString(R.string.all_unbind)
            "$tipsStart\n\n\u3000\u3000$tipsPrevEnd\n\u3000\u3000$tipsEnd"
        }
        // The first span covers only the opening sentence, and the second covers everything after
        // it, including the blank lines and the ideographic-space indents. For example, an opening
        // of 20 characters in an 80-character text gives spans 0–20 and 20–80.
        val tipsPrevStartIndex = tipsStart.length
        val tipsEndStartIndex = needTips.length
        val wordtoSpan = SpannableString(needTips)
        setSpanToShare(wordtoSpan, 0, 0, tipsPrevStartIndex)
        setSpanToShare(wordtoSpan, 1, tipsPrevStartIndex, tipsEndStartIndex)
        binding.tvCancelAccountSuccessTips.text = wordtoSpan
        binding.btnCancelAccountOk.setOnClickListener {
            finishAndToLogin()
        }
        (activity as ContentActivity).leftVisible(false)
        // Teardown starts here, before the user taps OK.
        releaseAccountData()
    }

    private fun releaseAccountData() {
        AdsTracker.reset()
        StatisticsManager.getInstance().reset()
        // File deletion runs on its own thread and is not awaited.
        Thread { clearCaches() }.start()
        // Credential clearing waits for push unregistration to call back; the returned model is
        // ignored.
        UpnsManager.getInstance(IPCamApplication.getContext()).unregister { model: NHEBaseModel? ->
            p2pLogout()
        }
    }

    /**
     * Styles the half-open range [wordStartIndex, wordEndIndex). Type 0 gives 1.2x bold in the
     * primary label color, type 1 gives normal size and weight in the cancel-tip color, and any
     * other type leaves the text unstyled.
     */
    private fun setSpanToShare(
        word: SpannableString,
        type: Int,
        wordStartIndex: Int,
        wordEndIndex: Int
    ) {
        val iliTip0 = 0
        val iliTip1 = 1
        when (type) {
            iliTip0 -> {
                word.setSpan(RelativeSizeSpan(1.2f), wordStartIndex, wordEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                word.setSpan(StyleSpan(Typeface.BOLD), wordStartIndex, wordEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                word.setSpan(
                    ForegroundColorSpan(
                        ThemeManager.getInstance()
                            .getThemeColor(R.color.color_common_label_primary_text)
                    ),
                    wordStartIndex, wordEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            iliTip1 -> {
                word.setSpan(RelativeSizeSpan(1f), wordStartIndex, wordEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                word.setSpan(StyleSpan(Typeface.NORMAL), wordStartIndex, wordEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                word.setSpan(
                    ForegroundColorSpan(
                        ThemeManager.getInstance()
                            .getThemeColor (R.color.color_login_label_cancelaccounttip_text)
                    ),
                    wordStartIndex, wordEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            else -> {
            }
        }
    }

    /**
     * Called only from the background thread started in releaseAccountData.
     */
    private fun clearCaches() {
        UrlCache.deleteCache()
        val pfolder =
            File(SystemUtils.getPreviewThumbDirectory(IPCamApplication.getContext()))
        FileUtils.deleteFolderFile(pfolder)
        FaceManager.getInstance().destroy()
        ThumbnailCache.getInstace().clear()
        NotificationHelper.getInstance().clearAllNotify()
    }

    /**
     * Opens login and finishes this activity, then broadcasts the close action to every registered
     * receiver, including this fragment's own if it is still registered.
     */
    private fun logoutAndRestart() {
        val intent = Intent(appContext, NewLoginActivity::class.java)
        startActivity(intent)
        if (!activity.isFinishing) {
            activity.finish()
        }

        val killIntent = Intent(".close.activities")
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(killIntent)
    }

    // Clears the stored login credentials
    private fun clearLoginInfo() {
        // Blanks the token, login method and password instead of removing the keys, resets the
        // rate timestamp to -1, and commits all five writes together.
        val manager = EncryptedPreferences.getInstance(activity, "GeneralInfo")
        manager.putString(".cloudtoken", "")
        manager.putString(".LoginWith", "")
        manager.putString(".password", "")
        manager.putLong("RateTimestamp", -1)
        manager.putBoolean(".switchAlgorithm", false)
        manager.commit()
    }

    fun p2pLogout() {
        val context = IPCamApplication.getContext()
        Thread {
            // The steps share one try, so an exception skips the remaining logouts and the
            // completed broadcast.
            try {
                clearLoginInfo()
                UpnsManager.getInstance(context).logout()
                CloudAccountManager.logout()
                FingerprintAuthenticator.closeFingerprint()
                DeviceComponents.getInstance().release();
                LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(".logoutcompleted"))
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Readiness is reported from the worker thread, and only while the fragment is
                // still attached.
                if (activity != null && isAdded) {
                    onFragmentReady()
                }
            }
        }.start()
    }

    fun finishAndToLogin() {
        // A new Intent has no extras, so the route receives null; the close broadcast then
        // finishes the host activity.
        RouterManager.getInstance()
            .navigation("/user/login", Intent().extras)
        val intent = Intent(".close.activities")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    companion object {

        @JvmStatic
        fun newInstance(): CancelAccountResultFragment {
            return CancelAccountResultFragment()
        }
    }
}
