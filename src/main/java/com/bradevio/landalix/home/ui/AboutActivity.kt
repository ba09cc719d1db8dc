/*
 * Shows a device's serial and firmware version, and walks the user through a firmware upgrade. The
 * device passed in the intent drives an about-info fetch, and binding that result either resumes
 * an upgrade already running or offers a new one. Tapping the version row refreshes the device
 * list, checks battery and connection, confirms with a dialog, requests the upgrade and then polls
 * about-info until the version changes or the status reports failure. The version row stays
 * disabled while a request or dialog is pending, and every failure or cancel path enables it
 * again.
 */
package com.bradevio.landalix.home.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.resource.R
import com.bradevio.landalix.LandaLixEventTracker
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.BaseParamsKt.baseMap
import com.bradevio.landalix.home.databinding.ActivityAboutLandalixBinding
import com.bradevio.landalix.model.LandaLixAboutModel
import com.bradevio.landalix.model.LandaLixAboutResult
import com.bradevio.landalix.model.LandaLixDeviceListResult
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.widget.dialog.Dialogs
import app.api2.ApiResult
import com.solvolix.sdk.ad.utils.ActivityUtils
import app.config3.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import event.UpdateSuccessEvent
import org.greenrobot.eventbus.EventBus

class AboutActivity : BaseCommonActivity() {

    private lateinit var binding: ActivityAboutLandalixBinding
    /**
     * Null when the intent carried no device; refreshDeviceList replaces it with the freshly
     * listed copy before the upgrade checks run.
     */
    private var deviceModel: LandaLixDeviceModel? = null
    /**
     * Set by showUpdating and never cleared here, so bindAboutInfo resumes an in-progress upgrade
     * only while no progress fragment has been created yet.
     */
    private var updatingFragment: UpdatingFragment? = null

