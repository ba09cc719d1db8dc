/*
 * Shows one camera's event album and lets the user filter it by device, by event type, by AI
 * label, by calendar day and by face, and lets them select and delete events. User actions in the
 * popups, calendar, swipe refresh, list scrolling and edit mode call presenter methods. The
 * presenter answers through the view overrides, such as refreshEventList, loadMoreEventList,
 * showCompleteReceiveDataView and the status methods. Several fields are shared between these
 * paths: currentDevice, the two filter selections, the eventTypeSelected flag that marks which
 * filter tab is active, and the cached time zone with the selected day. initView must run before
 * the presenter's first load, because it builds the popups, the status overlay and the calendar.
 * The broadcast receiver and thumbnail listeners registered there and in initAdapter are removed
 * again in onDestroyView.
 */
package com.vi.nhe.album

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.h5.model.DataChangedEvent
import com.priberio.common.util.AiGuardDialogHelper
import com.priberio.common.util.DateUtils
import com.priberio.common.util.NetworkManager2 as NetworkManager
import com.priberio.common.util.NewThumbnailManager
import com.priberio.common.util.WeakCallbackHandler
import com.priberio.commonbase.AutoRegister
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DataSource
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.ICameraListService
import com.priberio.service.IWebService
import com.example.widget.Calendar.view.CLCalendar
import com.example.widget.Calendar.view.NewCLCalendar
import com.bradevio.clhttpclient.api.model.EventInfo
import com.bradevio.clhttpclient.api.model.FacePicList
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.album.ai.AiLabelRepository
import com.vi.nhe.album.ai.AiPopupListWindow
import com.vi.nhe.album.ai.AiStatusController2
import com.vi.nhe.album.ai.HomeFragmentCameraAdapter
import com.vi.nhe.album.ai.fixFullHeight
import com.vi.nhe.album.ai.getCustomAIType
import com.vi.nhe.album.ai.initType
import com.vi.nhe.album.ai.label.AILabelActivity
import com.vi.nhe.album.ai.loadEventEmbedAds
import com.vi.nhe.album.ai.measureItemHeight
import com.vi.nhe.album.ai.toAIKeys
import com.vi.nhe.album.databinding.FragmentEventListAi2026Binding

import model.EventTypeItem
import bottomtab.BottomTabController
import app.garvino.GarviNoPanel
import app.common.AppBuildConfig
import decoration.SpaceItemDecoration
import app.events.DialogUtils
import event.GoToMessageDetailsEvent
import event.ShowQuickFilterEvent
import app.ui5.EventTypeMapper
import app.router.RouterManager
import analytics4.StatisticsManager
import app.theme.ThemeManager

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the album and message view for the presenter, the swipe-refresh listener, and the
 * listener for cloud and SD thumbnail arrivals. The device callbacks overridden below (addDevice,
 * onLineDevice, serviceChange and the others) come from one of these supertypes. The route path
 * lets the router create it by name.
 */
