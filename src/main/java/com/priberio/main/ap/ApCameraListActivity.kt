/*
 * Shows the list of cameras reached over their own Wi-Fi access point and hands every user action
 * to the presenter. The presenter reports back through the ApCameraView callbacks below, such as
 * loading, list refresh, empty state and the error or tip dialogs. onCreate registers the
 * receivers, inflates the view, builds the list and then loads the cached devices. onDestroy
 * undoes those registrations, closes open dialogs, destroys the web view and presenter, and clears
 * the AP camera entries kept in DeviceComponents. Tapping a row asks for location permission
 * before live view starts, and the more icon leads to a two-step removal confirmation.
 */
package com.priberio.main.ap

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.entry.H5Protocol

import app.permission.PermissionGroup
import app.permission.PermissionManager
import app.permission.PermissionResultListener

import ap.connect.ApCameraPresenter
import ap.connect.ApCameraView
import ap.connect.ApConnectPresenter

import dialog.CommonDialog

import camera.discovery.CameraSearchInfo

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.devicecomponents.CLDeviceBaseActivity
import com.priberio.common.util.ActivityManager
import com.priberio.common.util.ScreenUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.ipc.R
import com.priberio.main.databinding.ActivityApCameraListBinding
import com.priberio.service.IWebService
import com.vi.nhe.web.webview.JSCLBridgeWebView

import app.events.DialogUtils

import adapter.AdsAdapter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlin.math.roundToInt

/**
 * ARouter route path under which other screens can open this activity.
 */
@Route(path = "/main/cameraListActivity")
class ApCameraListActivity : CLDeviceBaseActivity(), ApCameraView {

    /**
     * Filled in by ARouter under this service name and read only in showApWifiTipDialog to build
     * the tip page URL; it must be set before that call, or the lateinit access throws.
     */
    @Autowired(name = "/web/WebServiceImpl")
    lateinit var mWebService: IWebService

    companion object {
        const val TAG = "ApCameraListActivity"
    }

    private lateinit var binding: ActivityApCameraListBinding
    private var adapter: ApCameraListAdapter? = null
    /**
     * Built when the activity object is constructed, before onCreate, with this activity passed as
     * both context and view, so its callbacks arrive in the overrides below.
     */
    private val presenter: ApCameraPresenter = ApConnectPresenter(this, this)
    /**
     * Holds at most one loading dialog: showLoading replaces it and hideLoading clears it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Kept so the same instance can be unregistered in onDestroy.
     */
    private var closeReceiver: BroadcastReceiver? = null
    /**
     * Both kept so onDestroy can dismiss the dialog and destroy its web view.
     */
    private var apWifiTipDialog: Dialog? = null
    private var apWifiTipWebView: JSCLBridgeWebView? = null