    override fun isSystemPaddingTop() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutLandalixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The title bar is pushed down by the status bar height itself, because isSystemPaddingTop
        // turns off the base class's top padding.
        val rlp = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        rlp.topMargin = StatusBarUtil.getStatusBarHeight(this)
        val model = intent.getSerializableExtra("dollModel")
        if (model != null) {
            this.deviceModel = model as LandaLixDeviceModel
        } else {
            // Without a device the empty view replaces the content; initView still runs, but
            // loadAboutInfo returns at once.
            binding.flEmpty.visibility = View.VISIBLE
            binding.clExist.visibility = View.GONE
        }
        initView()
    }

    private fun initView() {
        binding.tvVersionId.text =
            resources.getString(R.string.landalix_about_about_version) + ":"
        binding.tvChemiId.text =
            resources.getString(R.string.landalix_about_about_bio_id) + ":"
        binding.ivBack.setOnClickListener { finish() }
        // The "forceUpdate" extra makes a successful load go straight into the upgrade checks
        // unless an upgrade is already running.
        loadAboutInfo(intent.getBooleanExtra("forceUpdate", false))
        binding.layVersion.setOnClickListener {
            // Disabled first so repeated taps cannot start parallel checks; showUpdateFailed, the
            // not-allowed branch and the "later" button enable it again.
            binding.layVersion.isEnabled = false
            LandaLixEventTracker.onEvent(
                "AiToy_About_About_New_Click",
                deviceModel?.deviceId?.let { deviceId -> baseMap(deviceId) }
            )
            refreshDeviceList()
        }
    }

    private fun loadAboutInfo(forceUpdate: Boolean) {
        if (deviceModel == null) {
            return
        }
        Dialogs.showProgressCircle(this)
        DollApiManager.aboutInfo(
            deviceModel!!.deviceId,
            object : OnResultListener<LandaLixAboutResult> {
                override fun onError(error: NHEError?) {
                    Dialogs.hideProgressCircle()
                }

                override fun onResult(result: LandaLixAboutResult?) {
                    Dialogs.hideProgressCircle()
                    // A null result or null data leaves the screen unfilled; the spinner is hidden
                    // on every path.
                    val data = result?.data ?: return
                    bindAboutInfo(data, forceUpdate)
                }
            })
    }

    /**
     * A status counts as an upgrade in progress unless it is empty, contains "fail" in any case,
     * or equals "upgrade_complete"; for example "UPGRADING" gives true and "Upgrade_Failed" gives
     * false.
     */
    private fun isUpgradeNeeded(about: LandaLixAboutModel): Boolean {
        if (about.status.isNullOrEmpty()) {
            return false
        }
        if (about.status?.lowercase()?.contains("fail") == true) {
            return false
        }
        return about.status?.lowercase() != "upgrade_complete"
    }

    private fun bindAboutInfo(about: LandaLixAboutModel, forceUpdate: Boolean) {
        binding.tvChem.text = about.sn
        binding.tvVersion.text = about.otaVersion
        // The "new" badge and the tappable row both depend only on needUpdate being exactly 1.
        binding.tvVersionNew.isVisible = about.needUpdate == 1
        binding.layVersion.isEnabled = about.needUpdate == 1
        // A running upgrade takes precedence, so forceUpdate is ignored while the device reports
        // one.
        if (isUpgradeNeeded(about) && updatingFragment == null) {
            showUpdating(about.startTime)
        } else if (forceUpdate) {
            refreshDeviceList()
        }
    }

    private fun showUpdating(start: Long = 0) {
        // Polling starts before the fragment is created, and it compares against whatever version
        // text is bound at this moment.
        checkUpdateStatus()
        // Any nonzero code from the progress fragment is treated as a failure and reported with
        // code -1.
        updatingFragment = UpdatingFragment { code ->
            if (code != 0) {
                dismiss()
                showUpdateFailed(-1)
            }
        }
        val bundle = Bundle().apply {
            // Zero is the default when the upgrade was just requested from this screen; a resumed
            // upgrade passes the device's reported start time.
            putLong("startTime", start)
        }
        updatingFragment!!.arguments = bundle
        updatingFragment!!.show(supportFragmentManager, "UpdatingFragment")
    }

    private fun showUpdateFailed(code: Int) {
        LandaLixEventTracker.onEvent(
            "AiToy_About_About_UpgradeFail_Show",
            deviceModel?.deviceId?.let { deviceId -> baseMap(deviceId) }
        )
        binding.layVersion.isEnabled = true
        Dialogs.showNoTitleMsgDialog(
            this,
            "${getString(R.string.landalix_update_fail)}($code)",
            getString(R.string.landalix_try_again), { dialog, _ ->
                dialog?.dismiss()
                // Retrying restarts from the device list, so battery and connection are checked
                // again before any new upgrade request.
                refreshDeviceList()
            }, getString(R.string.landalix_cancel), DismissClickListener()
        )
    }

    private fun refreshDeviceList() {
        if (deviceModel == null) {
            showUpdateFailed(-1)
            return
        }
        DollApiManager.deviceList(
            UserInfo.getInstance().account,
            UserInfo.getInstance().token,
            deviceModel?.deviceId,
            object : OnResultListener<LandaLixDeviceListResult> {
                override fun onError(error: NHEError?) {
                    if (!ActivityUtils.isActivityAlive(this@AboutActivity)) {
                        return
                    }
                    showUpdateFailed(error?.errorCode ?: -1)
                }

                override fun onResult(result: LandaLixDeviceListResult?) {
                    if (!ActivityUtils.isActivityAlive(this@AboutActivity)) {
                        return
                    }
                    // Only the entry whose deviceId matches the current device is used; a missing
                    // list or no match counts as a failure.
                    val model =
                        result?.data?.list?.firstOrNull { deviceModel?.deviceId == it.deviceId }
                    if (model == null) {
                        showUpdateFailed(-1)
                        return
                    }
                    deviceModel = model
                    // Upgrades need at least 30% battery and connectionStatus exactly 1; a battery
                    // of 29 or any other status shows the condition dialog instead of the confirm
                    // dialog.
                    if (deviceModel!!.battery < 30 || deviceModel!!.connectionStatus != 1L) {
                        LandaLixEventTracker.onEvent(
                            "AiToy_About_About_New_NotAllow_Show",
                            deviceModel?.deviceId?.let { deviceId -> baseMap(deviceId) }
                        )
                        binding.layVersion.isEnabled = true
                        Dialogs.showNoTitleMsgDialog(
                            this@AboutActivity,
                            getString(R.string.landalix_update_condition),
                            getString(R.string.landalix_i_know), null, null, null
                        )
                    } else {
                        showUpdateDialog()
                    }
                }
            })
    }

    private fun upgradeDevice() {
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        // Assumes deviceModel is non-null, which holds because this is reached only through
        // refreshDeviceList after its null check.
        DollApiManager.updateDevice(deviceModel!!.deviceId, object : OnResultListener<ApiResult> {
            override fun onError(error: NHEError?) {
                showUpdateFailed(error?.errorCode ?: -1)
            }

            override fun onResult(result: ApiResult?) {
                // Both 0 and 200 are accepted as success codes; a null result or any other code
                // reports -1.
                if (result.takeIf { it?.code == 0 || it?.code == 200 } != null) {
                    showUpdating()
                } else {
                    showUpdateFailed(-1)
                }
            }
        })
    }

    private fun showUpdateDialog() {
        LandaLixEventTracker.onEvent(
            "AiToy_About_About_New_Allow_Show",
            deviceModel?.deviceId?.let { deviceId -> baseMap(deviceId) }
        )
        Dialogs.showNoTitleMsgDialog(
            this, getString(R.string.landalix_about_version_new),
            getString(R.string.landalix_about_version_update_now), { dialog, _ ->
                dialog?.dismiss()
                LandaLixEventTracker.onEvent(
                    "AiToy_About_About_New_Allow_Upgrade_Click",
                    deviceModel?.deviceId?.let { deviceId -> baseMap(deviceId) }
                )
                // The row stays disabled after confirming, and it is enabled again only if the
                // request or the polling fails.
                upgradeDevice()
            },
            getString(R.string.landalix_about_version_later), { dialog, _ ->
                dialog?.dismiss()
                // Postponing leaves no request pending, so the row is enabled again right away.
                binding.layVersion.isEnabled = true
            }
        )
    }

    /**
     * Used as the cancel action of the failure dialog and only closes it.
     */
    private class DismissClickListener :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    // Polls the device every 5 seconds for up to 5 minutes until the version changes or the upgrade fails
    private fun checkUpdateStatus() {
        // Success is detected as any change from this captured text, not as a comparison with a
        // target version.
        val curVersion = binding.tvVersion.text.toString()
        // Being in lifecycleScope, the loop stops when the activity is destroyed; when the timeout
        // fires, withTimeout throws a cancellation exception, so the loop ends without any message
        // to the user.
        lifecycleScope.launch(Dispatchers.IO) {
            withTimeout(5 * 60 * 1000) {
                while (true) {
                    delay(5 * 1000)
                    DollApiManager.aboutInfo(
                        deviceModel?.deviceId ?: "",
                        object : OnResultListener<LandaLixAboutResult> {
                            // Request errors are ignored, and the loop simply tries again after
                            // the next delay.
                            override fun onError(error: NHEError?) {}

                            override fun onResult(result: LandaLixAboutResult?) {
                                // Replies can arrive after the loop has been cancelled, and this
                                // check stops them from binding or reporting twice.
                                if (!this@launch.isActive) {
                                    return
                                }
                                val about = result?.data ?: return
                                // Checked before failure, so a changed version counts as success
                                // even if the status also contains "fail".
                                val success = about.otaVersion != curVersion
                                val failed = about.status?.lowercase()?.contains("fail") == true
                                if (success) {
                                    // Callbacks may run off the main thread, so UI work is posted
                                    // to Main; bindAboutInfo gets forceUpdate false so it cannot
                                    // start a new upgrade flow.
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        bindAboutInfo(about, false)
                                    }
                                    // Posted on the EventBus so that other subscribers learn the
                                    // upgrade succeeded.
                                    EventBus.getDefault().post(UpdateSuccessEvent.Success)
                                    LandaLixEventTracker.onEvent(
                                        "AiToy_About_About_UpgradeSuccess_Show",
                                        deviceModel?.deviceId?.let { baseMap(it) }
                                    )
                                    this@launch.cancel()
                                } else if (failed) {
                                    lifecycleScope.launch(Dispatchers.Main) {
                                        updatingFragment?.dismiss()
                                        showUpdateFailed(-1)
                                    }
                                    this@launch.cancel()
                                }
                            }
                        })
                }
            }
        }
    }

    companion object
}
