/*
 * Home screen for the selected doll device: it shows the device's role, name, binding days,
 * battery and interaction mode, or an add-device layout when there is no device. The device list
 * comes from DollApiManager, either shared at view creation or reloaded by deviceList. Both paths
 * end in selectDevice, which reads the saved id from encrypted prefs, notifies the listener,
 * checks firmware for a forced update and calls updateUI, which stores the id back. Taps on the
 * two mode buttons show a one-time guide dialog, then ask the server to switch mode and repaint
 * the buttons on success. The device picker and the tip popup are placed by hand from screen
 * coordinates.
 */
package com.bradevio.landalix.home.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.api2.ApiResult
import app.config3.UserInfo
import app.dialog.InteractiveGuideDialog
import app.guide.GuideBuilder
import com.solvolix.sdk.ad.utils.ActivityUtils
import app.preferences.EncryptedPreferences
import app.router.RouterManager
import app.web.WebNavigator
import app.web.WebUrls
import com.priberio.commonbase.BaseCommonFragment
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.bumptech.glide.Glide
import com.bradevio.landalix.LandaLixEventTracker
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.home.databinding.FragmentHomeLandalixBinding
import com.bradevio.landalix.model.LandaLixAboutResult
import com.bradevio.landalix.model.LandaLixDeviceListResult
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.BaseParamsKt.uidBaseMap
import com.bradevio.landalix.widget.dialog.Dialogs
import popup.DevicePopupWindow
import kotlin.math.roundToInt

/**
 * Needs onViewCreated to have run before any click or deviceList reply, because binding, prefs and
 * devicePopup are set up there.
 */
class LandaLixHomeFragment : BaseCommonFragment() {

    lateinit var binding: FragmentHomeLandalixBinding
    private var prefs: EncryptedPreferences? = null
    /**
     * After onViewCreated this is the same list object as DollApiManager.mDeviceList, so the clear
     * and addAll in deviceList change that shared list too.
     */
    private var devices: MutableList<LandaLixDeviceModel> = arrayListOf()
    /**
     * Read by ForceUpdateClickListener to pass the device on. It is changed only by selectDevice,
     * and its playFormat field is changed by the mode callbacks.
     */
    internal var currentDevice: LandaLixDeviceModel? = null
        private set

    private lateinit var devicePopup: DevicePopupWindow

    /**
     * Device ids whose about info this fragment instance has already requested, so the
     * force-update check runs at most once per device.
     */
    private val aboutRequestedIds = HashSet<String>()
    private var deviceSelectedListener: HomeActivity.DeviceSelectedListener? = null
    /**
     * Holds the force-update dialog once it is shown; ForceUpdateClickListener sets it back to
     * null when the user confirms.
     */
    internal var dialog: Dialog? = null

    fun setDeviceSelectedListener(listener: HomeActivity.DeviceSelectedListener) {
        deviceSelectedListener = listener
    }

    /**
     * Chooses currentDevice from devices by id and refreshes everything that depends on it. An
     * empty id picks the first device. An id that no deviceId equals also ends on the first device
     * through the fallback below. With an empty list the listener gets null and the add-device
     * layout is shown. Example: with devices [A, B], id "B" selects B and id "C" selects A.
     */
    private fun selectDevice(id: String?) {
        if (devices.isEmpty()) {
            currentDevice = null
            deviceSelectedListener?.onDeviceSelected(null, false)
            updateUI(false)

            return
        }

        if (id?.isEmpty() == true) {
            currentDevice = devices.get(0)
            deviceSelectedListener?.onDeviceSelected(currentDevice, false)
        } else {
            var found = false
            for (i in devices.indices) {
                if (devices.get(index = i).deviceId == id) {
                    currentDevice = devices.get(i)
                    deviceSelectedListener?.onDeviceSelected(currentDevice, false)
                    found = true
                    break
                }
            }
            // fall back to the first device when the saved id is not in the list
            if (!found) {
                currentDevice = devices.get(0)
                deviceSelectedListener?.onDeviceSelected(currentDevice, false)
            }
        }
        // Runs after every non-empty selection; repeat calls for the same device are stopped
        // inside by aboutRequestedIds.
        showForceUpdateUI()
        updateUI(true)
        // Keeps DollApiManager's current device in step with this screen.
        DollApiManager.setCurDevice(currentDevice)
    }