    /**
     * Paired with unregisterReceivers, which onDestroy calls to undo both registrations.
     */
    private fun registerReceivers() {
        closeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Intents with no action are ignored.
                val action = intent?.action ?: return
                when (action) {
                    ".closeApPage" -> finish()
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(".closeApPage")
        closeReceiver?.let {
            LocalBroadcastManager.getInstance(this).registerReceiver(it, filter)
        }
        // Starts the presenter's AP device-list notifications; unregisterReceivers stops them
        // again.
        presenter.registerApDeviceListNotify()
    }

    private fun unregisterReceivers() {
        closeReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        presenter.unregisterApDeviceListNotify()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceivers()
        val viewBinding = ActivityApCameraListBinding.inflate(layoutInflater)
        binding = viewBinding
        setContentView(viewBinding.root)
        initView()
        // Runs after initView, so the adapter and binding used by refreshApDeviceList and
        // showEmptyView already exist when cached results come back.
        presenter.loadCacheApDevice()
    }

    override fun onDestroy() {
        // Unregistering comes first, so no broadcast or list notification arrives while dialogs,
        // web view and presenter are being torn down.
        unregisterReceivers()
        loadingDialog?.dismiss()
        apWifiTipDialog?.dismiss()
        apWifiTipWebView?.destroy()
        presenter.destroy()
        // Clears every AP camera entry held by the shared DeviceComponents instance, so leaving
        // this page discards them.
        DeviceComponents.getInstance().removeAllApCameraInfo()
        super.onDestroy()
    }

    override fun openApLive(cameraInfo: CameraDevice) {
        // Presenter callback; ActivityManager opens the player screen for the connected camera.
        ActivityManager.instance.openPlayerUI(this, cameraInfo)
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAddDevice.setOnClickListener { presenter.openSearchApDevice() }
        adapter = ApCameraListAdapter(this).apply {
            setOnDeleteClickListener(object: ApCameraListAdapter.OnDeleteClickListener{
                override fun onDeleteClick(srcId: String) {
                    // srcId here is the row's mac, or an empty string when the row has no data.
                    showRemoveDialog(srcId)
                }
            })
        }

        adapter?.setOnItemClickListener(object : AdsAdapter.OnItemClickListener2<CameraSearchInfo> {
            override fun onItemClick(holder: RecyclerView.ViewHolder?, position: Int, data: CameraSearchInfo?) {
                // Captured in a local so the permission callback can use it later.
                val camera = data
                PermissionManager.getInstance()
                    .request(
                        this@ApCameraListActivity,
                        getString(R.string.persmission_location_title),
                        getString(R.string.persmission_location_desc),
                        object : PermissionResultListener{
                            override fun onPermissionResult(result: PermissionGroup.PermissionResult?) {
                                // Live view starts only if a result came back, it is granted and
                                // the row had data; a denial does nothing.
                                if (result != null && result.isGranted(result.status) && camera != null) {
                                    presenter.startToApLive(camera)
                                }
                            }
                        },
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
            }

            override fun onItemLongClick(holder: RecyclerView.ViewHolder?, position: Int, data: CameraSearchInfo?) {

            }
        })

        binding.rvApCameraList.layoutManager = LinearLayoutManager(this)
        binding.rvApCameraList.adapter = adapter
    }

    override fun showLoading(message: String) {
        // Any loading dialog still open is hidden first, so only one is ever shown.
        if (isFinishing) return
        hideLoading()
        loadingDialog = DialogUtils.createLoadingDialog(this, message, false)?.apply {
            // Returning true consumes the back key, so the user cannot close the loading dialog;
            // other keys pass through.
            setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == android.view.KeyEvent.KEYCODE_BACK
            }
            show()
        }
    }

    override fun hideLoading() {
        // While finishing it returns early without dismissing; onDestroy dismisses the dialog in
        // that case.
        if (isFinishing) return
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun showApPwdErrorDialog() {
        if (isFinishing) return
        DialogUtils.showNoTitleMsgDialog(
            this,
            getString(R.string.device_password_error_reconnect),
            getString(R.string.reconnect),
            { dialog, _ ->
                presenter.openSearchApDevice()
                dialog.dismiss()
            },
            getString(R.string.common_btn_cancel),
            { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * The hosted page closes the dialog by sending a bridge message with action "message" whose
     * detail has activity "closePage"; other messages are ignored.
     */
    override fun showApWifiTipDialog(srcId: String, ssid: String) {
        if (isFinishing) return

        val dialog = Dialog(this)

        val cbBridgeWebView = JSCLBridgeWebView(this)
        cbBridgeWebView.setDefaultHandler { data, function ->
            if (data == null) return@setDefaultHandler
            // Null payloads return early and are never parsed.
            val h5Request = H5Protocol.parseH5ReturnData(data)
            if (h5Request.action == "message") {
                val activity = h5Request.getDetailInfo().optString("activity")
                when (activity) {
                    "closePage" -> dialog.dismiss()
                }
            }
        }
        cbBridgeWebView.loadUrl(mWebService.getApWifiTipUrl(srcId, ssid))
        val width = ScreenUtil.getScreenWidth(this)
        // Example: a 1080 px wide screen gives 1080 × 0.85 = 918 px wide and 918 × 1.35 = 1239.3,
        // rounded to 1239 px high.
        val dialogWidth = (width * 0.85).roundToInt()
        val dialogHeight = (dialogWidth * 1.35).roundToInt()
        dialog.setContentView(cbBridgeWebView, ViewGroup.LayoutParams(dialogWidth, dialogHeight))
        // Back and outside taps do not close it; only the page's closePage message does.
        dialog.setCancelable(false)
        dialog.create()
        dialog.show()
        // Kept so onDestroy can dismiss the dialog and destroy the web view.
        apWifiTipDialog = dialog
        apWifiTipWebView = cbBridgeWebView
    }

    override fun showApConnectErrorDialog() {
        if (isFinishing) return
        DialogUtils.showNoTitleMsgDialog(
            this,
            getString(R.string.check_device_network),
            getString(R.string.common_btn_ok),
            { dialog, _ -> dialog.dismiss() },
            getString(R.string.common_btn_cancel),
            { dialog, _ -> dialog.dismiss() }
        )
    }

    override fun refreshApDeviceList(deviceApInfo: MutableList<CameraSearchInfo>) {
        // Shows the list, hides the empty view, replaces the adapter's data and redraws every row.
        binding.rvApCameraList.visibility = View.VISIBLE
        binding.clEmpty.visibility = View.GONE
        adapter?.setDatas(deviceApInfo, true)
        adapter?.notifyDataSetChanged()
    }

    override fun showEmptyView() {
        // Only visibility changes here; the adapter keeps whatever data it last had.
        binding.rvApCameraList.visibility = View.GONE
        binding.clEmpty.visibility = View.VISIBLE
    }

    /**
     * First dialog offers removal; its remove entry opens a second confirmation, and only that
     * dialog's OK button calls presenter.removeApDevice.
     */
    private fun showRemoveDialog(cameraId: String) {
        val delDialog = CommonDialog(
            this,
            R.layout.dialog_remove_ap_device,
            intArrayOf(R.id.tv_cancel)
        )
        delDialog.show()
        val removeTV = delDialog.findViewById<TextView>(R.id.tv_remove_device)
        removeTV?.setOnClickListener {
            DialogUtils.showNoTitleMsgDialog(
                this,
                getString(R.string.remove_all_device_data) + "\n" + getString(R.string.confirm_remove_all_device_data),
                getString(R.string.common_btn_ok),
                { dialog, _ ->
                    presenter.removeApDevice(cameraId)
                    dialog.dismiss()
                },
                getString(R.string.common_btn_cancel),
                { dialog, _ ->
                    dialog.dismiss()
                })
            // The first dialog closes as soon as the confirmation opens, whichever button the user
            // later picks.
            delDialog?.dismiss()
        }
    }

    override fun getSrcId(): String? {
        return ""
    }


}
