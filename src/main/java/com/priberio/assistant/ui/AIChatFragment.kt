/*
 * Runs the assistant chat screen. It renders a message list and an input bar from the view model's
 * UI state flow. It turns taps, typed text, voice results, quick-action shortcuts and links inside
 * messages into CustomerServiceEvents sent back to that view model. onViewCreated wires things in
 * a fixed order: window insets, click listeners and the quick-action bar, the message adapter with
 * its data observer, then state collection and viewModel.initialize(). Owned devices from
 * DeviceComponents feed the device picker, whose chosen source ids are kept in selectedDeviceIds
 * and attached to outgoing user messages. Scrolling is driven by adapter change callbacks, inset
 * changes and a 50 ms debounced runnable, all of which re-check binding because onDestroyView
 * clears it.
 */
package com.priberio.assistant.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatMessageAdapter
import app.customerservice.AssistantViewModel
import customerservice.CustomerServiceEvents
import app.customerservice.CustomerServiceUiState
import app.markdown2.FeedbackToast
import app.permission2.PermissionDialog
import app.push.JiGuangManager as EventReporter
import app.router.RouterManager
import app.preferences.EncryptedPreferences
import analytics4.StatisticsManager
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.assistant.R
import com.priberio.assistant.databinding.AiChatFragmentBinding
import com.priberio.assistant.network.dto.DeviceInfo
import com.priberio.assistant.ui.dialog.DeviceControlBottomSheet
import com.priberio.assistant.ui.dialog.DeviceSelectBottomSheet
import com.priberio.assistant.ui.dialog.ImageViewerDialog
import com.priberio.common.setting.adpater.CameraSwitchAdapter
import com.priberio.common.setting.adpater.PhoneNotificationSwitchAdapter
import com.priberio.common.setting.adpater.ReportReminderSwitchAdapter
import com.priberio.common.util.AiMealManager
import com.priberio.common.util.MultiLanguageManager
import com.priberio.comp.service.ISignService
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * State that lasts beyond one view comes from the view model; the fields below hold per-view
 * scroll bookkeeping and the current device selection.
 */
class AIChatFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Posted runnables and callbacks read it
     * with a null check so they do nothing once the view is gone, while getBinding() assumes it is
     * set.
     */
    private var binding: AiChatFragmentBinding? = null

    /**
     * Created in setupMessageList, which onViewCreated runs before observeUiState, so renderState
     * never reads it uninitialized.
     */
    private lateinit var messageAdapter: ChatMessageAdapter
    /**
     * Mirrors !isLoadingMore from the latest state. While older history is being prepended, the
     * scroll helpers return early so the list is not pulled to the bottom.
     */
    private var autoScrollEnabled: Boolean = true
    /**
     * True until the first scroll with a non-empty list; that first scroll jumps instead of
     * animating. It is not reset in onDestroyView.
     */
    private var initialScrollPending: Boolean = true
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the last posted keepLastItemVisible runnable so a newer request can cancel it, and so
     * onDestroyView can remove it.
     */
    private var pendingScrollRunnable: Runnable? = null
    /**
     * The last bottom padding applied from insets (the larger of IME and navigation bar). The next
     * inset pass compares against it to find how far the bottom edge moved.
     */
    private var imeBottomInset: Int = 0

    /**
     * Source ids (getSrcId) of the devices chosen for the conversation. setupDeviceSelector fills
     * it, and the picker confirm handlers replace it wholesale.
     */
    private val selectedDeviceIds = mutableSetOf<String>()
    /** Whether device-select dialog has been shown at least once this session */
    private var deviceSelectShown = false

    private val viewModel: AssistantViewModel by viewModel()
    /**
     * Looked up lazily through ARouter on first use. The safe cast yields null when the route does
     * not resolve to an ISignService, and callers use ?. so event taps then do nothing.
     */
    private val signService: ISignService? by lazy {
        ARouter.getInstance().build("/service/sign").navigation() as? ISignService
    }
    /**
     * Resolved once, when the fragment is constructed and before any view exists. The cast here is
     * not null-safe.
     */
    private val webService: IWebService =
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService

    /**
     * Called for every emission of the UI state flow, so each step must tolerate repeats: the list
     * is resubmitted, and the input flag and the banner are recomputed. Returns at once if the
     * view is gone.
     */
    private fun renderState(state: CustomerServiceUiState) {
        val b = binding ?: return
        b.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

        // The error is compared to the localized limit string to pick the UI. An exact match opens
        // the upgrade bottom sheet; any other text becomes a text-only toast.
        state.error?.let {
            if(it ==getString(R.string.assistant_question_number_limit)){
                val user = viewModel.uiState.value
                showDailyLimitDialog()
            }else{
                context?.let { ctx ->
                    FeedbackToast.showTextOnly(ctx, it)
                }
            }
            // Clearing the error lets the next emitted state arrive without it, so the same dialog
            // or toast is not shown again on the next render.
            viewModel.clearError()
        }


        // Set before submitList, so observer callbacks triggered by this submission see the
        // current loading-more flag.
        autoScrollEnabled = !state.isLoadingMore
        // The message list comes only from state; the adapter data observer in setupMessageList
        // turns the resulting changes into scrolls.
        messageAdapter.submitList(state.messages)

        b.inputView.isEnabled = !state.isSending
        // The banner is hidden when an AI meal is available or remaining is -1. Otherwise it shows
        // the count; for example, remaining 3 fills the description with "3".
        if(AiMealManager.hasAvailableAIMeal() || state.remaining == -1L){
            b.tvRemainingBanner.visibility = View.GONE
        } else {
            b.tvRemainingBanner.visibility = View.VISIBLE
            b.tvRemainingBanner.text =
                getString(R.string.assistant_limit_desc, state.remaining.toString())
        }
    }

    /**
     * Inflates the sheet under a theme wrapper so the layout picks up the font overlay. Only the
     * upgrade text gets a listener here.
     */
    private fun showDailyLimitDialog() {

        val wrapper = ContextThemeWrapper(requireContext(), R.style.MontserratFontOverlay)
        val bottomSheetDialog = BottomSheetDialog(wrapper)
        val view = LayoutInflater.from(wrapper)
            .inflate(R.layout.dialog_daily_limit_reached, null)
        bottomSheetDialog.setContentView(view)


        view.findViewById<TextView>(R.id.tv_upgrade).setOnClickListener {
            onUpgradeClick(bottomSheetDialog,it)

        }
        bottomSheetDialog.show()

    }

    /**
     * Records the click with source "pop", opens the trial page when no AI meal was ever held and
     * the buy page otherwise, then closes the sheet. The banner click in bindClickListeners makes
     * the same choice with source "banner" and without a dialog.
     */
    private fun onUpgradeClick(bottomSheetDialog:BottomSheetDialog,it:View){
        StatisticsManager.getInstance().onCountTimes("aiassistpage_upgrade_click", "value", "pop")
        if (!AiMealManager.hasAIMealEver()){
            webService.openAiTrailService("", "4-1")
        }else{
            webService.openAiServiceBuyPage("", "4-1")
        }
        bottomSheetDialog.dismiss()
    }
    /** Bottom sheet for multi-selecting devices for a conversation */
    private fun showDeviceSelectDialog() {
        // Marks the picker as shown, so sendUserMessage no longer forces it before the first send.
        // The sheet starts from the current selection, and only a confirm changes that selection.
        deviceSelectShown = true
        val sheet = DeviceSelectBottomSheet()
            .setInitialSelection(selectedDeviceIds)
            .setOnConfirmListener { selected -> onDeviceSelectConfirmed(selected) }
        sheet.show(childFragmentManager, "device_select")
    }

    /**
     * Replaces the selection with the confirmed devices rather than merging, then refreshes the
     * label. Confirming an empty list leaves nothing selected and an empty label.
     */
    private fun onDeviceSelectConfirmed(selected: List<CameraDevice>) {
        selectedDeviceIds.clear()
        selectedDeviceIds.addAll(selected.map { it.getSrcId() })
        refreshSelectedDeviceName()
    }

    /** Bottom sheet dialog for controlling device enable/disable */
    private fun showDeviceControlDialog() {
        // Devices for which isDoorbellOrLowIpc() is true are left out. So a user with one such
        // device plus one other device takes the single-device path. If no device remains, the tap
        // does nothing.
        val allDevices = DeviceComponents.getInstance().ownDeviceList ?: return
        val deviceInfoList = allDevices
            .filterNot { it.isDoorbellOrLowIpc() }
        if (deviceInfoList.isEmpty()) return

        // 只有一台设备时，直接切换，不显示弹窗
        if (deviceInfoList.size == 1) {
            // With exactly one eligible device the switch toggles directly. Status 1 counts as on,
            // so any other value makes the new state on. The chat notice is posted before the
            // switch call reports back. The local status changes only when the callback returns
            // code 0, to 1 for on or 4 for off.
            val device = deviceInfoList[0]
            val newOn = device.getDeviceStatus() != 1
            val toastState = getString(
                if (newOn) R.string.assistant_on_turned else R.string.assistant_off_turned
            )
            val noticeTitle = getString(R.string.assistant_device_switch_update)
            val noticeText = "**$noticeTitle**\n\n${device.getName()}：$toastState"
            viewModel.onEvent(
                CustomerServiceEvents.SystemNotice(
                    MultiLanguageManager.getSync(arrayOf("aiassistpage_shortcuts_device")),
                    noticeText
                )
            )
            CameraSwitchAdapter.changeCameraSwitch(device, newOn) { code, _ ->
                if (code == 0) {
                    device.setDeviceStatus(if (newOn) 1 else 4)
                }
            }
            return
        }

        // For several devices, the sheet gets the filtered list and reports back only the devices
        // the user changed.
        val sheet = DeviceControlBottomSheet()
            .setDeviceList(deviceInfoList)
            .setOnConfirmListener { changedDevices -> onDeviceControlConfirmed(changedDevices) }
        sheet.show(childFragmentManager, "device_control")
    }

    /**
     * Builds one markdown notice: a bold title, then one paragraph per changed device, each made
     * of its name, a full-width colon and the on or off text. trimEnd drops the trailing blank
     * lines. Each device's status is then set locally (1 or 4) before its switch call, and the
     * call's result is ignored.
     */
    private fun onDeviceControlConfirmed(changedDevices: List<DeviceControlBottomSheet.DeviceState>) {
        if (changedDevices.isEmpty()) return

        val noticeTitle = getString(R.string.assistant_device_switch_update)
        val noticeContent = StringBuilder("**$noticeTitle**\n\n")
        for (state in changedDevices) {
            val stateText = getString(
                if (state.currentOn) R.string.assistant_on_turned else R.string.assistant_off_turned
            )
            noticeContent.append("${state.cameraInfo.getName()}：$stateText\n\n")
        }

        val deviceSwitchTitle = MultiLanguageManager.getSync(arrayOf("aiassistpage_shortcuts_device"))

        viewModel.onEvent(
            CustomerServiceEvents.SystemNotice(
                deviceSwitchTitle,
                noticeContent.toString().trimEnd()
            )
        )

        for (state in changedDevices) {
            val on = state.currentOn
            val device = state.cameraInfo
            device.setDeviceStatus(if (on) 1 else 4)
            CameraSwitchAdapter.changeCameraSwitch(device, on) { _, _ -> }
        }
    }

    /**
     * Fetches the current report setting asynchronously; the toggle happens in the callback.
     */
    private fun showReportReminderSwitch() {
        ReportReminderSwitchAdapter.getReportSwitch { reportEnable ->
            onReportReminderToggled(reportEnable)
        }
    }

    /**
     * Inverts the fetched value: 0 becomes 1, and any other value becomes 0. The chat notice
     * reflects the new state and is posted before changeReportSwitch is called.
     */
    private fun onReportReminderToggled(reportEnable: Int) {
        val newState = if (reportEnable == 0) 1 else 0
        val noticeTitle = MultiLanguageManager.getSync(arrayOf("aiassistpage_shortcuts_reportreminder"))
        val noticeText = if (newState == 1) {
            "**${getString(R.string.assistant_device_notification_on)}**"
        } else {
            "**${getString(R.string.assistant_device_notification_off)}**"
        }
        viewModel.onEvent(CustomerServiceEvents.SystemNotice(noticeTitle, noticeText))
        ReportReminderSwitchAdapter.changeReportSwitch(newState)
    }


    /** Show notification on/off dialog for each device */
    private fun showNotificationControlDialog() {
        // Unlike the device switch, no device is filtered out here. With one device, notification
        // status 1 counts as on and the tap flips it. The local status changes only when the
        // callback reports success.
        val allDevices = DeviceComponents.getInstance().ownDeviceList ?: return
        if (allDevices.isEmpty()) return

        if (allDevices.size == 1) {
            val device = allDevices[0]
            val currentOn = device.getPhoneNotificationStatus() == 1
            val newOn = !currentOn
            val toastState = getString(
                if (newOn) R.string.assistant_on_turned else R.string.assistant_off_turned
            )
            val noticeTitle = getString(R.string.assistant_security_notification_update)
            val noticeText = "**$noticeTitle**\n\n${device.getName()}：$toastState"
            viewModel.onEvent(
                CustomerServiceEvents.SystemNotice(
                    MultiLanguageManager.getSync(arrayOf("aiassistpage_shortcuts_notification")),
                    noticeText
                )
            )
            PhoneNotificationSwitchAdapter.changeNotificationSwitch(device, newOn) { success ->
                if (success) {
                    device.setPhoneNotificationStatus(if (newOn) 1 else 0)
                }
            }
            return
        }

        // For several devices the same control sheet is reused with its own title. Each row's
        // starting state comes from isNotificationOn.
        val sheet = DeviceControlBottomSheet()
            .setTitle(getString(R.string.assistant_device_notification))
            .setInitialStateProvider { isNotificationOn(it) }
            .setOnConfirmListener { changedDevices -> onNotificationControlConfirmed(changedDevices) }
        sheet.show(childFragmentManager, "notification_control")
    }

    private fun isNotificationOn(camera: CameraDevice): Boolean {
        return camera.getPhoneNotificationStatus() == 1
    }

    /**
     * Uses the same notice format as onDeviceControlConfirmed. Each device's status is set before
     * its request is sent, and the callback writes back the opposite value on failure. For
     * example, turning a device on sets 1, and a failed request restores 0.
     */
    private fun onNotificationControlConfirmed(changedDevices: List<DeviceControlBottomSheet.DeviceState>) {
        if (changedDevices.isEmpty()) return

        val noticeTitle = getString(R.string.assistant_security_notification_update)
        val noticeContent = StringBuilder("**$noticeTitle**\n\n")
        for (state in changedDevices) {
            val stateText = getString(
                if (state.currentOn) R.string.assistant_on_turned else R.string.assistant_off_turned
            )
            noticeContent.append("${state.cameraInfo.getName()}：$stateText\n\n")
        }

        val notificationTitle = MultiLanguageManager.getSync(arrayOf("aiassistpage_shortcuts_notification"))

        viewModel.onEvent(
            CustomerServiceEvents.SystemNotice(
                notificationTitle,
                noticeContent.toString().trimEnd()
            )
        )

        for (state in changedDevices) {
            val on = state.currentOn
            val device = state.cameraInfo
            val statusInt = if (on) 1 else 0
            device.setPhoneNotificationStatus(statusInt)
            PhoneNotificationSwitchAdapter.changeNotificationSwitch(device, on) { success ->
                if (!success) {
                    device.setPhoneNotificationStatus(if (!on) 1 else 0)
                }
            }
        }
    }

    /**
     * Maps every owned device, whatever the selection, into DeviceInfo. A did that does not parse
     * as a Long becomes 0. sendRecommendedQuestion uses this full list.
     */
    private fun getDeviceInfoList(): ArrayList<DeviceInfo> {
        val allDevices = DeviceComponents.getInstance().ownDeviceList ?: return ArrayList()
        val list = ArrayList<DeviceInfo>()
        for (camera in allDevices) {
            list.add(
                DeviceInfo(
                    camera.getCloudDid().toLong(),
                    camera.getSrcId(),
                    camera.getDid().toLongOrNull() ?: 0L
                )
            )
        }
        return list
    }

    /**
     * Same mapping as getDeviceInfoList, limited to devices whose source id is in
     * selectedDeviceIds. Selected ids that no longer match an owned device simply drop out.
     */
    private fun getSelectedDeviceInfoList(): ArrayList<DeviceInfo> {
        val allDevices = DeviceComponents.getInstance().ownDeviceList ?: return ArrayList()
        val list = ArrayList<DeviceInfo>()
        val filtered = allDevices.filter { selectedDeviceIds.contains(it.getSrcId()) }
        for (camera in filtered) {
            list.add(
                DeviceInfo(
                    camera.getCloudDid().toLong(),
                    camera.getSrcId(),
                    camera.getDid().toLongOrNull() ?: 0L
                )
            )
        }
        return list
    }

    /**
     * Returns null when no selected id matches an owned device. One match gives the single-device
     * string with its name. Three matches, for example, give the first name and "2" for the rest.
     */
    private fun getSelectedDeviceHint(): String? {
        val allDevices = DeviceComponents.getInstance().ownDeviceList ?: return null
        val filtered = allDevices.filter { selectedDeviceIds.contains(it.getSrcId()) }
        if (filtered.isEmpty()) return null
        return if (filtered.size == 1) {
            getString(R.string.assistant_asking_single, filtered[0].getName())
        } else {
            val first = filtered[0].getName()
            val more = (filtered.size - 1).toString()
            getString(R.string.assistant_asking_multiple, first, more)
        }
    }

    /**
     * Uses the same counting rule as getSelectedDeviceHint, with the title string for the selector
     * label. An empty selection shows an empty label, and a missing device list leaves the label
     * unchanged.
     */
    private fun refreshSelectedDeviceName() {
        val allDevices = DeviceComponents.getInstance().ownDeviceList ?: return
        val selected = allDevices.filter { selectedDeviceIds.contains(it.getSrcId()) }
        getBinding().tvDeviceName.text = when {
            selected.isEmpty() -> ""
            selected.size == 1 -> selected[0].getName()
            else -> getString(
                R.string.assistant_selected_device_title,
                selected[0].getName(),
                (selected.size - 1).toString()
            )
        }
    }

    private fun isSendBlocked(): Boolean {
        return false
    }

    /**
     * Posts the scroll so it runs after the pending layout pass has placed the new items. Skipped
     * while older messages are loading.
     */
    private fun scrollToBottomIfNeeded() {
        if (!autoScrollEnabled) return
        val b = binding ?: return
        val recyclerView = b.recyclerViewMessages
        recyclerView.post { scrollToLatestMessage(recyclerView) }
    }

    /**
     * Debounces. Each call cancels the previous pending runnable and schedules a new one 50 ms
     * later, so a burst of updates produces a single adjustment after the last one.
     */
    private fun scheduleDelayedScroll() {
        if (!autoScrollEnabled) return
        val b = binding ?: return
        pendingScrollRunnable?.let { mainHandler.removeCallbacks(it) }
        val runnable = Runnable { keepLastItemVisible() }
        pendingScrollRunnable = runnable
        mainHandler.postDelayed(runnable, 50)
    }

    /**
     * Picks a scroll style. The first call with items jumps to the last position, then posts a
     * bottom alignment. Later calls check the last visible position: if it is within one of the
     * end (for example position 8 of 10 items), they post an animated alignment. Otherwise (for
     * example position 5 of 10) they smooth-scroll to the last position.
     */
    private fun scrollToLatestMessage(recyclerView: RecyclerView) {
        val b = binding ?: return
        val itemCount = messageAdapter.itemCount
        if (itemCount <= 0) return
        if (initialScrollPending) {
            initialScrollPending = false
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            lm.scrollToPosition(itemCount - 1)
            // 布局完成后再对齐底部
            recyclerView.post { scrollAfterInitialLoad(lm, itemCount, recyclerView) }
        } else {
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (lm.findLastVisibleItemPosition() >= itemCount - 2) {
                // 已接近底部时，布局后平滑对齐最后一项的底部
                recyclerView.post { smoothScrollAfterLoad(lm, itemCount, recyclerView) }
            } else {
                recyclerView.smoothScrollToPosition(itemCount - 1)
            }
        }
    }

    /**
     * Only nudges when the last item is already on screen, so a user reading older messages stays
     * put. Example: height 2000 and bottom padding 300 put the usable bottom at 1700. A last item
     * ending at 1850 scrolls by 150; one ending at 1600 causes no scroll.
     */
    private fun keepLastItemVisible() {
        val b = binding ?: return
        val recyclerView = b.recyclerViewMessages
        val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = messageAdapter.itemCount
        if (itemCount <= 0) return
        val lastPos = itemCount - 1
        if (lm.findLastVisibleItemPosition() < lastPos) return
        val lastView = lm.findViewByPosition(lastPos) ?: return
        val viewBottom = recyclerView.height - recyclerView.paddingBottom
        val itemBottom = lastView.bottom
        val delta = itemBottom - viewBottom
        if (delta > 0) {
            recyclerView.scrollBy(0, delta)
        }
    }

    /**
     * Launches the system recognizer for a single free-form result with the zh-CN language tag.
     * The result returns in onActivityResult under REQUEST_VOICE_RECOGNITION. If no recognizer
     * activity exists, a toast is shown instead.
     */
    private fun startVoiceRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "请说话...")
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        try {
            startActivityForResult(intent, REQUEST_VOICE_RECOGNITION)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "此设备不支持语音识别", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Handles three cases. If permission is already granted, recognition starts. If a rationale
     * should be shown, PermissionDialog appears and its callback asks again. Otherwise the system
     * request is made directly and answered in onRequestPermissionsResult.
     */
    private fun requestRecordAudioPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startVoiceRecognition()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.RECORD_AUDIO)) {
            PermissionDialog.show(requireContext()) { requestAudioPermissionAgain() }
        } else {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
        }
    }

    /**
     * Only the audio request code is handled. An empty result array counts as a denial and shows
     * the toast.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVoiceRecognition()
            } else {
                Toast.makeText(context, R.string.permission_denied, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun requestAudioPermissionAgain() {
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
    }

    /**
     * Sends only the first match as a voice event. Cancelled results and empty lists are ignored.
     */
    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_VOICE_RECOGNITION && resultCode == Activity.RESULT_OK) {
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!results.isNullOrEmpty()) {
                val bestMatch = results[0]
                viewModel.onEvent(CustomerServiceEvents.VoiceText(bestMatch))
            }
        }
    }

    /**
     * Throws if called before onCreateView or after onDestroyView; callbacks that may outlive the
     * view check binding first.
     */
    private fun getBinding(): AiChatFragmentBinding {
        return binding!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        binding = AiChatFragmentBinding.inflate(inflater, container, false)

        // 控制 Clear History 按钮显示
        val showDelValue = activity?.intent?.extras?.getBoolean("showDel", false) ?: false
        // The Clear History button shows only when the host activity was started with a true
        // showDel extra. A missing extra or intent hides it.
        getBinding().btnClearHistory.visibility = if (showDelValue) View.VISIBLE else View.GONE

        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending debounced scroll so it cannot run against a destroyed view. Other
        // posted lambdas rely on binding checks instead.
        pendingScrollRunnable?.let { mainHandler.removeCallbacks(it) }
        binding = null
    }

    /**
     * Order matters. bindClickListeners also lays out the quick-action bar from binding, and
     * setupMessageList creates the adapter that renderState submits to. Collection starts only
     * after both, and viewModel.initialize() runs last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindowInsets(view)
        bindClickListeners()
        setupMessageList()
        setupInputView()
        observeUiState()
        viewModel.initialize()
    }

    private fun setupWindowInsets(view: View) {
        // Each inset pass sets the top padding from the status bar and the bottom padding from
        // max(IME, navigation bar). For example, a navigation bar of 48 with a keyboard of 900
        // gives 900.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            // Pad the top for the status bar and the bottom for the larger of IME and navigation bar.
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
            val navInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val bottomPadding = maxOf(imeInsets.bottom, navInsets.bottom)
            v.updatePadding(top = systemInsets.top, bottom = bottomPadding)

            // When the bottom inset grows, scroll the list by the difference so messages keep their place.
            val delta = bottomPadding - imeBottomInset
            // Example: with the keyboard closed the padding is 48. Opening it to 900 gives a delta
            // of 852, so the list scrolls up by 852 after the padding applies. Closing it gives
            // -852 and no scroll.
            imeBottomInset = bottomPadding
            if (delta > 0) {
                // Scroll after the new padding has been applied.
                getBinding().recyclerViewMessages.post {
                    if (binding == null) return@post
                    getBinding().recyclerViewMessages.scrollBy(0, delta)
                }
            }

            // Returning CONSUMED stops child views from receiving these insets and applying them
            // again.
            WindowInsetsCompat.CONSUMED
        }
    }

    private fun bindClickListeners() {
        getBinding().imgBack.setOnClickListener {
            activity?.finish()
        }

        // setupQuickActionBar removes the shortcut views and re-adds them in config order. The
        // listeners set below stay attached because the same view objects are re-added.
        setupDeviceSelector()
        setupQuickActionBar()

        // Each shortcut tap reports the same event name with its shortcut key, to both
        // EventReporter and StatisticsManager. The device and notification shortcuts act first;
        // the report reminder reports first.
        getBinding().tagDeviceOnoff.setOnClickListener {
            showDeviceControlDialog()
            val aa = JSONObject()
            aa.put("shortcuts", "aiassistpage_shortcuts_device")
            EventReporter.onEvent("aiassistpage_shortcuts", aa)
            StatisticsManager.getInstance().onCountTimes("aiassistpage_shortcuts", "shortcuts", "aiassistpage_shortcuts_device")
        }
        getBinding().tagNotificationsOnoff.setOnClickListener {
            showNotificationControlDialog()
            val aa = JSONObject()
            aa.put("shortcuts", "aiassistpage_shortcuts_notification")
            EventReporter.onEvent("aiassistpage_shortcuts", aa)
            StatisticsManager.getInstance().onCountTimes("aiassistpage_shortcuts", "shortcuts", "aiassistpage_shortcuts_notification")
        }
        getBinding().tagReportReminder.setOnClickListener {
            val aa = JSONObject()
            aa.put("shortcuts", "aiassistpage_shortcuts_reportreminder")
            EventReporter.onEvent("aiassistpage_shortcuts", aa)
            StatisticsManager.getInstance().onCountTimes("aiassistpage_shortcuts", "shortcuts", "aiassistpage_shortcuts_reportreminder")
            showReportReminderSwitch()
        }
        getBinding().btnClearHistory.setOnClickListener {
            // History is cleared only from the positive button; the negative button just dismisses
            // the dialog.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.clear_history_confirm)
                .setPositiveButton(R.string.clear_history_yes) { _, _ ->
                    viewModel.onEvent(CustomerServiceEvents.ClearHistory)
                }
                .setNegativeButton(R.string.clear_history_no, null)
                .show()
        }
        getBinding().tvRemainingBanner.setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("aiassistpage_upgrade_click", "value", "banner")
            if (!AiMealManager.hasAIMealEver()){
                webService.openAiTrailService("", "4-1")
            }else{
                webService.openAiServiceBuyPage("", "4-1")
            }
        }
    }

    /**
     * With zero or one device, the selector row is hidden, and a single device is still
     * preselected so messages carry it. With several devices, the first owned device is
     * preselected and the row opens the picker.
     */
    private fun setupDeviceSelector() {
        val allDevices = DeviceComponents.getInstance().ownDeviceList
        if (allDevices == null || allDevices.isEmpty() || allDevices.size <= 1) {
            getBinding().layDeviceSelector.visibility = View.GONE
            // 单设备或无设备时，默认选中唯一设备
            if (allDevices != null && allDevices.size == 1) {
                selectedDeviceIds.add(allDevices[0].getSrcId())
            }
            return
        }
        // 多设备默认选中第一个
        selectedDeviceIds.add(allDevices[0].getSrcId())
        refreshSelectedDeviceName()
        getBinding().layDeviceSelector.setOnClickListener {
            showDeviceSelectDialog()
        }
    }

    private fun setupQuickActionBar() {
        val context = requireContext()
        // Reads the shortcut config from the "GeneralInfo" encrypted store as JSON with a "key"
        // array. For example,
        // {"key":["aiassistpage_shortcuts_notification","aiassistpage_shortcuts_device"]} lays out
        // those two, in that order.
        val pref = EncryptedPreferences.getInstance(context, "GeneralInfo")
        val shortcutsStr = pref.getString(".aiassistpage_shortcuts", "")
        val allDevices = DeviceComponents.getInstance().ownDeviceList
        val hasDevices = allDevices != null && allDevices.isNotEmpty()

        // 从缓存 JSON 解析快捷入口的 key 列表
        val shortcutsList = mutableListOf<String>()
        // A missing, empty or malformed value leaves the list empty, which hides the whole bar
        // below.
        if (!shortcutsStr.isNullOrEmpty()) {
            try {
                val json = JSONObject(shortcutsStr)
                val keyArray = json.optJSONArray("key")
                if (keyArray != null) {
                    for (i in 0 until keyArray.length()) {
                        shortcutsList.add(keyArray.getString(i))
                    }
                }
            } catch (_: Exception) {}
        }

        // key → TextView 映射
        val keyToView = mapOf(
            "aiassistpage_shortcuts_device" to getBinding().tagDeviceOnoff,
            "aiassistpage_shortcuts_notification" to getBinding().tagNotificationsOnoff,
            "aiassistpage_shortcuts_reportreminder" to getBinding().tagReportReminder
        )

        // 全部置 GONE
        for (view in keyToView.values) {
            // Every shortcut starts hidden; a view becomes visible only once its localized label
            // is known.
            view.visibility = View.GONE
        }

        // 按缓存中的顺序重新排列子视图，仅在有设备时添加
        val viewGroup = getBinding().quickActionBar.getChildAt(0) as? ViewGroup ?: return
        viewGroup.removeAllViews()

        var isFirst = true
        var hasAnyShown = false
        for (key in shortcutsList) {
            // Keys without a mapped view are skipped. With no owned devices, none of the three
            // keys is added, so the bar ends up hidden.
            val view = keyToView[key] ?: continue
            val isDeviceDependent = key == "aiassistpage_shortcuts_device" ||
                    key == "aiassistpage_shortcuts_notification" ||
                    key == "aiassistpage_shortcuts_reportreminder"
            if (hasDevices && isDeviceDependent) {
                view.visibility = View.GONE
                view.setTextColor(0xFF666666.toInt())
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (!isFirst) {
                    // Converts 8 dp to pixels; for example, density 3.0 gives 24 px. The first
                    // added view gets no margin.
                    lp.setMarginStart((8 * resources.displayMetrics.density).toInt())
                }
                viewGroup.addView(view, lp)
                isFirst = false
                // A view counts as shown once it is added, even if its label arrives later or
                // never.
                hasAnyShown = true

                // 分别获取多语言文本
                val cachedText: String? = MultiLanguageManager.getSync(arrayOf(key))
                // A cached label is applied at once. Otherwise the async lookup posts non-empty
                // text to the view and makes it visible; errors leave the view hidden.
                if (cachedText.isNullOrEmpty()) {
                    MultiLanguageManager.getAsync(key, callback = object : MultiLanguageManager.Callback {
                        override fun onResult(text: String) {
                            if (text.isNotEmpty()) {
                                view.post {
                                    view.text = text
                                    view.visibility = View.VISIBLE
                                }
                            }
                        }
                        override fun onError(message: String) {}
                    })
                } else {
                    view.text = cachedText
                    view.visibility = View.VISIBLE
                }
            }
        }
        getBinding().quickActionBar.visibility = if (hasAnyShown) View.VISIBLE else View.GONE
    }

    private fun setupMessageList() {
        // Adapter callbacks route each interaction. Link actions go to handleJsAction, and image
        // taps open a viewer sized from the tapped bounds. Event cards go to the sign service,
        // falling back to an empty tag and source 0. Retry resends the message's content, shown
        // text and device label. onReady schedules the debounced bottom alignment.
        messageAdapter = ChatMessageAdapter(
            onLinkClick = { action, params, sourceText -> handleJsAction(action, params, sourceText) },
            onImageClick = { bounds, url ->
                val dialog = ImageViewerDialog.newInstance(
                    url,
                    bounds.left, bounds.top,
                    bounds.width(), bounds.height()
                )
                dialog.show(childFragmentManager, "image_viewer")
            },
            onEventClick = { eventInfo ->
                signService?.router2EventDetail(
                    eventInfo.did,
                    eventInfo.eventId,
                    eventInfo.eventTag ?: "",
                    eventInfo.startTimeLong,
                    eventInfo.eventSource.toIntOrNull() ?: 0,
                    eventInfo.region
                )
            },
            onRetryClick = { message ->
                viewModel.onEvent(CustomerServiceEvents.MessageTap(message.content, message.showText, message.deviceLabel))
            },
            onSuggestionClick = { key, content ->
                if (key.isNotEmpty()) {
                    // A suggestion with a key is sent as a translated recommended question and
                    // reported to both trackers. One without a key sends its raw content as a
                    // plain user message without device info.
                    sendRecommendedQuestion(key)
                    StatisticsManager.getInstance().onCountTimes("aiassistpage_rec_quest_click", "value", key)
                    val aa = JSONObject()
                    aa.put("rec_quest", key)
                    EventReporter.onEvent("aiassistpage_rec_quest_click", aa)
                } else if (!isSendBlocked()) {
                    viewModel.onEvent(CustomerServiceEvents.UserMessage(content))
                }
            },
            onFeedbackClick = { createTime, type, reason ->
                viewModel.onEvent(CustomerServiceEvents.FeedbackSubmit(createTime, type, reason))
            },
            onReady = {
                scheduleDelayedScroll()
            }
        )
        // The scroll helpers cast this layout manager to LinearLayoutManager to read item
        // positions and views.
        val lm = BottomAlignLinearLayoutManager(requireContext())
        getBinding().recyclerViewMessages.layoutManager = lm
        getBinding().recyclerViewMessages.adapter = messageAdapter
        // With no item animator, payload updates redraw items in place instead of animating.
        getBinding().recyclerViewMessages.itemAnimator = null

        // Scrolls only for changes at the tail, since LoadMore history arrives at the start.
        // Example: with 20 items, 2 inserted at 18 give 20 >= 20 and scroll, while 5 inserted at 0
        // give 5 and do not.
        messageAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                scrollToBottomIfNeeded()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {}

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart + itemCount >= messageAdapter.itemCount) {
                    scrollToBottomIfNeeded()
                }
            }


            // The payload string selects the behavior when the last item changes. "content_update"
            // uses the debounced alignment, and "streaming_complete" does a full scroll to the
            // bottom. Other payloads, and changes without a payload, do nothing.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                if (payload == "content_update") {
                    if (positionStart + itemCount >= messageAdapter.itemCount) {
                        scheduleDelayedScroll()
                    }
                } else if (payload == "streaming_complete") {
                    if (positionStart + itemCount >= messageAdapter.itemCount) {
                        scrollToBottomIfNeeded()
                    }
                }
            }
        })

        getBinding().recyclerViewMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val firstVisible = lm.findFirstVisibleItemPosition()
                // Reaching the top while scrolling up (dy < 0) requests messages older than the
                // timestamp of the first loaded one. A request is sent on every scroll event that
                // meets this test.
                if (firstVisible == 0 && dy < 0) {
                    val state = viewModel.uiState.value
                    if (state.messages.isNotEmpty()) {
                        val createtime = state.messages.first().timestamp
                        viewModel.onEvent(CustomerServiceEvents.LoadMore(createtime))
                    }
                }
            }
        })
    }

    /** Perform initial scroll-to-bottom after first data load, re-aligning after layout */
    private fun scrollAfterInitialLoad(lm: LinearLayoutManager, itemCount: Int, recyclerView: RecyclerView) {
        // Runs one frame after scrollToPosition, once the last item has been laid out; if it still
        // has no view, nothing happens. Uses the same delta rule as keepLastItemVisible, without
        // animation.
        val b = binding ?: return
        val lastPos = itemCount - 1
        val lastView = lm.findViewByPosition(lastPos) ?: return
        val viewBottom = recyclerView.height - recyclerView.paddingBottom
        val itemBottom = lastView.bottom
        val delta = itemBottom - viewBottom
        if (delta > 0) {
            recyclerView.scrollBy(0, delta)
        }
    }

    /** Smoothly align the bottom of the last item when the list is already near the bottom */
    private fun smoothScrollAfterLoad(lm: LinearLayoutManager, itemCount: Int, recyclerView: RecyclerView) {
        // A last item that already ends above the padded bottom gives a delta of zero or less, so
        // nothing scrolls.
        val b = binding ?: return
        val lastPos = itemCount - 1
        val lastView = lm.findViewByPosition(lastPos) ?: return
        val viewBottom = recyclerView.height - recyclerView.paddingBottom
        val itemBottom = lastView.bottom
        val delta = itemBottom - viewBottom
        if (delta > 0) {
            recyclerView.smoothScrollBy(0, delta)
        }
    }

    /**
     * Send taps go through sendUserMessage for the device-selection step; the voice button starts
     * the permission check.
     */
    private fun setupInputView() {
        getBinding().inputView.onSendClickListener = { text ->
            sendUserMessage(text)
        }
        getBinding().inputView.onVoiceClickListener = {
            requestRecordAudioPermission()
        }
    }

    /**
     * Collection is tied to the view lifecycle scope, so it stops when the view is destroyed and
     * starts again with each new view.
     */
    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                renderState(state)
            }
        }
    }

    /**
     * With several devices and no picker shown yet in this fragment, the first send opens the
     * picker, and the text is sent only from its confirm listener. Every other send goes straight
     * out with the current selection and hint.
     */
    private fun sendUserMessage(text: String) {
        if (isSendBlocked()) return
        // 如果有多个设备且从未显示过"选择设备",先弹设备列表再发送
        val allDevices = DeviceComponents.getInstance().ownDeviceList
        if (!deviceSelectShown && allDevices != null && allDevices.size > 1) {
            // Set before the sheet is shown, so later sends skip this branch.
            deviceSelectShown = true
            val sheet = DeviceSelectBottomSheet()
                .setInitialSelection(selectedDeviceIds)
                .setOnConfirmListener { selected ->
                    onSelectedDevicesForSend(text, selected)
                }
            sheet.show(childFragmentManager, "device_select_first_send")
        } else {
            viewModel.onEvent(CustomerServiceEvents.UserMessage(text, deviceList = getSelectedDeviceInfoList(), deviceHint = getSelectedDeviceHint()))
        }
    }

    /** 用户在设备选择列表中选完设备后，带着文本继续发送 */
    private fun onSelectedDevicesForSend(text: String, selected: List<CameraDevice>) {
        // Replaces the selection and updates the label. Then it sends the held text with
        // DeviceInfo and a hint built from the new selection.
        selectedDeviceIds.clear()
        selectedDeviceIds.addAll(selected.map { it.getSrcId() })
        refreshSelectedDeviceName()
        viewModel.onEvent(CustomerServiceEvents.UserMessage(text, deviceList = getSelectedDeviceInfoList(), deviceHint = getSelectedDeviceHint()))
    }

    private fun sendRecommendedQuestion(key: String) {
        if (isSendBlocked()) return
        // An empty translation falls back to the key itself. A non-empty key sends with every
        // owned device attached, not just the selection.
        val translated = MultiLanguageManager.getSync(arrayOf(key))
        val content = translated.ifEmpty { key }
        if (key.isEmpty()) {
            viewModel.onEvent(CustomerServiceEvents.UserMessage(
                content = content,
                contentKey = "",
                deviceList = ArrayList()
            ))
        } else {
            viewModel.onEvent(CustomerServiceEvents.UserMessage(
                content = content,
                contentKey = key,
                deviceList = getDeviceInfoList()
            ))
        }
    }

    /**
     * Only two actions are handled. "sendMessage" sends non-blank text together with the message
     * text it came from, and "openUrl" opens the url through the sign service. Unknown actions, a
     * missing url or an unavailable service do nothing.
     */
    private fun handleJsAction(action: String, params: Map<String, String>, sourceText: String) {
        when (action) {
            "sendMessage" -> {
                val text = params["text"]
                if (!text.isNullOrBlank()) {
                    viewModel.onEvent(CustomerServiceEvents.UserMessage(text, sourceText))
                }
            }
            "openUrl" -> {
                val url = params["url"] ?: return
                // Looked up again here instead of through the lazy field; any exception from the
                // lookup counts as no service.
                val service = try {
                    ARouter.getInstance().build("/service/sign").navigation() as? ISignService
                } catch (e: Exception) {
                    null
                }
                if (service != null) {
                    service.router2Web(url)
                }
            }
        }
    }
    /**
     * Request codes that match the permission and recognizer callbacks back to their requests.
     */
    private companion object {
        const val REQUEST_RECORD_AUDIO_PERMISSION = 200
        const val REQUEST_VOICE_RECOGNITION = 201
    }
}