    /**
     * Requests the selected device's about info. If its OTA version is below 3.1.9, it shows a tip
     * dialog whose button opens AboutActivity in force-update mode. It is skipped while a dialog
     * is showing or when this id was already requested, and errors are ignored.
     */
    private fun showForceUpdateUI() {
        currentDevice?.let { device ->
            if (dialog?.isShowing != true && !aboutRequestedIds.contains(device.deviceId)) {
                DollApiManager.aboutInfo(device.deviceId, object : OnResultListener<LandaLixAboutResult> {
                    override fun onError(error: NHEError?) {
                    }

                    override fun onResult(result: LandaLixAboutResult?) {
                        val activity = activity
                        // The reply can arrive after the fragment has left its activity, so the
                        // dialog is built only while the activity is still alive.
                        if (activity != null && ActivityUtils.isActivityAlive(activity) && result !== null) {
                            // firmware version, compared part by part with "3.1.9"
                            var versionDigits = result.data?.otaVersion
                            // Null when otaVersion is missing or has a part that is not a whole
                            // number; only a true result shows the dialog.
                            var version = versionDigits?.let { isVersionBelow(it, "3.1.9") }

                            if (version == true) {
                                dialog =
                                    Dialogs.showNoTitleTipDialog(
                                        this@LandaLixHomeFragment.context,
                                        getString(R.string.landalix_about_version_update_tip),
                                        getString(R.string.landalix_about_version_update_now),
                                        ForceUpdateClickListener(this@LandaLixHomeFragment)
                                    )
                            }
                        }
                    }
                })
                // Marked right after the request is sent rather than in the callback, so a pending
                // or failed request still blocks another one for this id.
                aboutRequestedIds.add(device.deviceId)
            }
        }
    }

    /**
     * Compares dotted version strings part by part as integers and pads the shorter one with
     * zeros; it returns true when version is lower. The return inside map leaves the whole
     * function with null for any non-numeric part of version. Examples: "3.1.8" against "3.1.9" is
     * true; "3.1.10" is false since 10 > 9; "3.1" is true since 0 < 9; "3.1.9" is false; "3.x.1"
     * gives null.
     */
    private fun isVersionBelow(version: String, reference: String): Boolean? {
        val parts = version.split(".").map { it.toIntOrNull() ?: return null }
        // The only caller passes a literal, so toInt is used without a fallback.
        val refParts = reference.split(".").map { it.toInt() }
        for (i in 0 until maxOf(parts.size, refParts.size)) {
            val a = parts.getOrElse(i) { 0 }
            val b = refParts.getOrElse(i) { 0 }
            if (a != b) return a < b
        }
        return false
    }

    /**
     * Shows the device picker as a full-width sheet below the change icon, inset 10dp on each side
     * and 29dp below the icon, with the current device preselected. Example at density 3 on a
     * 1080px-wide screen: the margin is 30px, the width is 1020px and y is the icon top plus its
     * height plus 87.
     */
    private fun showDevicePopup() {
        val anchor: View = binding.layoutBaammyExist.ivChange
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val offsetY = (29 * resources.displayMetrics.density).roundToInt()
        val yPos = location[1] + anchor.height + offsetY

        val contentView = devicePopup.contentView
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val marginHorizontal = (10 * resources.displayMetrics.density).roundToInt()
        val offsetX: Int = marginHorizontal

        val popupWidth = resources.displayMetrics.widthPixels - marginHorizontal * 2
        devicePopup.width = popupWidth

        // Stays 0 when currentDevice is null or not in the list, so the first row is marked.
        var selectedPosition = 0
        for (i in devices.indices) {
            if (currentDevice?.deviceId == devices[i].deviceId) {
                selectedPosition = i
                break
            }
        }
        devicePopup.setSelectedPosition(selectedPosition)

        // TOP|START gravity makes offsetX and yPos count from the top-left corner.
        devicePopup.showAtLocation(anchor, Gravity.TOP or Gravity.START, offsetX, yPos)
    }