@AutoRegister
@SuppressLint("NotifyDataSetChanged")
@Route(path = "/album/MessageFragmentAI2026")
class MessageFragmentAI2026 : HomeFragmentCameraAdapter(), EventAlbumView,
    MessageListView, SwipeRefreshLayout.OnRefreshListener,
    NewThumbnailManager.CloudEventListener,
    NewThumbnailManager.SdEventListener {

    /**
     * Chooses which header filter resetFilter clears; the Device branch clears nothing.
     */
    enum class FilterKind {
        Device, EventType, AIType
    }

    /**
     * Assigned in onCreateView. Only setTopTabEnableStatus checks isInitialized; every other
     * access assumes the view has been inflated.
     */
    private lateinit var binding: FragmentEventListAi2026Binding
    /**
     * Built in initView. show(code, device) puts a status layout over the event list, and clear()
     * removes it once rows exist.
     */
    private var statusView: AiStatusController2? = null

    /**
     * Filled by RouterManager.inject in onCreateView and null before that. It is used only by
     * updatePreview.
     */
    @Autowired(name = "/cameralist/CameraListImpl")
    @JvmField
    var mCameraListService: ICameraListService? = null
    private var selectTimeMillis: Long = 0
    /**
     * Filled only through setPresenter. Every call goes through ?., so calls made before a
     * presenter is attached do nothing.
     */
    internal var presenter: EventAlbumPresenter? = null

    private var eventAdapter: EventListAdapter? = null
    private var faceAdapter: MessageFaceAdapter? = null
    private var calendarController: GarviNoPanel? = null
    private var eventTypePopup: AiPopupListWindow? = null
    private var deviceListPopup: AiPopupListWindow? = null
    private var aiTypePopup: AiPopupListWindow? = null
    /**
     * Created in init, registered with LocalBroadcastManager at the end of initView, and
     * unregistered in onDestroyView.
     */
    private val actionReceiver: BroadcastReceiver
    /**
     * Set after a successful delete. showDeleteAndSelectButtonStatus consumes it once: when the
     * list has become empty, it triggers a single full reload.
     */
    private var pendingRefresh = false
    /**
     * True while the event-type tab is the active filter and false while the AI tab is.
     * resetFilter copies it into tvEventType.isSelected and its negation into tvAi.isSelected, and
     * row 0 of the event-type popup shows as checked only while it is true.
     */
    private var eventTypeSelected = true
    /**
     * The same list object is given to the AI popup. isAiTypeChecked and onAiTypeSelected index it
     * by popup position, so its order must match the rows shown.
     */
    private val aiTypeKeys = ArrayList<EventTypeItem>()
    private var selectedAiType: EventTypeItem? = null
    /**
     * -1 after resetFilter(EventType); otherwise it holds a key taken from eventTypeKeys. It is
     * sent to the presenter together with the AI keys.
     */
    private var selectedEventType = -1
    private var handlerCallback: Handler.Callback
    /**
     * Filled by initType(currentDevice) on every camera switch. The event-type popup holds this
     * same list, and resetFilter re-sends it to the popup.
     */
    private val eventTypeKeys = ArrayList<Int>()
    /**
     * Built in init from the callback held at that moment. Every posted or delayed UI step in this
     * class runs through it.
     */
    private val uiHandler: WeakCallbackHandler
    /**
     * srcId of the device the user picked. onViewCreated and onResume use it to find the list
     * position, and onShowQuickFilter uses it to skip switching to the device already shown.
     */
    private var selectedSrcId = ""
    private var eventLayoutManager: LinearLayoutManager? = null
    /**
     * Start of the selected day. updateTimeZone resets it to today and calendar clicks change it.
     * It is passed to AI search and the today view.
     */
    private var selectedDayMillis: Long = 0

    /**
     * Replaced only in setCurrentCamera, and only with a non-null device. Most status and filter
     * calls read it, so it stays null until the presenter picks a camera.
     */
    internal var currentDevice: CameraDevice? = null

    /**
     * goToMessageDetails does nothing while this is null.
     */
    private var selectedEvent: EventInfo? = null
    /**
     * Null until updateTimeZone runs. While it is null, getDayStartCalendarInternal falls back to
     * the default time zone.
     */
    private var timeZone: TimeZone? = null
    /**
     * Starts true. removeSearchAnimation clears it on a supporting device, and after that
     * showSearchAnimation never starts the animation again.
     */
    private var dateFiltered = true

    /**
     * The callback, handler and receiver are built in the constructor so they exist before any
     * lifecycle method or presenter callback can use them.
     */
    init {
        // 0: refresh the list, 1: a delete finished
        handlerCallback = Handler.Callback { msg ->
            when (msg.what) {
                0 -> eventAdapter?.notifyDataSetChanged()

                1 -> {
                    // Removes the chosen rows from the adapter before refreshing the preview, so
                    // the preview reflects what remains.
                    eventAdapter?.removeSelected()
                    updatePreview()
                }
            }
            // Returning true marks every message as handled, including what values other than 0
            // and 1.
            true
        }
        // The handler keeps this callback object. Changing the field later does not rebuild the
        // handler.
        uiHandler = WeakCallbackHandler(handlerCallback)
        actionReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // A null intent or an empty action is ignored before any matching. Actions are
                // compared without regard to case.
                if (intent == null) {
                    return
                }
                val action = intent.action
                if (TextUtils.isEmpty(action)) {
                    return
                }
                // The source id and device name from the extras go to processDeleteMessage, the
                // same path that removeDevice uses.
                if (action.equals(".DeleteCamera", ignoreCase = true)) {
                    CLLog.d("MessageFragment", "receive Common.DELETECAMERA")
                    val srcId = intent.getStringExtra(".src")
                    val deviceName = intent.getStringExtra(".devicename")
                    presenter?.processDeleteMessage(srcId, deviceName)
                } else if (".REFRESH_EVENT_LIST".equals(action, ignoreCase = true)) {
                    eventAdapter?.notifyDataSetChanged()
                } else if (".PurchaseSuccess".equals(action, ignoreCase = true)) {
                    val rootView = view
                    rootView?.postDelayed({ refreshEventAdapter() }, 2000)
                }
            }
        }
    }

    /**
     * Injection runs before inflation, so mCameraListService is filled before any view callback
     * can reach updatePreview.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        RouterManager.getInstance().inject(this)
        binding = FragmentEventListAi2026Binding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    /**
     * Returns today at 00:00:00.000 in the cached device zone, or in the default zone when none is
     * cached. Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so a time
     * of 15:42:10.500 becomes 00:00:00.000 on the same date.
     */
    private fun getDayStartCalendarInternal(): Calendar {
        var calendar = if (timeZone != null) {
            Calendar.getInstance(timeZone)
        } else {
            null
        }
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        calendar.set(11, 0)
        calendar.set(12, 0)
        calendar.set(13, 0)
        calendar.set(14, 0)
        return calendar
    }

    /**
     * A popup row shows as checked when its key equals selectedEventType. Row 0 also requires the
     * event-type tab to be active. Example: the keys start with k0, selectedEventType is k0 and
     * the AI tab is active, so row 0 is not checked. An out-of-range position gives false.
     */
    private fun isEventTypeChecked(position: Int, integer: Int): Boolean {
        val mKey = eventTypeKeys.getOrNull(position)
        return mKey != null && selectedEventType == mKey && (position != 0 || eventTypeSelected)
    }

    /**
     * eventTypeSelected is set before resetFilter(AIType), so the AI label is deselected and
     * selectedAiType becomes null. The presenter therefore receives the new type together with the
     * AI keys built from null. get(position) throws for a position outside eventTypeKeys. The
     * steps after it leave edit mode and drop any face filter.
     */
    private fun onEventTypeSelected(integer: Int?, position: Int) {
        eventTypeSelected = true
        resetFilter(FilterKind.AIType)
        selectedEventType = eventTypeKeys.get(position)
        eventTypePopup?.dismiss()
        presenter?.changeEventType(
            selectedEventType, selectedAiType.toAIKeys(currentDevice?.getSrcId())
        )
        eventAdapter?.setEdit(false)
        eventAdapter?.setPersonId("")
        binding.layHeaderCalendar.ivEdit.setChecked(false)
    }

    /**
     * Compares keys, not object identity, so a rebuilt list with equal keys keeps the row checked.
     */
    private fun isAiTypeChecked(position: Int, b: EventTypeItem): Boolean {
        return selectedAiType != null && selectedAiType!!.key == aiTypeKeys.getOrNull(
            position
        )?.key
    }

    /**
     * Switches to the AI tab: the event-type filter is reset to -1 first. The local-tag and
     * local-search rows then open other screens and return without calling the presenter, although
     * the event-type reset has already happened. If the position is out of range, the presenter is
     * still called with the previous selectedAiType.
     */
    private fun onAiTypeSelected(item: EventTypeItem, position: Int) {
        StatisticsManager.getInstance().onCountTimes("Library_AIeventtab_Click")
        eventTypeSelected = false
        resetFilter(FilterKind.EventType)
        aiTypePopup?.dismiss()
        val selected = aiTypeKeys.getOrNull(position)
        if (selected != null) {
            if (EventTypeItem.KEY_LOCAL_TAG == selected.key) {
                StatisticsManager.getInstance().onCountTimes("Library_AIicon_Click")
                // When the guard helper returns true, the label screen is not opened.
                if (AiGuardDialogHelper.showAIGuardDialog2026(
                        activity, currentDevice, true,
                        funCode = 69,
                        targetAction = AiTargetActions.getAiTargetAction()
                    ) { }
                ) {
                    return
                }
                openAiLabel()
                return
            } else {
                if (EventTypeItem.KEY_LOCAL_SEARCH == selected.key) {
                    openAiSearch()
                    return
                }
                selectedAiType = selected
            }
        }

        // selectedEventType is -1 here because of the reset above, so the presenter filters by AI
        // keys alone.
        presenter?.changeEventType(
            selectedEventType,
            selectedAiType.toAIKeys(currentDevice?.srcId)
        )

        eventAdapter?.setEdit(false)
        eventAdapter?.setPersonId("")
        binding.layHeaderCalendar.ivEdit.setChecked(false)
    }

    /**
     * True only when the device's default package is "1" and the device is missing or its
     * playRecordMode is not 2. Example: package "1" with mode 2 gives false, and package "0" gives
     * false whatever the mode. onDeviceMessageEmpty uses it to choose status 7.
     */
    private val isCloudRecordDisabled: Boolean
        get() {
            val defaultPkg = currentDevice?.pkgExtraMsg?.defaultPkg
            if (defaultPkg == "1") {
                val device = currentDevice
                if (device == null || device.playRecordMode != 2) {
                    return true
                }
            }
            return false
        }

    /**
     * Request code 10086 is the one onActivityResult matches when the label screen returns.
     */
    private fun openAiLabel() {
        val intent = Intent(getActivity(), AILabelActivity::class.java)
        intent.putExtra(".src", currentDevice?.srcId)
        startActivityForResult(intent, 10086)
    }

    /**
     * Runs from the delete dialog's positive button. The presenter deletes the events from
     * getChooseEvent and later answers through showEventDeleted.
     */
    private fun onDeleteConfirmed(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        presenter?.deleteChooseEvent()
    }

    private fun onDeleteCancelled(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    /**
     * Blocked when the guard helper returns true. Otherwise it opens the search screen with the
     * current srcId (empty when there is no device) and the selected day start as ".starttime".
     */
    private fun openAiSearch() {
        StatisticsManager.getInstance().onCountTimes("Library_AIsearch_Click")
        if (AiGuardDialogHelper.showAIGuardDialog2026(
                activity,
                currentDevice,
                true,
                funCode = 68,
                targetAction = AiTargetActions.getAiTargetAction()
            ) { }
        ) {
            return
        }
        val router = RouterManager.getInstance()
        val currentDevice = currentDevice
        val srcId = currentDevice?.srcId ?: ""
        router.navigation(
            "/Library/AIActivitySearch",
            mutableMapOf<String, Any?>(
                ".src" to srcId,
                ".starttime" to selectedDayMillis
            )
        )
    }

    /**
     * Only devices for which isDoorbellOrLowIpc() is true get their preview refreshed. With no
     * device, or no injected service, nothing happens.
     */
    private fun updatePreview() {
        val currentDevice = currentDevice ?: return
        if (currentDevice.isDoorbellOrLowIpc()) {
            mCameraListService?.updateDevicePreview(currentDevice)
        }
    }

    /**
     * The id is not used. The presenter refreshes, and the header filters are enabled again,
     * having been disabled by showEmptyDeviceView.
     */
    override fun addDevice(deviceId: String) {
        presenter?.processAddDeviceMessage()
        setTopTabEnableStatus(true)
    }

    /**
     * The presenter calls this after a filter change. It is skipped while the fragment is
     * detached, because getString and the binding need an attached fragment. The AI label names a
     * key only when exactly one key is given. Example: ["x"] shows x's label, while null or
     * ["x","y"] shows the all-AI text.
     */
    override fun filterEventType(type: Int, aiKey: List<String>?) {
        if (isAdded) {
            binding.tvEventType.isSelected = eventTypeSelected
            binding.tvAi.isSelected = !eventTypeSelected
            binding.tvEventType.text = getString(EventTypeMapper.getEventTypeDes(type))
            faceAdapter?.deleteSelectPersonId()
            eventAdapter?.setFilterType(type, !aiKey.isNullOrEmpty())
            if (aiKey != null && aiKey.size == 1) {
                binding.tvAi.text = AiLabelRepository.getValueByKey(aiKey[0])
            } else {
                binding.tvAi.setText(R.string.message_all_type_ai)
            }
        }
    }

    /**
     * A null id is stored as "" in the face adapter but passed unchanged to the event adapter. The
     * popup marks the row whose key is 3; indexOf returns -1 when that key is absent.
     */
    override fun filterTargetPersonEvent(str: String?) {
        faceAdapter?.selectId = str ?: ""
        eventAdapter?.setPersonId(str)
        binding.tvEventType.text = getString(R.string.message_event_type_face)
        eventTypePopup?.setSelect(eventTypeKeys.indexOf(3))
    }

    fun getCallback(): Handler.Callback {
        return handlerCallback
    }

    /**
     * Never null: an empty list is returned while no adapter exists.
     */
    override fun getChooseEvent(): ArrayList<EventInfo> {
        val chooseEvent = eventAdapter?.getSelectedEvents()
        return chooseEvent ?: ArrayList()
    }

    /**
     * Null until initView creates the face adapter.
     */
    override fun getPicInfos(): MutableList<FacePicList.PicInfo>? {
        return faceAdapter?.data
    }

    /**
     * Delivered by EventBus on the main thread. It opens details only when the event,
     * selectedEvent, the adapter and the device are all non-null. Person ids are attached only for
     * events of type 3, and they are computed from the face list and the chosen event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goToMessageDetails(event: GoToMessageDetailsEvent?) {
        val eventInfo = selectedEvent
        val device = currentDevice
        if (event != null && eventInfo != null && eventAdapter != null && device != null) {
            val bundle = Bundle()
            bundle.putString(".EVENTID", eventInfo.getEventId())
            bundle.putString(".src", device.getSrcId())
            bundle.putLong(".starttime", eventInfo.getStartTime())
            bundle.putLong(".endtime", eventInfo.getEndTime())
            bundle.putString(".region", eventInfo.getDownloadServer())
            if (eventInfo.getEventType() == 3) {
                bundle.putStringArrayList(
                    ".personid_list",
                    eventAdapter?.processPersonIds(
                        getPicInfos(), eventInfo
                    )
                )
            }
            bundle.putBoolean(".showMessageDetailGuide", true)
            RouterManager.getInstance()
                .navigation("/main/MessageDetailActivity", bundle)
        }
    }

    /**
     * The overlay is cleared only when rows exist; with an empty adapter, whatever status is
     * showing stays.
     */
    override fun hideEmptyDeviceView() {
        val adapter = eventAdapter
        if (adapter != null && adapter.getItemCount() > 0) {
            statusView?.clear()
        }
        binding.layHeaderCalendar.ivEdit.visibility = View.VISIBLE
        setTopTabEnableStatus(true)
    }

    /**
     * Also reloads the calendar marks for the current srcId and closes the progress dialog. It
     * therefore undoes both branches of showLoadingView.
     */
    override fun hideLoadingView() {
        val adapter = eventAdapter
        if (adapter != null && adapter.getItemCount() > 0) {
            statusView?.clear()
        }
        calendarController?.refreshData(currentDevice?.srcId)

        DialogUtils.hideProgressCircle()
    }

    /**
     * Does nothing when no devices are owned. Otherwise the adapter is first bound to the first
     * owned device, and setTargetCamera moves it later. Thumbnail listeners are registered only
     * here and in onHiddenChanged, where they are added only once an adapter exists.
     */
    override fun initAdapter() {
        val ownDeviceList = DeviceComponents.getInstance().ownDeviceList
        if (ownDeviceList.isEmpty()) {
            return
        }
        val currentDevice = DeviceComponents.getInstance().ownDeviceList[0]
        if (currentDevice != null) {
            eventAdapter = EventListAdapter(
                activity, currentDevice, this, true
            )

            // Each embedded container gets its ads loaded through loadEventEmbedAds with the
            // current activity.
            eventAdapter!!.setEventEmbedCallback { container ->
                container.loadEventEmbedAds(getActivity())
            }

            eventAdapter?.setSelectAllView(binding.cbSelectAll)
            binding.rvEvents.setAdapter(eventAdapter)
            NewThumbnailManager.getInstance()
                .addThumbnailRefreshListener(this)
            NewThumbnailManager.getInstance()
                .addThumbnailSdEventRefreshListener(this)
        }
    }

    /**
     * Skipped while detached. The popup is refilled from the full owned-device list, and
     * selectedSrcId changes only when position is in range. The header text is set only on the
     * first build, not on refresh. names.get(position) throws when names is shorter than position,
     * so names must share indexing with the device list.
     */
    override fun initDeviceListPopWindow(names: List<String?>?, refresh: Boolean, position: Int) {

        if (activity == null) {
            return
        }

        deviceListPopup?.nodfiyData(DeviceComponents.getInstance().ownDeviceList as List<Any>)
        deviceListPopup?.setSelect(position)
        if (position < DeviceComponents.getInstance().ownDeviceList.size) {
            selectedSrcId = DeviceComponents.getInstance().ownDeviceList[position]!!
                .getSrcId()
        }

        if (!refresh && !names.isNullOrEmpty()) {
            binding.tvDeviceList.text =
                names.get(position)
        }

    }

    /**
     * False both when no face is selected and when the face adapter does not exist.
     */
    override fun isFilterTargetPerson(): Boolean {
        return !TextUtils.isEmpty(faceAdapter?.selectId)
    }

    /**
     * isAfter keeps the reading position while rows are inserted ahead of the visible ones.
     * Without it, the list just appends. In both branches the load state is set to 1 after the
     * data is added.
     */
    override fun loadMoreEventList(
        list: List<EventInfo>,
        isAfter: Boolean
    ) {

        if (isAfter) {
            val layoutManager = eventLayoutManager
            val firstPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1
            // No visible row means no anchor to restore, so in this case the received page is not
            // added.
            if (firstPosition < 0) {
                return
            }
            val firstChild = layoutManager?.findViewByPosition(firstPosition)
            val nextChild = layoutManager?.findViewByPosition(firstPosition + 1)
            // Keep the first visible item in place after older items are prepended
            val i = if (firstChild != null && nextChild != null) {
                // Example: first row 300 px high, next row 200 px, first top at -50 and padding 0,
                // giving 100 + (-50) = 50. Scrolling then targets firstPosition plus the page size
                // with offset 50.
                firstChild.getHeight() - nextChild.height + (firstChild.getTop() - binding.rvEvents.paddingTop)
            } else 0
            val eventAdapter = eventAdapter
            eventAdapter?.appendData(list, selectedAiType != null)
            eventAdapter?.setLoadState(1)
            eventLayoutManager?.scrollToPositionWithOffset(firstPosition + list.size, i)
        } else {
            val eventAdapter = eventAdapter
            eventAdapter?.appendData(list, selectedAiType != null)
            eventAdapter?.setLoadState(1)
        }
    }

    override fun notifyDeviceChange(devices: MutableList<CameraDevice>, source: DataSource) {
        presenter?.notifyDataChanged(devices, source)
    }

    /**
     * Reacts only when the offline device is the current one and isSimIpc() is true. It empties
     * the list and the shared static calendar map entry for that srcId, so the calendar shows no
     * marks.
     */
    override fun offLineDevice(device: CameraDevice) {
        CLLog.d("MessageFragment", "callback function offLineDevice")
        if (currentDevice?.srcId == device?.srcId
            && currentDevice != null && currentDevice!!.isSimIpc()
        ) {
            refreshEventList(ArrayList<EventInfo>())
            val eventMap = CLCalendar.eventMap
            eventMap[currentDevice?.srcId] = ArrayList()
        }
    }

    /**
     * Handles only the label screen's request 10086 with result -1 (RESULT_OK). A different
     * returned srcId switches to that device. Otherwise the AI labels are fetched again and the AI
     * popup is refilled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10086 && resultCode == -1) {
            val stringExtra = data?.getStringExtra("result_src_id")
            if (!stringExtra.isNullOrEmpty() && stringExtra != currentDevice?.srcId) {
                val ownDeviceList = DeviceComponents.getInstance().getOwnDeviceList() ?: return
                // Linear search over owned devices. When no srcId matches, position stays -1 and
                // nothing switches.
                var index = 0

                var position = -1
                for (device in ownDeviceList) {
                    if (device.getSrcId() == stringExtra) {
                        position = index
                        break
                    }
                    index++
                }
                if (position >= 0) {
                    switchCamera(position, false)
                    binding.tvDeviceList.text =
                        ownDeviceList.get(position).getName()
                    deviceListPopup?.setSelect(position)
                }
            } else {
                currentDevice?.let {
                    AiLabelRepository.fetchDeviceData(it.getSrcId(), it.getShareId()) {
                        activity?.runOnUiThread {
                            aiTypePopup?.nodfiyData(aiTypeKeys.getCustomAIType(it.getSrcId()) as List<Any>)
                        }
                    }
                }
            }
            // The quick-filter action opens the AI popup anchored on tvEventType, posted so that
            // it runs after the view's pending layout.
            if (data?.getStringExtra("result_action") == "action_quick_filter") {
                binding.tvEventType.post {
                    showAiPopupOnEventType()
                }
            }
        }
    }

    /**
     * Each refresh goes through uiHandler instead of touching the adapter inside the listener
     * call. Only event ids are used.
     */
    override fun onCloudEventReceive(eventThumbnailBatchResult: List<EventThumbnailBatchResult.SuccessEvents>) {
        uiHandler.post {
            for (item in eventThumbnailBatchResult) {
                eventAdapter?.refreshThumbnail(item.eventId)
            }
        }
    }

    /**
     * Refills the AI popup with the custom types for the current srcId.
     */
    override fun onCustomEventTypeComplete() {
        aiTypePopup?.nodfiyData(aiTypeKeys.getCustomAIType(currentDevice?.srcId) as List<Any>)
    }

    /**
     * Only event type 13 resets the presenter's index; all other types are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataChangedEvent(event: DataChangedEvent) {
        CLLog.i("AI_ADS", "MessageFragment onDataChangedEvent:" + event.eventType)
        if (event.eventType == 13) {
            resetIndex()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        CLLog.i("MessageFragment", "onDestroy")
    }

    /**
     * Undoes what initView and initAdapter registered: the presenter, both thumbnail listeners and
     * the local receiver. The presenter is destroyed first, so it stops calling back into the
     * torn-down view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CLLog.i("MessageFragment", "onDestroyView")
        presenter?.destroy()
        NewThumbnailManager.getInstance()
            .removeThumbnailRefreshListener(this)
        NewThumbnailManager.getInstance()
            .removeThumbnailSdEventRefreshListener(this)
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(actionReceiver)
    }

    /**
     * Chooses the empty status in order: recording not "On" gives 6, cloud record disabled gives
     * 7, otherwise 3. With no device, the null-safe equals returns false, so 6 is shown. Editing
     * is hidden in every case.
     */
    override fun onDeviceMessageEmpty() {
        // isPrivarexDevice devices are forced to "On" first, so they never get status 6.
        if (currentDevice != null && currentDevice!!.isPrivarexDevice()) {
            currentDevice?.setVideoRecord("On")
        }

        if (!currentDevice?.videoRecord.equals("On")) {
            statusView?.show(6, currentDevice)
        } else if (isCloudRecordDisabled) {
            statusView?.show(7, currentDevice)
        } else {
            statusView?.show(3, currentDevice)
        }

        binding.layHeaderCalendar.ivEdit.visibility = View.GONE
    }

    /**
     * The overlay is cleared only if the adapter already holds rows. Editing is shown and enabled
     * whatever the row count.
     */
    override fun onDeviceMessageNotEmpty() {
        eventAdapter?.let { adapter ->
            if (adapter.getItemCount() > 0) {
                statusView?.clear()
            }
        }
        binding.layHeaderCalendar.ivEdit.visibility = View.VISIBLE
        binding.layHeaderCalendar.ivEdit.setEnabled(true)
    }

    override fun onEventRangeComplete(startTime: Long, endTime: Long) {
        calendarController?.refreshRange(
            startTime,
            endTime
        )
    }

    override fun onEventSummaryComplete() {
        binding.viewToday.updateUIByTodayEvent(selectedDayMillis)
    }

    /**
     * Thumbnail callbacks stop while the fragment is hidden. On showing again they are
     * re-registered only once an adapter exists, matching initAdapter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            NewThumbnailManager.getInstance()
                .removeThumbnailRefreshListener(this)
            NewThumbnailManager.getInstance()
                .removeThumbnailSdEventRefreshListener(this)
        } else if (eventAdapter != null) {
            NewThumbnailManager.getInstance()
                .addThumbnailRefreshListener(this)
            NewThumbnailManager.getInstance()
                .addThumbnailSdEventRefreshListener(this)
        }
    }

    /**
     * Like offLineDevice, it acts only for the current device when isSimIpc() is true, and here it
     * reloads the calendar.
     */
    override fun onLineDevice(device: CameraDevice) {
        CLLog.d("MessageFragment", "callback function onLineDevice")
        if (currentDevice?.srcId == device?.srcId
            && currentDevice != null && currentDevice!!.isSimIpc()
        ) {
            presenter?.refreshCalendar()
        }
    }

    /**
     * Skipped when the activity is gone, finishing or destroyed, so the dialog never attaches to a
     * dead window.
     */
    override fun onNoNetWorkItemClick() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        DialogUtils.showNoTitleTipDialog(
            activity, getString(
                R.string.common_wifi_3g_invalid, AppBuildConfig.getAppName()
            )
        )
    }

    /**
     * With no devices, the spinner stops at once. Offline, the tip dialog is shown and the spinner
     * stops after 500 ms. Online, refreshEventData(false) runs, and the spinner is stopped later
     * by refreshEventList or showCompleteReceiveDataView.
     */
    override fun onRefresh() {
        val context = getActivity() ?: return
        val ownDevices = DeviceComponents.getInstance().ownDeviceList
        if (ownDevices.isEmpty()) {
            binding.srlEvents.setRefreshing(false)
            return
        }
        binding.viewToday.reset()
        if (NetworkManager.isNetworkActive(context.applicationContext)) {
            presenter?.refreshEventData(false)
        } else {
            onNoNetWorkItemClick()
            uiHandler.postDelayed({ stopRefreshing() }, 500)
        }
    }

    /**
     * TimeZone.hasSameRules(null) is false, so a device zone with no cached zone also triggers a
     * re-switch. switchCamera ignores the -1 that indexOfFirst returns when selectedSrcId is not
     * found. The search icon shows and animates only when devices exist.
     */
    override fun onResume() {
        super.onResume()
        val device = currentDevice
        if (device != null) {
            val timeZone = device.getTimeZone(appContext)
            // The device time zone changed: reload the current camera
            if (timeZone != null && !timeZone.hasSameRules(this.timeZone)) {
                val ownDeviceList = DeviceComponents.getInstance().ownDeviceList
                val position = ownDeviceList.indexOfFirst { it.getSrcId() == selectedSrcId }
                switchCamera(position, false)
            }
        }
        currentDevice?.let { showBuyCloudServiceDialog(it) }
        presenter?.refreshCalendar()
        if (!DeviceComponents.getInstance().ownDeviceList.isEmpty()) {
            binding.layHeaderCalendar.ivSearch.visibility = View.VISIBLE
            showSearchAnimation()
        } else {
            binding.layHeaderCalendar.ivSearch.visibility = View.GONE
        }

        binding.viewToday.setCameraInfo(currentDevice)
        CLLog.i("MessageFragment", "DeviceComponents : MessageFragment onResume")
    }

    /**
     * Only the event id is used; the bitmap and src are ignored and the adapter redraws that row.
     */
    override fun onSDEventReceive(src: String?, eventId: String?, bitmap: Bitmap?) {
        uiHandler.post {
            eventAdapter?.refreshThumbnail(eventId)
        }
    }

    /**
     * A sticky event is removed first, so it is handled only once even though it arrives on
     * registration. A non-empty srcId for another device switches to that device. The AI popup
     * opens on tvAi after 500 ms either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShowQuickFilter(event: ShowQuickFilterEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (event.srcId.length > 0 && event.srcId != selectedSrcId) {
            val ownDeviceList = DeviceComponents.getInstance().getOwnDeviceList() ?: return

            val position = ownDeviceList.indexOfFirst { it.getSrcId() == event.srcId }

            if (position >= 0) {
                switchCamera(position, false)
                binding.tvDeviceList.text = ownDeviceList.get(position).getName()
                deviceListPopup?.setSelect(position)
            }
        }

        binding.tvEventType.postDelayed({
            showAiPopupDelayed()
        }, 500)
    }

    override fun onStop() {
        super.onStop()
        binding.viewToday.collapse()
    }

    override fun onTargetTypeMessageEmpty() {
        showNoTargetTypeEvent()
    }

    /**
     * Constructing MessagePresenter with this view is the only presenter setup here. The reference
     * is not kept, so presenter is filled only if setPresenter is called. initView must precede
     * the first load, because the presenter callbacks use the popups and the overlay it builds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mCameraEventView = this
        MessagePresenter(mCameraEventView, MessageModel(true))
        initView()
        val ownDeviceList = DeviceComponents.getInstance().ownDeviceList
        // Start from the previously selected device, or the first one
        val position = ownDeviceList.indexOfFirst { it.srcId == selectedSrcId }
            .takeIf { it >= 0 } ?: 0

        presenter?.initTargetDeviceEvent(position)

    }

    /**
     * Chooses the enabled or disabled search icon from isSupportAISearchMeal. A null device counts
     * as unsupported.
     */
    fun refreshAiSearch() {

        val flag = currentDevice?.isSupportAISearchMeal == true

        if (flag) {
            binding.layHeaderCalendar.ivSearch.setImageResource(R.drawable.icon_ai_search_2026)
        } else {
            binding.layHeaderCalendar.ivSearch.setImageResource(R.drawable.icon_ai_search_disable_2026)
        }
    }

    /**
     * The header text changes only when index is inside deviceNames. The popup is refilled in
     * every case.
     */
    override fun refreshDeviceName(deviceNames: List<String?>?, index: Int) {
        deviceListPopup?.nodfiyData(DeviceComponents.getInstance().ownDeviceList as List<Any>)
        if (!deviceNames.isNullOrEmpty() && index < deviceNames.size) {
            binding.tvDeviceList.text = deviceNames.get(index)
        }
    }

    /**
     * Replaces all rows, then stops the spinner and returns to the top. The flag passed says
     * whether an AI filter is active.
     */
    override fun refreshEventList(data: List<EventInfo>) {
        eventAdapter?.clearData()
        eventAdapter?.appendData(data, selectedAiType != null)
        binding.srlEvents.setRefreshing(false)
        binding.rvEvents.scrollToPosition(0)
    }

    override fun removeDevice(srcId: String, deviceName: String, isPrivateShare: Boolean) {
        presenter?.processDeleteMessage(srcId, deviceName)
    }

    /**
     * Only for devices that support AI search: it sets the static icon and clears dateFiltered, so
     * the animation is not restarted afterwards.
     */
    fun removeSearchAnimation() {
        if (currentDevice?.isSupportAISearchMeal == true) {
            binding.layHeaderCalendar.ivSearch.setImageResource(R.drawable.icon_ai_search_2026)
            dateFiltered = false
        }
    }

    override fun resetIndex() {
        presenter?.resetIndex()
    }

    /**
     * Reloads the calendar only when the changed device is the current one.
     */
    override fun serviceChange(device: CameraDevice) {
        CLLog.d("MessageFragment", "callback function serviceChange")
        val current = currentDevice
        if (current != null && device != null && current.srcId == device.srcId) {
            presenter?.refreshCalendar()
        }
    }

    fun setCallback(callback: Handler.Callback) {
        handlerCallback = callback
    }

    /**
     * Skipped while detached or without appContext, and a null device changes nothing.
     * currentDevice is set first because initType and resetFilter(AIType) read the new device.
     * eventTypeSelected is set before both resets so the event-type tab ends up selected.
     * updateTimeZone runs before the refresh start time, which is computed in the cached zone.
     */
    override fun setCurrentCamera(device: CameraDevice?) {
        if (!isAdded || appContext == null) {
            return
        }
        device?.let { device ->
            currentDevice = device
            eventAdapter?.setEdit(false)
            binding.layHeaderCalendar.ivEdit.setChecked(false)
            eventTypeKeys.initType(device)
            eventTypeSelected = true
            resetFilter(FilterKind.EventType)
            resetFilter(FilterKind.AIType)
            initAiTypeData(device)
            calendarController?.resetHour()
            deviceListPopup?.dismiss()
            updateTimeZone()
            eventAdapter?.clearData()
            eventAdapter?.notifyDataSetChanged()
            binding.tvDeviceList.text = device.getName()

            // Editing is hidden unless the service status is 2 and the remaining days are not
            // negative.
            if (device.serviceStatus != 2 || device.remainingDaysToBeExpire < 0) {
                binding.layHeaderCalendar.ivEdit.visibility = View.GONE
            }
            presenter?.setRefreshStartTime(
                DateUtils.getStartTimeOfDay(System.currentTimeMillis(), timeZone)
            )
            eventAdapter?.setTargetCamera(device)
            faceAdapter?.deleteSelectPersonId()
            refreshAiSearch()
            binding.viewToday.setCameraInfo(currentDevice)
            binding.viewToday.reset()
            binding.viewToday.updateUIByTodayEvent(selectedDayMillis)

            showSearchAnimation()
        }
    }

    /**
     * Fetches labels asynchronously and refills the AI popup on the UI thread. When the fragment
     * has lost its activity by then, the update is skipped.
     */
    private fun initAiTypeData(b: CameraDevice) {
        val srcId = b.getSrcId()
        val shareId = b.getShareId() ?: ""
        AiLabelRepository.fetchDeviceData(srcId, shareId) {
            activity?.runOnUiThread {
                aiTypePopup?.nodfiyData(aiTypeKeys.getCustomAIType(srcId) as List<Any>)
            }
        }
    }

    override fun getSelectHour(): Int {
        return -1;
    }

    override fun hideBuyCloudServiceDialog() {

    }

    /**
     * An empty or null map hides the face strip and clears the chosen face; otherwise the map
     * replaces the adapter's data.
     */
    override fun setFaceList(data: HashMap<String, MutableList<FacePicList.PicInfo>>?) {
        if (data.isNullOrEmpty()) {
            faceAdapter?.selectId = ""
            binding.llFaceList.visibility = View.GONE
        } else {
            binding.llFaceList.visibility = View.VISIBLE
            faceAdapter?.map = data
        }
    }

    /**
     * Turns all three header filters and their labels on or off together. It is skipped before
     * onCreateView.
     */
    override fun setTopTabEnableStatus(enabled: Boolean) {
        if (!this::binding.isInitialized) {
            return
        }
        binding.rlDeviceList.setEnabled(enabled)
        binding.tvDeviceList.setEnabled(enabled)
        binding.rlEventType.setEnabled(enabled)
        binding.tvEventType.setEnabled(enabled)
        binding.rlAi.setEnabled(enabled)
        binding.tvAi.setEnabled(enabled)
    }

    override fun showBuyCloudServiceDialog(device: CameraDevice?) {
    }

    /**
     * Skipped while detached. realItemCount != 0 is also true when no adapter exists, because null
     * != 0. After a delete, edit mode stays checked only while rows remain. With hour >= 0 and no
     * rows, status 5 is shown. Otherwise the load state becomes 1 when more data exists and 3 when
     * it does not, and the list is sized from one item's measured height.
     */
    override fun showCompleteReceiveDataView(
        isRefresh: Boolean,
        afterDelete: Boolean,
        hasMore: Boolean,
        hour: Int
    ) {
        if (context == null) {
            return
        }
        binding.srlEvents.setRefreshing(false)
        binding.layHeaderCalendar.ivEdit.setEnabled(eventAdapter?.realItemCount != 0)
        if (afterDelete) {
            binding.layHeaderCalendar.ivEdit.setChecked(eventAdapter?.realItemCount != 0)
        }

        if (hour >= 0 && eventAdapter?.realItemCount == 0) {
            statusView?.show(5, currentDevice)
        } else {
            eventAdapter?.refreshEmptyState(selectedAiType != null)
            if (hasMore) {
                eventAdapter?.setLoadState(1)
            } else {
                eventAdapter?.setLoadState(3)
            }
            binding.rvEvents.fixFullHeight(requireContext().measureItemHeight(R.layout.item_event_list))
            eventAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * When a delete has left zero rows and a refresh is pending, this starts one full reload with
     * the progress dialog and clears the flag, so the reload is not repeated.
     */
    override fun showDeleteAndSelectButtonStatus(showDeleteButton: Boolean, isSelected: Boolean) {
        binding.layHeaderCalendar.ivDeleteEvent.setEnabled(showDeleteButton)
        binding.cbSelectAll.setSelected(isSelected)
        if (eventAdapter?.realItemCount == 0 && pendingRefresh) {
            showLoadingView(false)
            presenter?.refreshEventData(true)
            pendingRefresh = false
        }
    }

    /**
     * When the fragment is not visible to the user, there is no dialog: it moves to the first
     * device, or shows the empty view when none remain. A null name is formatted as "".
     */
    override fun showDeviceDeletedDialog(deviceName: String?) {
        if (!getUserVisibleHint()) {
            if (DeviceComponents.getInstance().ownDeviceList.isEmpty()) {
                showEmptyDeviceView()
            } else {
                switchCamera(0, false)
            }
            return
        }
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        val message = String.format(
            Locale.getDefault(),
            getString(R.string.message_device_deleted),
            (deviceName ?: "") as Any
        )
        DialogUtils.showNoTitleTipDialog(activity, message)
    }

    /**
     * Clears both filters, hides editing, shows a dash as the device name and disables the header
     * filters until addDevice or hideEmptyDeviceView enables them.
     */
    override fun showEmptyDeviceView() {
        statusView?.show(1, currentDevice)
        resetFilter(FilterKind.EventType)
        resetFilter(FilterKind.AIType)
        binding.layHeaderCalendar.ivEdit.visibility = View.GONE
        binding.tvDeviceList.text = "——"
        setTopTabEnableStatus(false)
    }

    /**
     * Besides the empty view, it drops all rows and leaves edit mode.
     */
    override fun showEmptyViewAfterDelete() {
        showEmptyDeviceView()
        eventAdapter?.clearData()
        eventAdapter?.setEdit(false)
        eventAdapter?.notifyDataSetChanged()
        binding.layHeaderCalendar.ivEdit.setChecked(false)
    }

    override fun showEventDataFailed() {
        ToastUtil.showShortToast(
            activity,
            getString(R.string.common_fail_et)
        )
    }

    /**
     * On success, message 1 on uiHandler removes the chosen rows and refreshes the preview.
     * pendingRefresh then lets showDeleteAndSelectButtonStatus reload once the list is empty. On
     * failure, the toast text ends with count.
     */
    override fun showEventDeleted(isSuccess: Boolean, count: Int) {
        hideLoadingView()
        if (isSuccess) {
            uiHandler.sendEmptyMessage(1)
            pendingRefresh = true
            presenter?.refreshCalendar()
        } else {
            ToastUtil.showShortToast(
                activity,
                getString(R.string.schedule_clip_images_delete_failed_et) + count
            )
        }
    }

    /**
     * List loading uses overlay 0. Other loading shows the progress dialog only while the fragment
     * is visible to the user, and hideLoadingView closes it.
     */
    override fun showLoadingView(isList: Boolean) {
        if (!isAdded) {
            return
        }
        if (isList) {
            statusView?.show(0, currentDevice)
        } else if (getUserVisibleHint()) {
            DialogUtils.showProgressCircle(
                activity,
                getString(R.string.common_connecting_msg)
            )
        }
    }

    /**
     * Besides status 4, the header filters are disabled, and they stay disabled until
     * hideEmptyDeviceView or addDevice.
     */
    override fun showNoNetWorkView() {
        binding.layHeaderCalendar.ivEdit.visibility = View.GONE
        statusView?.show(4, currentDevice)
        setTopTabEnableStatus(false)
    }

    override fun showNoTargetTypeEvent() {
        statusView?.show(2, currentDevice)
        binding.layHeaderCalendar.ivEdit.visibility = View.GONE
        binding.layHeaderCalendar.ivEdit.setEnabled(false)
    }

    /**
     * The condition != false is also true for a null device, so the animation can run before a
     * camera is chosen. It starts only if the theme returns an AnimationDrawable.
     */
    fun showSearchAnimation() {
        if (currentDevice?.isSupportAISearchMeal != false && dateFiltered) {
            val themeDrawable = ThemeManager.getInstance()
                .getThemeDrawable(R.drawable.anim_search_frame)
            binding.layHeaderCalendar.ivSearch.setImageDrawable(themeDrawable)
            if (themeDrawable is AnimationDrawable) {
                themeDrawable.start()
            }
        }
    }

    /**
     * A null id is stored as "" in the face adapter.
     */
    override fun simpleFilterTargetPersonEvents(str: String?) {
        faceAdapter?.selectId = str ?: ""
        eventAdapter?.p(str)
    }

    /**
     * Null is accepted, but any object that is not an EventAlbumPresenter throws
     * ClassCastException.
     */
    override fun setPresenter(presenter: Any?) {
        this.presenter = presenter as EventAlbumPresenter?
    }

    /**
     * Ignores negative positions, such as a failed indexOfFirst, and calls made before the adapter
     * exists. With z true it records the calendar's selected time, or the current time when the
     * calendar is not built.
     */
    private fun switchCamera(position: Int, z: Boolean) {
        if (eventAdapter != null && position >= 0) {
            if (z) {
                selectTimeMillis = calendarController?.selectTimeMillis ?: System.currentTimeMillis()
            }
            presenter?.switchCurrentCamera(position, z)
        }
    }

    /**
     * Reads eventTypeSelected for the tab highlight, so callers must set that flag before
     * resetting. Each branch also re-sends its list to the popup and selects row 0.
     */
    private fun resetFilter(kind: FilterKind) {
        when (kind) {
            FilterKind.Device -> {

            }

            FilterKind.EventType -> {
                selectedEventType = -1
                binding.tvEventType.isSelected = eventTypeSelected
                binding.tvEventType.setText(R.string.message_all_type)
                eventTypePopup?.nodfiyData(eventTypeKeys as List<Any>)
                eventTypePopup?.setSelect(0)
            }

            FilterKind.AIType -> {
                selectedAiType = null
                binding.tvAi.isSelected = !eventTypeSelected
                binding.tvAi.setText(R.string.message_all_type_ai)
                aiTypePopup?.nodfiyData(aiTypeKeys.getCustomAIType(currentDevice?.srcId) as List<Any>)
                aiTypePopup?.setSelect(0)
            }
        }
    }

    /**
     * Fills the chosen-event count into the message and looks up where that count text first
     * appears.
     */
    private fun confirmDeleteEvents() {
        val infoContent = String.format(
            Locale.getDefault(),
            getString(R.string.message_delete_dialog_message),
            getChooseEvent().size.toString()
        )
        // Highlight the number of chosen events in the message
        val start = infoContent.indexOf(this.getChooseEvent().size.toString())
        // This is the end index, not a length. Example: start 12 with a count of 15 gives 14.
        val length = start + this.getChooseEvent().size.toString().length
        val ssb = SpannableString(infoContent)
        ssb.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.theme_btn,
                    this@MessageFragmentAI2026.requireActivity().theme
                )
            ), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Delete leads to onDeleteConfirmed and then the presenter; cancel only closes the dialog.
        DialogUtils.showNoTitleMsgDialog(
            activity,
            ssb.toString(),
            getString(R.string.common_delete),
            { dialog, which -> onDeleteConfirmed(dialog, which) },
            getString(R.string.common_cancel),
            { dialog, which -> onDeleteCancelled(dialog, which) }
        )
    }

    /**
     * Used after the label screen returns with the quick-filter action; anchored on the event-type
     * label.
     */
    private fun showAiPopupOnEventType() {
        aiTypePopup?.showAsDropDown(binding.tvEventType)
    }

    /**
     * Used by onShowQuickFilter after its delay; anchored on the AI label.
     */
    private fun showAiPopupDelayed() {
        aiTypePopup?.showAsDropDown(binding.tvAi)
    }

    private fun stopRefreshing() {
        binding.srlEvents.setRefreshing(false)
    }

    /**
     * Reached from the purchase broadcast after its 2000 ms delay.
     */
    internal fun refreshEventAdapter() {
        eventAdapter?.notifyDataSetChanged()
    }

    /**
     * Copies the device zone into this fragment, the shared NewCLCalendar and the calendar panel
     * when the zone is unset or its rules differ. A device returning null against a cached zone
     * also counts as different, so all three become null. Whatever the branch, the calendar
     * scrolls to today and selectedDayMillis becomes today's start.
     */
    private fun updateTimeZone() {
        var nullableTimeZone: TimeZone? = null
        // Follow the device's time zone when it is not set yet or has changed
        if (this.timeZone == null || !this.timeZone!!.hasSameRules(
                this.currentDevice?.getTimeZone(
                    appContext
                )
            )
        ) {
            nullableTimeZone = this.currentDevice?.getTimeZone(appContext)
            this.timeZone = nullableTimeZone
            NewCLCalendar.timeZone = nullableTimeZone
            calendarController?.setTimeZone(nullableTimeZone)
        }
        calendarController?.calendarView?.scrollToCurrent()
        this.selectedDayMillis = getDayStartCalendarInternal().timeInMillis
    }

    /**
     * Builds everything that the presenter callbacks touch. The local receiver is registered last.
     */
    private fun initView() {
        val layStatus = binding.layStatus
        val rvEvents = binding.rvEvents
        val mStatusClickListener =
            object : AiStatusController2.StatusClickListener {
                // Status 7 opens the purchase page. Status 6 saves the video-record setting with
                // status 1 when the open-cloud-record button is tapped, and opens the purchase
                // page for any other view in that layout. Other statuses do nothing. Without the
                // web service or a device, nothing happens.
                override fun onStatusClick(viewType: Int, view: View) {
                    val mWebService =
                        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as? IWebService
                    if (mWebService == null) {
                        return
                    }
                    val device = currentDevice ?: return
                    if (viewType != 6) {
                        if (viewType == 7) {
                            mWebService.openBuyCloudPage(
                                device.getSrcId(),
                                0,
                                0,
                                0,
                                -1
                            )
                        }
                    } else if (view.id == R.id.tvOpenCloudRecord) {
                        DialogUtils.showProgressCircle(getActivity())
                        val mAttributeModel = SettingAttributeModel.AttributeId_VideoRecord
                        mAttributeModel.setValue("{\"status\":1}")
                        ComponentProvider.getSettingInstance()
                            .saveDeviceSetting(
                                device.getSrcId(),
                                device.getShareId(),
                                mAttributeModel,
                                StatusClickResultListener(this@MessageFragmentAI2026, device)
                            )
                    } else {
                        mWebService.openBuyCloudPage(
                            device.getSrcId(),
                            0,
                            0,
                            0,
                            -1
                        )
                    }
                }
            }
        statusView = AiStatusController2(
            layStatus, rvEvents, mStatusClickListener
        )
        // When the today view changes visibility, the filter row's top margin is adjusted.
        binding.viewToday.onVisibilityChangeListener = { goneVisible ->
            adjustTodayMargin(goneVisible)
        }
        val mLayoutParams = binding.viewToday.layoutParams
        val todayLayoutParams = mLayoutParams as ConstraintLayout.LayoutParams
        // The margin adds the status bar height, because the top bar itself is padded by that
        // height further down.
        todayLayoutParams.topMargin = this.resources.getDimensionPixelSize(
            R.dimen.album_today_margin_top
        ) + StatusBarUtil.getStatusBarHeight(requireActivity())
        binding.viewToday.layoutParams = todayLayoutParams
        val layHeaderCalendar = binding.layHeaderCalendar.root
        // The panel wraps the header layout and is given the window's decor view. Its day changes
        // reach onCalendarDaySelected.
        val calendarPanel = GarviNoPanel(layHeaderCalendar, true)
        val decorView = requireActivity().window.decorView as ViewGroup
        calendarPanel.setDecorView(decorView)
        calendarPanel.setOnCalendarActionListener { calendar, timeChangeSource, isClick, isChanged, event, hour ->
            onCalendarDaySelected(
                calendar,
                timeChangeSource,
                isClick,
                isChanged,
                event,
                hour
            )
        }
        calendarController = calendarPanel
        binding.srlEvents.setColorSchemeResources(R.color.color_common_base_custom_album)
        binding.srlEvents.setOnRefreshListener(this)
        binding.layHeaderCalendar.ivEdit.setOnCheckedChangeListener { button, isChecked ->
            onEditCheckedChanged(
                button,
                isChecked
            )
        }
        // The animation is removed even when the guard dialog blocks the search.
        binding.layHeaderCalendar.ivSearch.setOnClickListener {
            openAiSearch()
            removeSearchAnimation()
        }
        binding.layHeaderCalendar.ivDeleteEvent.setOnClickListener {
            confirmDeleteEvents()
        }
        // Stays disabled until showDeleteAndSelectButtonStatus reports a selection.
        binding.layHeaderCalendar.ivDeleteEvent.setEnabled(false)
        // The new state is the opposite of the checkbox's selected flag;
        // showDeleteAndSelectButtonStatus sets that flag back.
        binding.cbSelectAll.setOnClickListener { view_ ->
            eventAdapter?.selectAllItem(!view_.isSelected)
        }
        // Built from the owned devices at this moment; later changes arrive through nodfiyData.
        val mDeviceListPopup = AiPopupListWindow(
            activity,
            DeviceComponents.getInstance().getOwnDeviceList(),
            R.layout.item_event_type_popupwindow_ai
        )
        mDeviceListPopup.setTextArrow(
            binding.tvDeviceList, 8388613, R.drawable.news_down_p_ai, R.drawable.news_down_arrow_ai
        )
        // The clicked item is cast to CameraDevice, but selection is by position.
        mDeviceListPopup
            .setOnItemClickListener { item, position ->
                this.selectDeviceAt((item as CameraDevice), position)
            }
        deviceListPopup = mDeviceListPopup
        binding.rlDeviceList.setOnClickListener { showDeviceDropDown() }
        val eventTypeChecker: (Int, Int) -> Boolean = { position, item ->
            this.isEventTypeChecked(position, item)
        }
        val mEventTypePopup = AiPopupListWindow(
            activity, eventTypeKeys, R.layout.item_event_type_popupwindow_ai, itemBind = eventTypeChecker
        )
        mEventTypePopup.setTextArrow(
            binding.tvEventType,
            8388613,
            R.drawable.news_down_p_ai,
            R.drawable.news_down_arrow_ai
        )
        mEventTypePopup.setOnItemClickListener { item, position ->
            onEventTypeSelected(
                item as Int?,
                position
            )
        }
        eventTypePopup = mEventTypePopup
        binding.rlEventType.setOnClickListener { showEventTypeDropDown() }
        val aiTypeChecker: (Int, EventTypeItem) -> Boolean = { position, eventTypeItem ->
            this.isAiTypeChecked(position, eventTypeItem)
        }
        val mAiTypePopup = AiPopupListWindow(
            activity, aiTypeKeys, R.layout.item_event_type_popupwindow_ai, false, aiTypeChecker
        )
        mAiTypePopup.setTextArrow(
            binding.tvAi,
            8388613,
            R.drawable.news_down_p_ai,
            R.drawable.news_down_arrow_ai
        )
        mAiTypePopup.setOnItemClickListener { item, position ->
            onAiTypeSelected(item as EventTypeItem, position)
        }
        aiTypePopup = mAiTypePopup
        binding.rlAi.setOnClickListener { showAiDropDown() }
        val context = this.context
        // Orientation 1 is vertical. The same manager is used for the load-more checks and for
        // loadMoreEventList's offset restore.
        eventLayoutManager = LinearLayoutManager(context, 1, false)
        binding.rvEvents.layoutManager = eventLayoutManager
        binding.rvEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastScrollDy = 0

            // Load more when scrolling up stops at the top or the bottom of the list
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstPosition = eventLayoutManager?.findFirstVisibleItemPosition() ?: -1
                val lastPosition = eventLayoutManager?.findLastVisibleItemPosition() ?: -1
                val adapter = eventAdapter ?: return
                // Acts only on the idle state 0.
                if (newState != 0) {
                    return
                }
                // Passes when the first row is visible or the last row is. Example: with 20 items,
                // last visible index 19 gives 19 + 1 = 20.
                if (firstPosition != 0 && lastPosition + 1 != adapter.getItemCount()) {
                    return
                }
                if (binding.srlEvents.isRefreshing) {
                    return
                }
                // Needs a last positive dy, an adapter that is not loading, and more data to load.
                // It then shows load state 2 and requests the next page after 500 ms.
                if (lastScrollDy > 0 && !adapter.isLoading() && adapter.canLoadMore()) {
                    adapter.setLoadState(2)
                    adapter.notifyDataSetChanged()
                    uiHandler.postDelayed({ loadMoreEvents() }, 500)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Keeps only the latest dy; the idle check above reads it.
                this.lastScrollDy = dy
            }

            private fun loadMoreEvents() {
                presenter?.loadMoreEventData(-1, false)
            }
        })
        val mFaceSelectListener =
            ItemClickListener { position, picInfo ->
                this.onFaceSelected(
                    position,
                    picInfo as FacePicList.PicInfo
                )
            }
        // Face taps reach onFaceSelected, and a horizontal layout (orientation 0) with 20 dp
        // spacing is set below.
        faceAdapter = MessageFaceAdapter(mFaceSelectListener)
        binding.rvFaceList.setAdapter(faceAdapter)
        binding.rvFaceList.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.dp_20
                )
            )
        )
        binding.rvFaceList.setLayoutManager(
            LinearLayoutManager(
                getActivity(),
                0,
                false
            )
        )
        // Pads the top bar by the status bar height so its content clears the status bar.
        binding.layHeaderCalendar.rlTopBar.setPadding(
            0,
            StatusBarUtil.getStatusBarHeight(requireActivity()),
            0,
            0
        )
        // Touches on the strip's container are forwarded to the face list, whose result decides
        // whether the touch is consumed.
        binding.llFaceList.setOnTouchListener { view_, motionEvent ->
            this.onFaceListTouch(
                view_,
                motionEvent
            )
        }
        // These strings must match the ones checked in the receiver built in init.
        val actionFilter = IntentFilter()
        actionFilter.addAction(".DeleteCamera")
        actionFilter.addAction(".REFRESH_EVENT_LIST")
        actionFilter.addAction(".PurchaseSuccess")
        LocalBroadcastManager.getInstance(activity)
            .registerReceiver(actionReceiver, actionFilter)
    }

    private fun showDeviceDropDown() {
        deviceListPopup?.showAsDropDown(binding.tvDeviceList)
    }

    private fun showEventTypeDropDown() {
        eventTypePopup?.showAsDropDown(binding.tvEventType)
    }

    private fun showAiDropDown() {
        aiTypePopup?.showAsDropDown(binding.tvAi)
    }

    /**
     * The device argument is not used: the selection is read by index from the owned-device list,
     * so the popup order must match that list. Switching with z true keeps the calendar time, and
     * the shared statistics flag is set.
     */
    private fun selectDeviceAt(device: CameraDevice?, position: Int) {
        val selected = DeviceComponents.getInstance().ownDeviceList.getOrNull(position)
        if (selected != null) {
            selectedSrcId = selected.getSrcId()
            switchCamera(position, true)
            statisticEnable = true
        }
    }

    /**
     * The person list is compared ignoring case. A new face goes to the presenter, while tapping
     * the same face drops the filter locally. Edit mode is left in either case.
     */
    private fun onFaceSelected(position: Int, picInfo: FacePicList.PicInfo) {
        CLLog.i(
            "MessageFragment",
            "mFaceAdapter.getSelectId = " + faceAdapter?.selectId + " data.getPersonList = " + picInfo.personList
        )
        // Tapping the selected face again clears the person filter
        if (TextUtils.isEmpty(faceAdapter?.selectId) || !picInfo.personList.equals(
                faceAdapter?.selectId, true
            )
        ) {
            presenter?.selectTargetPerson(position, picInfo)
        } else {
            faceAdapter?.selectId = ""
            eventAdapter?.setPersonId("")
            eventAdapter?.notifyDataSetChanged()
        }

        if (binding.layHeaderCalendar.ivEdit.isChecked) {
            binding.layHeaderCalendar.ivEdit.setChecked(false)
        }
    }

    /**
     * Uses the filter margin when the argument is true and the today margin otherwise, plus the
     * status bar height. The parent is asked to lay out again so the new margin takes effect.
     */
    private fun adjustTodayMargin(goneVisible: Boolean) {
        val mLayoutParams = binding.llMiddle.layoutParams
        val middleLayoutParams = mLayoutParams as ConstraintLayout.LayoutParams
        val resId =
            if (goneVisible) R.dimen.album_filter_margin_top else R.dimen.album_today_margin_top
        middleLayoutParams.topMargin = this.resources.getDimensionPixelSize(resId) +
            StatusBarUtil.getStatusBarHeight(requireActivity())
        binding.llMiddle.layoutParams = middleLayoutParams
        val viewParent = binding.llMiddle.parent
        viewParent?.requestLayout()
    }

    private fun onFaceListTouch(view_: View?, motionEvent: MotionEvent): Boolean {
        return binding.rvFaceList.onTouchEvent(motionEvent)
    }

    /**
     * Ignored until the adapter exists and the day has actually changed. The today view is hidden
     * for other days; for today it is refreshed, but its visibility is not set here. A negative
     * event value means the day's own start is sent. Example: an event of -1 sends
     * calendar.timeInMillis.
     */
    private fun onCalendarDaySelected(
        calendar: Calendar,
        timeChangeSource: Int,
        isClick: Boolean,
        isChanged: Boolean,
        event: Long,
        hour: Long
    ) {

        if (eventAdapter == null || !isChanged) {
            return
        }

        calendarController?.calendarView?.scrollToSelectCalendar()
        selectTimeMillis = hour
        eventAdapter?.clearData()
        selectedDayMillis = calendar.timeInMillis
        if (!DateUtils.isToday(calendar.getTimeInMillis(), currentDevice?.getTimeZone())) {
            binding.viewToday.visibility = View.GONE
        } else {
            binding.viewToday.setCameraInfo(currentDevice)
            binding.viewToday.updateUIByTodayEvent(calendar.getTimeInMillis())
        }
        faceAdapter?.selectId = ""
        eventAdapter?.setPersonId("")
        var dayMillis = event
        if (event < 0L) {
            dayMillis = calendar.timeInMillis
        }
        presenter?.selectEventDay(
            dayMillis,
            hour
        )
        binding.llFaceList.visibility = View.GONE
        eventAdapter?.setEdit(false)
        binding.layHeaderCalendar.ivEdit.isChecked = false

    }

    /**
     * Edit mode shows the delete button. Hiding the bottom tabs, turning swipe refresh off and on,
     * and showing the select-all row happen only when the host activity is a BottomTabController.
     * Leaving edit mode deselects every row.
     */
    private fun onEditCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (eventAdapter == null) {
            return
        }
        eventAdapter!!.setEdit(isChecked)
        binding.layHeaderCalendar.ivDeleteEvent.setVisibility(
            if (isChecked) View.VISIBLE else View.GONE
        )
        val activity = activity
        if (activity is BottomTabController) {
            val bottomTabHost = activity
            if (isChecked) {
                bottomTabHost.hideBottomTab()
                binding.srlEvents.setEnabled(false)
                binding.llSelectAll.setVisibility(View.VISIBLE)
            } else {
                bottomTabHost.showBottomTab()
                binding.srlEvents.setEnabled(true)
                eventAdapter?.selectAllItem(false)
                binding.llSelectAll.setVisibility(View.GONE)
            }
        }
    }


    /**
     * statisticEnable is shared by all instances, and selectDeviceAt sets it to true.
     */
    companion object {
        var statisticEnable = true

        /**
         * The bundle becomes the fragment's arguments. A null bundle leaves the fragment without
         * arguments.
         */
        fun newInstance(bundle: Bundle?): MessageFragmentAI2026 {
            val ai = MessageFragmentAI2026()
            ai.arguments = bundle
            return ai
        }
    }
}