    /**
     * Wires all click handlers, builds the device popup and sets the first visibility of the two
     * layouts. It must run before selectDevice or deviceList, which use prefs and devicePopup.
     */
    private fun initView() {
        prefs = EncryptedPreferences.getInstance(activity, "GeneralInfo")

        binding.tvPressListen.setOnClickListener {
            // The first tap shows a guide dialog and clears the flag at once, and the mode change
            // waits until the dialog is dismissed. Later taps change mode directly. A missing key
            // counts as the first time, and a null prefs makes the comparison false, so the mode
            // changes directly.
            if (prefs?.getBoolean("clickPressMode", true) == true) {
                var dialog = InteractiveGuideDialog(requireContext(), 1)
                dialog.show()
                dialog.setOnDismissListener {
                    setInteractiveMode(true)
                }
                prefs?.putBoolean("clickPressMode", false)?.commit()
            } else {
                setInteractiveMode(true)
            }
        }
        binding.tvAlwaysListen.setOnClickListener {
            // Same one-time guide as above for auto mode, with its own flag and guide type 2.
            if (prefs?.getBoolean("clickAlwaysMode", true) == true) {
                var dialog = InteractiveGuideDialog(requireContext(), 2)
                dialog.show()
                dialog.setOnDismissListener {
                    setInteractiveMode(false)
                }
                prefs?.putBoolean("clickAlwaysMode", false)?.commit()
            } else {
                setInteractiveMode(false)
            }
        }
        binding.layoutBaammyExist.ivChange.setOnClickListener {
            // open popUp
            showDevicePopup()
        }
        binding.layoutBaammyExist.tvRole.setOnClickListener {
            // open popUp
            showDevicePopup()
        }
        binding.tvSubScription.setOnClickListener {
            WebNavigator.jumpWeb(WebUrls.ABOUT_SUBSCRIPTION)
        }
        binding.flDailyReport.setOnClickListener {
            WebNavigator.jumpWeb(WebUrls.DAILY_REPORT)
        }

        binding.flPersonal.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("dollModel", currentDevice)
            RouterManager.getInstance()
                .navigation("/landaLixSetting/personal", bundle)
            LandaLixEventTracker.onEvent("AiToy_Personalization_Enter", uidBaseMap(""))
        }

        binding.tvKonw.setOnClickListener {
            // Ignored until a device is selected; the device is passed in the bundle under
            // "dollModel".
            if (currentDevice == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putSerializable("dollModel", currentDevice)
            RouterManager.getInstance()
                .navigation("/landaLixSetting/knowYour", bundle)
            LandaLixEventTracker.onEvent("AiToy_KnowYouBetter_Enter", uidBaseMap(""))
        }

        binding.tvSmart.setOnClickListener {
            if (currentDevice == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putSerializable("dollModel", currentDevice)
            RouterManager.getInstance()
                .navigation("/landaLixSetting/smartReminder", bundle)
            LandaLixEventTracker.onEvent("AiToy_SmartReminder_Enter", uidBaseMap(""))
        }

        binding.tvSpeak.setOnClickListener {
            if (currentDevice == null) return@setOnClickListener
            val bundle = Bundle()
            bundle.putSerializable("dollModel", currentDevice)
            RouterManager.getInstance()
                .navigation("/landaLixSetting/speakForYou", bundle)
            LandaLixEventTracker.onEvent("AiToy_SpeakForYou_Enter", uidBaseMap(""))
        }

        binding.layoutBaammyDisappear.tvFind.setOnClickListener {
            WebNavigator.jumpWeb(WebUrls.ADD_DEVICE)
            LandaLixEventTracker.onEvent("AiToy_AddNew_Button_Click", uidBaseMap(""))
        }

        binding.tvMode.setOnClickListener {
            val message = resources.getString(R.string.landalix_home_conversation_desc)
            showTipPopup(it, message)
        }

        // The popup reports a row index. setData is skipped when a reload returns no devices, so
        // rows can outlast devices, and the bound check covers that. The popup closes in every
        // case.
        devicePopup = DevicePopupWindow(activity?.baseContext, arrayListOf()) { position ->
            if (position.toInt() < devices.size) {
                selectDevice(devices[position.toInt()].deviceId)
            }
            devicePopup.dismiss()
        }

        // Initial state from the shared list; selectDevice in onViewCreated repaints it right
        // after. The add-new show event is logged here because updateUI logs it only when the
        // empty layout goes from GONE to VISIBLE.
        if (DollApiManager.mDeviceList.isEmpty()) {
            binding.layoutBaammyDisappear.root.visibility = View.VISIBLE
            binding.slBaammyExist.visibility = View.GONE
            LandaLixEventTracker.onEvent("AiToy_AddNew_Button_Show", uidBaseMap(""))
        } else {
            binding.layoutBaammyDisappear.root.visibility = View.GONE
            binding.slBaammyExist.visibility = View.VISIBLE
        }
    }

    // manual=手动拾取,auto=自动拾取
    private fun setInteractiveMode(manual: Boolean) {
        // Sends the new mode to the server while a progress circle shows. Only a code 0 reply
        // repaints the two buttons and updates playFormat; any other reply, or an error, hides the
        // progress and shows a toast. The two branches differ only in the mode string and which
        // button is marked.
        if (manual) {
            Dialogs.showProgressCircle(activity)
            DollApiManager.changeInteractiveMode(currentDevice?.deviceId, "manual", object : OnResultListener<ApiResult> {
                override fun onError(error: NHEError?) {
                    Dialogs.hideProgressCircle()
                    ToastUtil.showShortToast(activity, error?.message)
                }

                override fun onResult(result: ApiResult?) {
                    Dialogs.hideProgressCircle()
                    if (result !== null && result.code == 0) {
                        binding.tvPressListen.setBackgroundResource(R.drawable.round_square_396fb4_6)
                        binding.tvAlwaysListen.setBackgroundResource(0)
                        binding.tvPressListen.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.landalix_icon_selected), null, null, null)
                        binding.tvAlwaysListen.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.landalix_icon_unselected), null, null, null)
                        // Written on the model object taken from devices, so a later updateUI
                        // keeps showing this mode.
                        currentDevice?.playFormat = "manual"
                    } else {
                        ToastUtil.showShortToast(activity, result?.msg)
                    }
                }
            })
        } else {
            Dialogs.showProgressCircle(activity)
            DollApiManager.changeInteractiveMode(currentDevice?.deviceId, "auto", object : OnResultListener<ApiResult> {
                override fun onError(error: NHEError?) {
                    Dialogs.hideProgressCircle()
                    ToastUtil.showShortToast(activity, error?.message)
                }

                override fun onResult(result: ApiResult?) {
                    Dialogs.hideProgressCircle()
                    if (result !== null && result.code == 0) {
                        binding.tvPressListen.setBackgroundResource(0)
                        binding.tvAlwaysListen.setBackgroundResource(R.drawable.round_square_396fb4_6)
                        binding.tvPressListen.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.landalix_icon_unselected), null, null, null)
                        binding.tvAlwaysListen.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.landalix_icon_selected), null, null, null)
                        currentDevice?.playFormat = "auto"
                    } else {
                        ToastUtil.showShortToast(activity, result?.msg)
                    }
                }
            })
        }
    }

    /**
     * Reloads the device list for the logged-in account and reselects the saved device.
     * isSwipeRefresh reaches the listener only on the error and failure paths. On success the
     * listener is called from selectDevice with false.
     */
    fun deviceList(isSwipeRefresh: Boolean) {
        val account = UserInfo.getInstance().getAccount()
        DollApiManager.deviceList(account, DollApiManager.getToken(), null, object : OnResultListener<LandaLixDeviceListResult> {
            override fun onError(error: NHEError?) {
                // On a network error the list and the selection stay as they are, but the listener
                // still gets the unchanged current device and the flag.
                Log.d(TAG, "deviceList-onError,message: " + error?.message + ",code:" + error?.getErrorCode())
                deviceSelectedListener?.onDeviceSelected(currentDevice, isSwipeRefresh)
            }

            override fun onResult(result: LandaLixDeviceListResult?) {
                // The reply can arrive after the fragment is detached, and resources and getString
                // need an attached fragment.
                if (!isAdded) return
                if (result !== null && result.code == 0 && result.data !== null) {
                    // A good reply replaces the list even when the new list is empty. An empty
                    // list makes selectDevice show the add-device layout and clear the saved id.
                    devices.clear()

                    var deviceList = result.data?.list
                    if (deviceList != null && deviceList.isNotEmpty()) {
                        devices.addAll(deviceList)
                        val values: MutableList<String> = ArrayList()
                        for (device in devices) {
                            values.add(device.name)
                        }
                        // Popup rows follow devices by index, which the popup callback relies on.
                        devicePopup.setData(values)
                    }
                    // The saved id was written by updateUI on the previous selection.
                    selectDevice(prefs?.getString("selectDeviceId", ""))
                } else {
                    deviceSelectedListener?.onDeviceSelected(currentDevice, isSwipeRefresh)
                }
                // The first-run guide waits for a selected device. The flag is cleared only when
                // the guide is shown, so a load with no device tries again on the next load.
                if (prefs?.getBoolean("firstGuide", true) == true) {
                    if (currentDevice != null) {
                        showNewPersonGuide()
                        prefs?.putBoolean("firstGuide", false)?.commit()
                    }
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeLandalixBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // devicePopup is lateinit and is assigned in initView, which runs in onViewCreated.
        if (devicePopup.isShowing) {
            devicePopup.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Replaces the empty initial list. It runs after initView so that selectDevice can use
        // prefs.
        devices = DollApiManager.mDeviceList as MutableList<LandaLixDeviceModel>
        selectDevice(prefs?.getString("selectDeviceId", ""))
    }

    /**
     * Runs the first-run walkthrough over eight views in a fixed order, starting with the host's
     * add button. It does nothing unless the host activity is a HomeActivity, which supplies that
     * button. The guide is also given slBaammyExist, the scroll view of the device layout.
     */
    fun showNewPersonGuide() {
        val activity = getActivity()
        if (activity !is HomeActivity) {
            return
        }
        val guide = GuideBuilder.with(activity)
            .addStep(
                activity.getAddButtonView(),
                resources.getString(R.string.landalix_guide_add_title),
                resources.getString(R.string.landalix_guide_add_desc),
                context?.getDrawable(R.drawable.img_baamy_guide_1),
                24F, true, true
            )

            .addStep(
                binding.viewBatterySignal,
                resources.getString(R.string.landalix_guide_power_title),
                resources.getString(R.string.landalix_guide_power_desc),
                context?.getDrawable(R.drawable.img_baamy_guide_3),
                24F, false, false
            )

            .addStep(
                binding.rlBlue,
                resources.getString(R.string.landalix_guide_interactive_title),
                resources.getString(R.string.landalix_guide_interactive_desc),
                context?.getDrawable(R.drawable.img_baamy_guide_3),
                24F, false, true
            )


            .addStep(
                binding.flDailyReport,
                resources.getString(R.string.landalix_guide_dailyreport_title),
                resources.getString(R.string.landalix_guide_dailyreport_desc),
                context?.getDrawable(R.drawable.img_baamy_guide_4),
                24F, false, true
            )

            .addStep(
                binding.flPersonal,
                resources.getString(R.string.landalix_guide_personalization_title),
                resources.getString(R.string.landalix_guide_personalization_desc),
                context?.getDrawable(R.drawable.img_baamy_guide_5),
                24F, false, true
            )

            .addStep(
                binding.tvKonw,
                resources.getString(R.string.landalix_guide_knowBetter_title),
                resources.getString(R.string.landalix_guide_knowBetter_desc),
                context?.getDrawable(R.drawable.img_baamy_guide_4),
                24F, true, true
            )

            .addStep(
                binding.tvSmart,
                resources.getString(R.string.landalix_guide_smartReminder_title),
                resources.getString(R.string.landalix_guide_smartReminder_desc),
                context?.getDrawable(R.drawable.img_baamy_guide_4),
                24F, true, true
            )

            .addStep(
                binding.tvSpeak,
                resources.getString(R.string.landalix_guide_speak_title),
                resources.getString(R.string.landalix_guide_speak_desc),
                context?.getDrawable(R.drawable.img_baamy_guide_3),
                24F, true, true
            )

        guide.setScrollView(binding.slBaammyExist)
        guide.show()
    }


    /**
     * Shows a 237dp-wide tip below the anchor. It is focusable and outside-touchable with a
     * transparent background, so a tap elsewhere closes it.
     */
    fun showTipPopup(anchor: View, message: String) {
        val context = anchor.context
        val inflater = LayoutInflater.from(context)
        val popupView = inflater.inflate(com.bradevio.landalix.widget.R.layout.layout_tip_popup, null)

        val tv = popupView.findViewById<TextView>(com.bradevio.landalix.widget.R.id.tvTip)
        tv.text = message

        // 设置 popup 宽度为 237dp
        val width = (237 * context.resources.displayMetrics.density).toInt()
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        val popupWindow = PopupWindow(popupView, width, height, true)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        // place the popup below the anchor, shifted left from its right edge
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Takes the anchor's right edge minus 85dp and 13dp, each truncated separately. Example at
        // density 2 with the anchor at x 100 and 200px wide: 100 + 200 - 170 - 26 = 104.
        val offsetX = location[0] + anchor.width - (85 * context.resources.displayMetrics.density).toInt() - (13 * context.resources.displayMetrics.density).toInt()

        val offsetY = location[1] + anchor.height

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, offsetX, offsetY)
    }


    /**
     * Paints the screen for currentDevice and saves its id. When there is no device, or
     * isExistDevice is false, it shows the add-device layout and saves an empty id instead. That
     * empty id makes the next selectDevice pick the first device.
     */
    fun updateUI(isExistDevice: Boolean) {
        val device = currentDevice

        if (!isExistDevice || device == null) {
            // The show event is logged only when the empty layout becomes visible, not on every
            // call while it is already showing.
            if (binding.layoutBaammyDisappear.root.visibility == View.GONE) {
                LandaLixEventTracker.onEvent("AiToy_AddNew_Button_Show", uidBaseMap(""))
            }
            binding.layoutBaammyDisappear.root.visibility = View.VISIBLE
            binding.slBaammyExist.visibility = View.GONE
            prefs?.putString("selectDeviceId", "")?.commit()
            return
        } else {
            prefs?.putString("selectDeviceId", device.deviceId)?.commit()

            binding.layoutBaammyExist.tvRole.setText(device.rolesName)
            binding.layoutBaammyExist.tvName.setText(device.name)
            binding.layoutBaammyExist.tvBindingDays.setText(String.format(resources.getString(R.string.landalix_home_life_day), device.bindingDays))

            binding.layoutBaammyDisappear.root.visibility = View.GONE
            binding.slBaammyExist.visibility = View.VISIBLE

            // The same role image goes into two views, each with its own placeholder and error
            // image.
            Glide.with(this)
                .load(device.rolesImageUrl)
                .placeholder(R.drawable.landalix_error_avatar)
                .error(R.drawable.landalix_error_avatar)
                .into(binding.layoutBaammyExist.ivDollImg)

            Glide.with(this)
                .load(device.rolesImageUrl)
                .placeholder(R.drawable.touxiang_home)
                .error(R.drawable.touxiang_home)
                .into(binding.layoutBaammyExist.ivAvatar)


            // Any playFormat other than "auto", null included, is shown as the press-to-listen
            // mode.
            if (device.playFormat == "auto") {
                binding.tvPressListen.setBackgroundResource(0)
                binding.tvAlwaysListen.setBackgroundResource(R.drawable.round_square_396fb4_6)
                binding.tvPressListen.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.landalix_icon_unselected), null, null, null)
                binding.tvAlwaysListen.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.landalix_icon_selected), null, null, null)
            } else {
                binding.tvPressListen.setBackgroundResource(R.drawable.round_square_396fb4_6)
                binding.tvAlwaysListen.setBackgroundResource(0)
                binding.tvPressListen.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.landalix_icon_selected), null, null, null)
                binding.tvAlwaysListen.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.landalix_icon_unselected), null, null, null)
            }

            // The battery view draws both the battery level and the connection status from the
            // device fields.
            binding.viewBatterySignal.bindData(device.battery, device.connectionStatus)
        }

    }

    companion object {
        const val TAG = "LandaLixHomeFragment"
        /**
         * Takes no arguments. The device list is loaded after the view is created, and the
         * selection listener must be set separately.
         */
        fun newInstance(): LandaLixHomeFragment {
            val fragment = LandaLixHomeFragment()
            return fragment
        }
    }
}
