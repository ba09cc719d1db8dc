/*
 * Shows a camera's event album as a paged list, with filters for device, event type, AI label,
 * calendar day and hour, and a row of faces, plus an edit mode for deleting events. User actions
 * go through null-safe calls to the presenter, and the presenter answers through the view
 * callbacks here, such as showCompleteReceiveDataView, loadMoreEventList, refreshEventList and
 * filterEventType, which update the adapters and the status view. Paging by hour uses the shared
 * HourCache singleton: the scroll listener and checkLoadMore ask it which hour to request, and
 * each finished load is reported back to it. Thumbnail, SD event and delete results are posted
 * through handler4 before they touch the adapter. The binding is inflated in onCreateView, and
 * initView, which needs it, runs from onViewCreated; list work needs the adapter that initAdapter
 * creates.
 */
package com.vi.nhe.album

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.ads.AdsManager
import com.priberio.common.h5.model.DataChangedEvent
import com.priberio.common.util.AiGuardDialogHelper
import com.priberio.common.util.DateUtils
import com.priberio.common.util.NetworkManager2
import com.priberio.common.util.NewThumbnailManager
import com.priberio.common.util.WeakCallbackHandler
import com.priberio.commonbase.AutoRegister
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DataSource
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.ICameraListService
import com.example.widget.Calendar.view.CLCalendar
import com.example.widget.Calendar.view.NewCLCalendar
import com.bradevio.clhttpclient.api.model.EventInfo
import com.bradevio.clhttpclient.api.model.FacePicList
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult
import com.v2.nhe.common.CLLog
import com.vi.nhe.album.ai.AiLabelRepository
import com.vi.nhe.album.ai.AiPopupListWindow
import com.vi.nhe.album.ai.AiStatusController
import com.vi.nhe.album.ai.HomeFragmentCameraAdapter
import com.vi.nhe.album.ai.HourCache
import com.vi.nhe.album.ai.fixFullHeight
import com.vi.nhe.album.ai.getCustomAIType
import com.vi.nhe.album.ai.initType
import com.vi.nhe.album.ai.loadEventEmbedAds
import com.vi.nhe.album.ai.measureItemHeight
import com.vi.nhe.album.ai.toAIKeys
import com.vi.nhe.album.databinding.FragmentEventListAiBinding
import app.garvino.GarviNoController
import model.EventTypeItem
import analytics4.StatisticsManager
import app.common.AppBuildConfig
import bottomtab.BottomTabController
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.greenrobot.eventbus.Subscribe
import decoration.SpaceItemDecoration
import app.events.DialogUtils
import app.ui5.EventTypeMapper
import app.image.ImageLoader3
import app.model.DismissEvent
import app.router.RouterManager
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Acts as the album view, the message list view, the pull-to-refresh listener and the cloud and SD
 * thumbnail listener for the same screen, so one instance receives presenter callbacks, refresh
 * gestures and thumbnail pushes.
 */
@AutoRegister
@SuppressLint("NotifyDataSetChanged")
@Route(path = "/album/MessageFragmentAI")
class MessageFragmentAI : HomeFragmentCameraAdapter(), EventAlbumView, MessageListView, SwipeRefreshLayout.OnRefreshListener, NewThumbnailManager.CloudEventListener, NewThumbnailManager.SdEventListener {
    /**
     * Assigned only through setPresenter. Every use is a safe call, so actions made before it is
     * set do nothing.
     */
    private var presenter: EventAlbumPresenter? = null
    /**
     * Created only in initAdapter, and only when at least one device exists. Until then
     * switchCamera returns early and most list updates are no-ops.
     */
    private var eventAdapter: EventListAdapter? = null
    private var faceAdapter: MessageFaceAdapter? = null
    /**
     * Start of the selected day in milliseconds. It is set by a calendar click and by
     * updateTimeZone, and it is sent to the search page as ".starttime".
     */
    private var startTime: Long = 0L
    private var calendarHelper: GarviNoController? = null
    /**
     * A positive value, set by a calendar click or a user device switch, makes the next
     * showCompleteReceiveDataView in hour mode scroll to the anchor row once; it is then set to
     * -1.
     */
    private var selectTime = 0L
    /**
     * Message 0 only redraws the list. Message 1 removes the selected events and then refreshes
     * the device preview. It can be replaced through setCallback.
     */
    private var messageCallback: Handler.Callback = Handler.Callback { msg ->
        when (msg.what) {
            0 -> eventAdapter?.notifyDataSetChanged()
            1 -> {
                eventAdapter?.removeSelected()
                refreshDevicePreview()
            }
        }
        true
    }
    private var devicePopup: AiPopupListWindow? = null
    private var eventTypePopup: AiPopupListWindow? = null
    private var aiTypePopup: AiPopupListWindow? = null
    /**
     * Event type ids for the event type popup. They are rebuilt from the camera by initType in
     * setCurrentCamera, and the popup highlights position 0 differently from the rest.
     */
    private val eventTypes = ArrayList<Int>()
    /**
     * AI label entries for the AI popup, refilled through getCustomAIType whenever the AI filter
     * is reset or custom types change.
     */
    private val aiTypes = ArrayList<EventTypeItem>()
    private lateinit var binding: FragmentEventListAiBinding
    /**
     * True when the event type filter was picked last and false when the AI filter was.
     * resetTypeFilter and filterEventType use it to decide which header label shows as selected.
     */
    private var isAllType: Boolean = true
    /**
     * Reads messageCallback each time a message arrives, not when handler4 is built, so a later
     * setCallback still takes effect.
     */
    private val forwardingCallback: Handler.Callback = Handler.Callback { msg -> messageCallback.handleMessage(msg) }
    /**
     * handler4 forwards each message to the callback currently held, so setCallback takes effect.
     */
    private val handler4 = WeakCallbackHandler(forwardingCallback)
    /**
     * srcId of the device picked in the device popup or by initDeviceListPopWindow. onResume uses
     * it to find the device's index again.
     */
    private var currentSrcId = ""
    /**
     * -1 means no event type is chosen; resetTypeFilter(EventType) puts it back to -1.
     */
    private var selectedEventType = -1;

    /**
     * Null means no AI label filter. toAIKeys turns it into the keys sent to the presenter, and
     * whether it is non-null is passed to the adapter on every append.
     */
    private var selectedAi: EventTypeItem? = null

    /**
     * Time zone of the current camera, cached by updateTimeZone. While it is null,
     * dayStartCalendar falls back to the device default zone.
     */
    private var timeZone: TimeZone? = null


    /**
     * Replaces the handler logic that runs for handler4 messages, including the delete-completion
     * message 1 sent by showEventDeleted.
     */
    fun setCallback(callback: Handler.Callback) {
        this.messageCallback = callback
    }

    fun getCallback(): Handler.Callback {
        return this.messageCallback
    }

    fun setPresenter(presenter: EventAlbumPresenter) {
        this.presenter = presenter
    }

    /**
     * ARouter injection runs first, so mCameraListService is filled before any view work.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        RouterManager.getInstance().inject(this)
        binding = FragmentEventListAiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is built with this view and a model but not stored here, so the presenter
        // field stays null until setPresenter is called.
        MessagePresenter(this, MessageModel(true))
        initView()
    }

    /**
     * Starts the presenter, then re-checks the current camera's time zone. If its rules differ
     * from the cached zone, the same srcId is looked up again and reloaded without counting as a
     * user switch.
     */
    override fun onResume() {
        super.onResume()

        presenter?.start()
        currentDevice?.let { cam ->
            val newTz = cam.getTimeZone(appContext)
            // TimeZone.hasSameRules returns false for a null argument, so a camera zone seen while
            // none is cached yet also triggers the reload.
            if (newTz != null && !newTz.hasSameRules(timeZone)) {
                // 重新定位到当前选中的设备
                val list = DeviceComponents.getInstance().ownDeviceList
                // When the srcId is no longer in the list, indexOfFirst gives -1 and switchCamera
                // ignores it.
                val index = list.indexOfFirst { it.srcId == currentSrcId }
                switchCamera(index, false)
            }
        }
        this.currentDevice?.let { showBuyCloudServiceDialog(it) }
        presenter?.refreshCalendar()
        CLLog.i(TAG, "DeviceComponents : MessageFragment onResume")
    }

    /**
     * Handles two local broadcast actions, compared without case. A device deletion goes to the
     * presenter with its src and name extras; a refresh only redraws the list. It is registered in
     * initView and unregistered in onDestroyView.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            val action: String? = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if (action.equals(".DeleteCamera", ignoreCase = true)) {
                CLLog.d(TAG, "receive Common.DELETECAMERA")
                val srcId: String? = intent.getStringExtra(".src")
                val devicename: String? = intent.getStringExtra(".devicename")
                presenter?.processDeleteMessage(srcId, devicename)
            } else if (".REFRESH_EVENT_LIST".equals(action, ignoreCase = true)) {
                eventAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Midnight today in the camera's zone. For example, 15:42:10.500 local time becomes
     * 00:00:00.000 on the same date. It is rebuilt on every read.
     */
    private val dayStartCalendar: Calendar
        get() {
            val nowCal: Calendar = timeZone?.let { tz -> Calendar.getInstance(tz) } ?: Calendar.getInstance()
            nowCal[Calendar.HOUR_OF_DAY] = 0
            nowCal[Calendar.MINUTE] = 0
            nowCal[Calendar.SECOND] = 0
            nowCal[Calendar.MILLISECOND] = 0
            return nowCal
        }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // 初始化列表状态控制器
        statusView = AiStatusController(binding.layStatus, binding.rvEvents);
        calendarHelper = GarviNoController(binding.layHeaderCalendar.root, true).apply {
            // 1. 设置装饰 View
            setDecorView(requireActivity().window.decorView as ViewGroup)

            // 2. 监听日历联动
            setOnCalendarActionListener { calendar, _, _, isClick, _, _ ->
                if (eventAdapter != null && isClick) {
                    calendarHelper?.calendarView?.scrollToSelectCalendar()
                    HourCache.INSTANCE.clear();
                    selectTime = calendar.timeInMillis

                    eventAdapter?.clearData();
                    startTime = calendar.timeInMillis;
                    faceAdapter?.selectId = "";
                    eventAdapter?.setPersonId("");
                    presenter?.selectEventDay(DateUtils.getStartTimeOfDay(calendar.timeInMillis, this@MessageFragmentAI.timeZone), -1L);
                    binding.llFaceList.visibility = View.GONE;
                    eventAdapter?.setEdit(false);
                    binding.ivEdit.isChecked = false;
                }
            }
        };
        // Gives HourCache a way to ask whether the calendar's selected day is today.
        HourCache.INSTANCE.init { isToday() }
        // 按小时加载时，列表可上滑或还能向后加载则不触发下拉刷新
        binding.srlEvents.setOnChildScrollUpCallback { _, _ ->
            if (HourCache.INSTANCE.isHourMode()) {
                // Returning true stops the pull gesture. For example, in hour mode with the list
                // at its top but newer hours still available, pulling does not refresh; the scroll
                // listener loads the later hour instead.
                binding.rvEvents.canScrollVertically(-1) || HourCache.INSTANCE.canRequestAfter()
            } else false
        }
        binding.srlEvents.setColorSchemeResources(R.color.color_common_base_custom_album)
        binding.srlEvents.setOnRefreshListener(this)
        // Edit mode shows the delete button. In an activity with a bottom tab it also hides the
        // tab, disables pull-to-refresh and shows select-all, and leaving edit mode clears every
        // selection.
        binding.ivEdit.setOnCheckedChangeListener { _, isChecked: Boolean ->
            eventAdapter?.let {
                it.setEdit(isChecked)
                binding.ivDeleteEvent.visibility = if (isChecked) View.VISIBLE else View.GONE
                (activity as? BottomTabController)?.apply {
                    if (isChecked) {
                        hideBottomTab()
                        binding.srlEvents.setEnabled(false)
                        binding.llSelectAll.visibility = View.VISIBLE
                    } else {
                        showBottomTab()
                        binding.srlEvents.setEnabled(true)
                        eventAdapter?.selectAllItem(false)
                        binding.llSelectAll.visibility = View.GONE
                    }
                }
            }
        }
        binding.ivSearch.setOnClickListener {
            openSearch()
        }
        binding.ivDeleteEvent.setOnClickListener { showDeleteDialog() }
        // Disabled until showDeleteAndSelectButtonStatus enables it for a non-empty selection.
        binding.ivDeleteEvent.isEnabled = false
        // Passes the opposite of the button's selected state, so each tap flips between selecting
        // all and selecting none.
        binding.cbSelectAll.setOnClickListener { view: View ->
            eventAdapter?.selectAllItem(!view.isSelected)
        }

        devicePopup = AiPopupListWindow(activity, DeviceComponents.getInstance().ownDeviceList, R.layout.item_event_type_popupwindow_ai)
        devicePopup?.apply {
            setTextArrow(binding.tvDeviceList, Gravity.END, R.drawable.news_down_p_ai, R.drawable.news_down_arrow_ai)
            // Positions past the end of the device list are ignored. currentSrcId is set before
            // switching, so onResume can find the device again.
            setOnItemClickListener { _, position ->
                val selectedDevice = DeviceComponents.getInstance().ownDeviceList.getOrNull(position) ?: return@setOnItemClickListener
                currentSrcId = selectedDevice.srcId
                switchCamera(position, true)
                statisticEnable = true
            }
        }
        binding.rlDeviceList.setOnClickListener {
            devicePopup?.showAsDropDown(binding.tvDeviceList)
        }
        // An entry is highlighted when its type equals selectedEventType. Position 0 also needs
        // isAllType, so it is not highlighted while the AI filter was used last.
        eventTypePopup = AiPopupListWindow(activity, eventTypes, R.layout.item_event_type_popupwindow_ai) { pos, _ ->
            eventTypes.getOrNull(pos)?.let { type ->
                type == selectedEventType && (pos != 0 || isAllType)
            } ?: false
        }
        eventTypePopup?.apply {
            setTextArrow(binding.tvEventType, Gravity.END, R.drawable.news_down_p_ai, R.drawable.news_down_arrow_ai)
            // isAllType is set to true before the AI reset, so the AI label ends up unselected.
            // The chosen type is then sent to the presenter together with the AI keys, which are
            // now empty, and edit mode and the person filter are cleared.
            setOnItemClickListener { _, position ->
                isAllType = true
                resetTypeFilter(FilterType.AIType)
                selectedEventType = eventTypes[position]
                eventTypePopup?.dismiss()
                presenter?.changeEventType(selectedEventType, selectedAi.toAIKeys())
                eventAdapter?.setEdit(false)
                eventAdapter?.setPersonId("")
                binding.ivEdit.isChecked = false
            }
        }
        binding.rlEventType.setOnClickListener {
            eventTypePopup?.showAsDropDown(binding.tvEventType)
        }
        aiTypePopup = AiPopupListWindow(activity, aiTypes, R.layout.item_event_type_popupwindow_ai, false) { pos, _ ->
            selectedAi?.let { sel->
                sel.key == aiTypes.getOrNull(pos)?.key
            } ?: false
        }
        aiTypePopup?.apply {
            setTextArrow(binding.tvAi, Gravity.END, R.drawable.news_down_p_ai, R.drawable.news_down_arrow_ai)
            // isAllType is set to false before the event type reset, so selectedEventType becomes
            // -1 and the event type label ends up unselected before the AI entry is handled.
            setOnItemClickListener { _, pos ->
                StatisticsManager.getInstance().onCountTimes("Library_AIeventtab_Click")
                isAllType = false
                resetTypeFilter(FilterType.EventType)
                aiTypePopup?.dismiss()
                aiTypes.getOrNull(pos)?.let { ai ->
                    if (EventTypeItem.KEY_LOCAL_TAG == ai.key) {
                        StatisticsManager.getInstance().onCountTimes("Library_AIicon_Click")
                        // When the guard helper returns true, the label page opens only through
                        // the lambda given to the helper; otherwise it opens directly on the next
                        // line.
                        if (AiGuardDialogHelper.showAIGuardDialog(activity, currentDevice, true, requestCode = 69, action = AiServiceActions.getAiTargetAction()) { openAiPage() }) {
                            return@setOnItemClickListener
                        }
                        openAiPage()
                        return@setOnItemClickListener
                    } else if (EventTypeItem.KEY_LOCAL_SEARCH == ai.key) {
                        openSearch()
                        return@setOnItemClickListener
                    } else {
                        this@MessageFragmentAI.selectedAi = ai;
                    }
                }
                presenter?.changeEventType(selectedEventType, selectedAi.toAIKeys())
                eventAdapter?.setEdit(false)
                eventAdapter?.setPersonId("")
                binding.ivEdit.isChecked = false
            }
        }
        binding.rlAi.setOnClickListener { aiTypePopup?.showAsDropDown(binding.tvAi) }
        // Kept in a field because the scroll listener, checkLoadMore and the load callbacks all
        // read visible positions and scroll through it.
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvEvents.setLayoutManager(layoutManager)
        binding.rvEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Holds the sign of the last scroll step, which is read when scrolling stops to tell
            // upward from downward movement.
            private var scrollDy = 0

            private fun loadAfterEvents() {
                presenter?.loadMoreEventData(HourCache.INSTANCE.getAfterHour(), true)
            }

            private fun loadBeforeEvents() {
                presenter?.loadMoreEventData(HourCache.INSTANCE.getBeforeHour(), false)
            }

            private fun loadLatestEvents() {
                presenter?.loadMoreEventData(-1, false)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDy = dy
            }

            // Acts only when scrolling becomes idle, and only at the bottom or at a top that can
            // still load newer hours. Loads are posted through handler4 with a 500 ms delay and
            // skipped while pull-to-refresh runs or the same direction is already loading.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: -1
                val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: -1
                val a = eventAdapter ?: return
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                // For example, first=0 with newer hours still available passes this check even
                // when the last visible item is not the last row.
                val isToday = firstVisibleItem==0 && HourCache.INSTANCE.canRequestAfter()
                if (!isToday && lastVisibleItem + 1 != a.itemCount) return
                // 下拉刷新中不加载
                if (binding.srlEvents.isRefreshing) return
                if (HourCache.INSTANCE.isHourMode()) {
                    if (this.scrollDy < 0 && firstVisibleItem == 0) {
                        CLLog.i("HourCache", "check load after:isLoadingAfter=${HourCache.INSTANCE.isLoadingAfter()}, canRequestAfter=${HourCache.INSTANCE.canRequestAfter()}")
                        if (!HourCache.INSTANCE.isLoadingAfter() && HourCache.INSTANCE.canRequestAfter()) {
                            handler4.postDelayed({ loadAfterEvents() }, 500)
                        }
                    } else if (this.scrollDy > 0) {
                        if (lastVisibleItem + 1 == a.itemCount) {
                            CLLog.i("HourCache", "check load before:isLoadingBefore=${HourCache.INSTANCE.isLoadingBefore()}, canRequestBefore=${HourCache.INSTANCE.canRequestBefore()}")
                            if (!HourCache.INSTANCE.isLoadingBefore() && HourCache.INSTANCE.canRequestBefore()) {
                                handler4.postDelayed({ loadBeforeEvents() }, 500)
                            }
                        }
                    }
                } else if (scrollDy > 0 && !a.isLoading && a.canLoadMore()) {
                    a.setLoadState(2)
                    a.notifyDataSetChanged()
                    handler4.postDelayed({ loadLatestEvents() }, 500)
                }
            }
        })
        // Tapping the person already selected, compared without case against personList, clears
        // the face filter on the spot. Any other face goes to the presenter. Either way, edit mode
        // is turned off.
        faceAdapter = MessageFaceAdapter(ItemClickListener { i: Int, `object`: Any? ->
            val data: FacePicList.PicInfo = `object` as FacePicList.PicInfo
            CLLog.i(TAG, "mFaceAdapter.getSelectId = " + faceAdapter?.selectId?.toString() + " data.getPersonList = " + data.personList)
            if (!TextUtils.isEmpty(faceAdapter?.selectId) && data.personList.equals(faceAdapter?.selectId, ignoreCase = true)) {
                faceAdapter?.selectId = "";
                eventAdapter?.setPersonId("")
                eventAdapter?.notifyDataSetChanged()
            } else {
                presenter?.selectTargetPerson(i, data)
            }
            if (binding.ivEdit.isChecked) {
                binding.ivEdit.isChecked = false
            }
        })
        binding.rvFaceList.adapter = faceAdapter
        binding.rvFaceList.addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.dp_20)))
        binding.rvFaceList.layoutManager = LinearLayoutManager(
            getActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Pushes the top bar below the status bar by exactly its height.
        binding.rlTopBar.setPadding(0, StatusBarUtil.getStatusBarHeight(requireActivity()), 0, 0)
        // Passes touches on the face row container to the horizontal list, so swipes that start
        // outside it still scroll it.
        binding.llFaceList.setOnTouchListener { _, event ->
            binding.rvFaceList.onTouchEvent(event)
        }
        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction(".DeleteCamera")
        intentFilter.addAction(".REFRESH_EVENT_LIST")
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter)
        // Sets the search and AI filter visibility once here; onDataChangedEvent updates it again
        // later.
        updateAiAdsUi()
    }

    /**
     * 按小时加载时，检测是否需要继续向前或向后加载
     */
    private fun checkLoadMore() {
        val firstVisibleItem: Int = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastVisibleItem: Int = layoutManager?.findLastVisibleItemPosition() ?: -1
        CLLog.i("HourCache", "check load before, lastVisibleItem:${lastVisibleItem}, count:${eventAdapter?.itemCount}")
        val adapter = eventAdapter
        // Reached the last row: requests the earlier hour unless a load in that direction is
        // already running or HourCache has nothing more.
        if (adapter != null && lastVisibleItem + 1 == adapter.itemCount) {
            if (!HourCache.INSTANCE.isLoadingBefore() && HourCache.INSTANCE.canRequestBefore()) {
                CLLog.i("HourCache", "start loadMore before: ${HourCache.INSTANCE.getBeforeHour()}")
                presenter?.loadMoreEventData(HourCache.INSTANCE.getBeforeHour(), false)
            }
        }
        // Row 0 in view with no event item at position 0 means the top row is not an event, so the
        // later hour is requested and the method stops here.
        if (firstVisibleItem == 0 && eventAdapter?.getItem(0) == null) {
            if (!HourCache.INSTANCE.isLoadingAfter() && HourCache.INSTANCE.canRequestAfter()) {
                CLLog.i("HourCache", "start loadMore after: ${HourCache.INSTANCE.getAfterHour()}")
                presenter?.loadMoreEventData(HourCache.INSTANCE.getAfterHour(), true)
                return
            }
        }
        CLLog.i("HourCache", "not match loadMore")
    }

    /**
     * Counts the click, then opens search with the current srcId and day start. The guard helper
     * may show its dialog instead, and then navigation happens only through its callback.
     */
    private fun openSearch() {
        StatisticsManager.getInstance().onCountTimes("Library_AIsearch_Click")
        if (AiGuardDialogHelper.showAIGuardDialog(activity, currentDevice, true, requestCode = 68, action = AiServiceActions.getAiTargetAction()) {
                RouterManager.getInstance().navigation(
                    "/Library/AIActivitySearch",
                    mutableMapOf<String, Any>(".src" to currentSrcId, ".starttime" to startTime)
                )
            }) {
            return
        }
        // 已有服务，直接跳转
        RouterManager.getInstance().navigation(
            "/Library/AIActivitySearch",
            mutableMapOf<String, Any>(
                ".src" to currentSrcId,
                ".starttime" to startTime
            )
        )
    }

    private fun openAiPage() {
        RouterManager.getInstance().navigation("/Library/AIActivityLabel")
    }

    /**
     * Builds the confirm text from the number of selected events. Confirming asks the presenter to
     * delete the selected events, and cancelling only closes the dialog.
     */
    private fun showDeleteDialog() {
        val message = String.format(
            Locale.getDefault(),
            getString(R.string.message_delete_dialog_message),
            getChooseEvent().size.toString()
        )
        // Finds where the count text first appears in the formatted message, to set the colour
        // range.
        val start = message.indexOf(getChooseEvent().size.toString())
        val end = getChooseEvent().size.toString().length + start
        val spannable = SpannableString(message)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme_btn, requireActivity().theme)),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        DialogUtils.showNoTitleMsgDialog(activity, spannable.toString(), getString(R.string.common_delete),
            { dialog, _ ->
                dialog.dismiss()
                presenter?.deleteChooseEvent()
            }, getString(R.string.common_cancel), { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Whether the ad manager returned data for this placement in the last updateAiAdsUi call.
     */
    private var hasAiAds = false

    /**
     * With ad data, the search icon loads the ad image, using the search drawable while loading
     * and on error. The search icon and the AI filter are shown only when data exists.
     */
    private fun updateAiAdsUi() {
        val ads = AdsManager.getInstance().shouldShowAdsWithData("115")
        hasAiAds = ads != null
        CLLog.i(TAG_ADS, "MessageFragment updateAIUI:$ads")
        ads?.let {
            ImageLoader3.with(this).load(it.imageUrl).placeholder(R.drawable.btn_search_ai).error(R.drawable.btn_search_ai).into(binding.ivSearch)
        }
        binding.ivSearch.isVisible = hasAiAds
        binding.rlAi.isVisible = hasAiAds
    }

    override fun onDestroy() {
        super.onDestroy()
        CLLog.i(TAG, "onDestroy")
    }

    /**
     * Undoes what initView and initAdapter set up: it destroys the presenter, unregisters the
     * receiver and removes both thumbnail listeners.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        CLLog.i(TAG, "onDestroyView")
        presenter?.destroy()
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
        NewThumbnailManager.getInstance().removeThumbnailRefreshListener(this)
        NewThumbnailManager.getInstance().removeThumbnailSdEventRefreshListener(this)
    }

    /**
     * Does nothing once detached. It marks the header label picked last, clears the face
     * selection, and filters the adapter with a flag for whether any AI key is present. Only a
     * single key shows its label; for example, two keys show the generic AI text.
     */
    override fun filterEventType(type: Int, aiKey: List<String>?) {
        if (!isAdded) {
            return
        }
        binding.tvEventType.isSelected = isAllType;
        binding.tvAi.isSelected = !isAllType;
        binding.tvEventType.text = getString(EventTypeMapper.getEventTypeDes(type));
        faceAdapter?.deleteSelectPersonId();
        eventAdapter?.setFilterType(type, !aiKey.isNullOrEmpty())
        if (aiKey != null && aiKey.size == 1) {
            binding.tvAi.text = AiLabelRepository.getValueByKey(aiKey[0])
        } else {
            binding.tvAi.setText(R.string.message_all_type_ai);
        }
    }

    /**
     * aiKey变更刷新
     */
    override fun onCustomEventTypeComplete() {
        // Reloads the AI popup with the custom AI type list built from aiTypes.
        aiTypePopup?.nodfiyData(aiTypes.getCustomAIType() as List<Any>)
    }

    /**
     * 切换相机
     */
    fun switchCamera(i: Int, srcIdChange: Boolean) {
        if (eventAdapter == null || i < 0) {
            return
        }
        if (srcIdChange) {
            selectTime = calendarHelper?.selectTimeMillis ?: System.currentTimeMillis()
            HourCache.INSTANCE.clear();
        }
        presenter?.switchCurrentCamera(i, srcIdChange)
    }

    override fun onTargetTypeMessageEmpty() {
        showNoTargetTypeEvent()
    }

    /**
     * Clears the status overlay only when the list has rows. A null adapter counts as -1, so the
     * overlay stays.
     */
    override fun hideEmptyDeviceView() {
        if (eventAdapter?.itemCount ?: -1 > 0) {
            statusView?.clear()
        }
        binding.ivEdit.visibility = View.VISIBLE
        setTopTabEnableStatus(true)
    }

    /**
     * 刷新设备列表名称
     */
    override fun refreshDeviceName(names: List<String>?, position: Int) {
        // Reloads the popup, then updates the label only when position falls inside the names
        // list.
        devicePopup?.nodfiyData(DeviceComponents.getInstance().ownDeviceList as List<Any>)
        if (!names.isNullOrEmpty() && position < names.size) {
            binding.tvDeviceList.text = names[position]
        }
    }

    /**
     * 显示失败toast
     */
    override fun showEventDataFailed() {
        ToastUtil.showShortToast(activity, getString(R.string.common_fail_et))
    }

    /**
     * 设置设备列表弹窗数据
     */
    override fun initDeviceListPopWindow(names: List<String>?, refresh: Boolean, position: Int) {
        if (activity == null) {
            return
        }
        devicePopup?.nodfiyData(DeviceComponents.getInstance().ownDeviceList as List<Any>)
        devicePopup?.setSelect(position)
        if (position < DeviceComponents.getInstance().ownDeviceList.size) {
            currentSrcId = DeviceComponents.getInstance().ownDeviceList[position].srcId
        }
        if (!refresh) {
            if (!names.isNullOrEmpty()) {
                binding.tvDeviceList.text = names[position]
            }
        }
    }

    /**
     * 刷新完成后内容
     */
    override fun showCompleteReceiveDataView(isRefresh: Boolean, afterDelete: Boolean, hasMore: Boolean, hour:Int) {
        if(context==null) return;
        HourCache.INSTANCE.requestComplete(hour)
        binding.srlEvents.isRefreshing = false;
        binding.ivEdit.setEnabled(eventAdapter?.realItemCount != 0);
        if(afterDelete) binding.ivEdit.setChecked(eventAdapter?.realItemCount != 0);
        if(hour>=0&&eventAdapter?.realItemCount == 0){
            statusView?.show(5);
            return
        }
        eventAdapter?.refreshEmptyState(selectedAi != null)
        // Load state 3 means no more data and 1 means more can be loaded; the adapter is redrawn
        // after its height is fixed to the measured row height.
        eventAdapter?.setLoadState(if (!hasMore) 3 else 1)
        binding.rvEvents.fixFullHeight(requireContext().measureItemHeight(R.layout.item_event_list))
        eventAdapter?.notifyDataSetChanged()
        if (HourCache.INSTANCE.isHourMode()) {
            if (selectTime > 0 || isRefresh) {
                // Row 1 is used when newer hours can still be loaded, because row 0 is then not an
                // event, as checkLoadMore also assumes.
                val index = if (HourCache.INSTANCE.canRequestAfter()) 1 else 0;
                CLLog.i("HourCache", "loadDone, scrollTo:$index")
                layoutManager?.scrollToPositionWithOffset(index, 0)
                selectTime = -1
            }
            // 检测是否需要继续加载
            binding.rvEvents.post { checkLoadMore() }
        }
    }

    // 加载更多事件，向后加载时保持当前位置
    override fun loadMoreEventList(list: List<EventInfo>, isAfter: Boolean) {
        if (!isAfter) {
            eventAdapter?.appendData(list, selectedAi != null)
            eventAdapter?.setLoadState(1)
            return
        }
        val firstPos = layoutManager?.findFirstVisibleItemPosition() ?: -1
        if (firstPos < 0) return
        val firstView = binding.rvEvents.getChildAt(firstPos)
        val nextView = binding.rvEvents.getChildAt(firstPos+1)
        //保持视图位置
        val offset = if (nextView != null) firstView.height - nextView.height + (firstView.top - binding.rvEvents.paddingTop) else 0;
        eventAdapter?.appendData(list, selectedAi != null)
        eventAdapter?.setLoadState(1)
        layoutManager?.scrollToPositionWithOffset(firstPos + list.size, offset);
    }

    /**
     * Forwards device list changes from the device components to the presenter without any
     * filtering here.
     */
    override fun notifyDeviceChange(list: MutableList<CameraDevice>, source: DataSource) {
        presenter?.notifyDataChanged(list, source)
    }

    /**
     * Clears the overlay only when rows exist, reloads the calendar marks for the current srcId
     * and hides the progress dialog.
     */
    override fun hideLoadingView() {
        if (eventAdapter?.itemCount?:-1 > 0) {
            statusView?.clear()
        }
        val camera = currentDevice;
        calendarHelper?.refreshData(camera?.srcId)
        DialogUtils.hideProgressCircle()
    }

    /**
     * pull to refresh listener
     */
    override fun onRefresh() {
        // With no devices, the spinner stops right away. Online, the hour cache is cleared and
        // data reloaded. Offline, a tip is shown and the spinner stops after 500 ms.
        val activity = activity ?: return
        //无设备时停止刷新
        if (DeviceComponents.getInstance().ownDeviceList.isEmpty()) {
            binding.srlEvents.isRefreshing = false
            return
        }
        if (NetworkManager2.isNetworkActive(activity.applicationContext)) {
            //有网络
            HourCache.INSTANCE.clear();
            presenter?.refreshEventData(false)
        } else {
            onNoNetWorkItemClick()
            handler4.postDelayed(Runnable { this.stopRefreshing() }, 500)
        }
    }

    /**
     * 网络问题提示
     */
    override fun onNoNetWorkItemClick() {
        // Shows the tip only while the activity is neither finishing nor destroyed.
        val activity = activity;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            val tipStr =
                getString(R.string.common_wifi_3g_invalid, AppBuildConfig.getAppName())
            DialogUtils.showNoTitleTipDialog(activity, tipStr)
        }
    }

    /**
     * 添加设备消息
     */
    override fun addDevice(deviceId: String) {
        presenter?.processAddDeviceMessage()
        setTopTabEnableStatus(true)
    }

    /**
     * 事件列表刷新
     */
    override fun refreshEventList(list: List<EventInfo>) {
        // Replaces the whole list and goes back to the top. offLineDevice also calls it with an
        // empty list to empty the screen.
        eventAdapter?.clearData()
        eventAdapter?.appendData(list, selectedAi != null)
        binding.srlEvents.isRefreshing = false
        binding.rvEvents.scrollToPosition(0)
    }

    /**
     * 设置顶部筛选tab是否可用
     */
    override fun setTopTabEnableStatus(enable: Boolean) {
        // Returns when called before onCreateView has inflated the binding, where reading a
        // lateinit property would throw.
        if (!::binding.isInitialized) {
            return
        }
        binding.rlDeviceList.setEnabled(enable)
        binding.tvDeviceList.setEnabled(enable)
        binding.rlEventType.setEnabled(enable)
        binding.tvEventType.setEnabled(enable)
        binding.rlAi.isEnabled = enable
        binding.tvAi.isEnabled = enable
    }

    /**
     * 设置替换当前相机
     */
    override fun setCurrentCamera(camera: CameraDevice?
    ) {
        if(!isAdded||appContext==null||camera==null){
            return
        }
        currentDevice = camera
        eventAdapter?.setEdit(false)
        binding.ivEdit.isChecked = false
        eventTypes.initType(camera)
        isAllType = true
        resetTypeFilter(FilterType.EventType);
        resetTypeFilter(FilterType.AIType);
        calendarHelper?.resetHour()
        devicePopup?.dismiss()
        // The zone must be updated before setRefreshStartTime below, so the day start is computed
        // in the new camera's zone.
        updateTimeZone()
        eventAdapter?.clearData()
        eventAdapter?.notifyDataSetChanged()
        binding.tvDeviceList.text = camera.name

        //服务未激活或已过期时隐藏编辑按钮
        if (camera.serviceStatus != 2 || camera.remainingDaysToBeExpire < 0) {
            binding.ivEdit.visibility = View.GONE
        }

        presenter?.setRefreshStartTime(DateUtils.getStartTimeOfDay(System.currentTimeMillis(), timeZone))
        eventAdapter?.setTargetCamera(camera)
        faceAdapter?.deleteSelectPersonId()
    }

    /**
     * 时区变化时同步到日历
     */
    private fun updateTimeZone() {
        val zone = timeZone
        if (zone == null || !zone.hasSameRules(currentDevice?.getTimeZone(appContext))) {
            val newZone = currentDevice?.getTimeZone(appContext)
            timeZone = newZone
            NewCLCalendar.timeZone = newZone
            calendarHelper?.setTimeZone(newZone)
        }
        calendarHelper?.calendarView?.scrollToCurrent()
        startTime = dayStartCalendar.timeInMillis
    }

    /**
     * 设备在线
     */
    override fun onLineDevice(device: CameraDevice) {
        CLLog.d(TAG, "callback function onLineDevice")
        if (currentDevice?.srcId == device?.srcId) {
            if (currentDevice?.isSimIpc==true) {
                presenter?.refreshCalendar()
            }
        }
    }

    override fun onDeviceMessageNotEmpty() {
        if (eventAdapter?.itemCount ?: -1 > 0) {
            statusView?.clear()
        }
        binding.ivEdit.visibility = View.VISIBLE
        binding.ivEdit.isEnabled = true
    }

    /**
     * Shows status 3 and hides the edit button.
     */
    override fun onDeviceMessageEmpty() {
        statusView?.show(3)
        binding.ivEdit.visibility = View.GONE
    }

    /**
     * Casts without a check, so any object that is not an EventAlbumPresenter throws
     * ClassCastException.
     */
    override fun setPresenter(o: Any?) {
        setPresenter(o as EventAlbumPresenter)
    }

    override fun onEventSummaryComplete() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goToMessageDetails(event: DismissEvent?) {
        if (event == null || currentEvent == null || eventAdapter == null || currentDevice == null) {
            return
        }

        val bundle = Bundle()
        bundle.putString(".EVENTID", currentEvent!!.eventId)
        bundle.putString(".src", currentDevice?.srcId)
        bundle.putLong(".starttime", currentEvent!!.startTime)
        bundle.putLong(".endtime", currentEvent!!.endTime)
        bundle.putString(".region", currentEvent!!.downloadServer)
        // Only type 3 events add a person id list, which the adapter builds from the face data and
        // the event.
        if (currentEvent!!.eventType == 3) {
            eventAdapter?.processPersonIds(getPicInfos(), currentEvent).apply {
                bundle.putStringArrayList(
                    ".personid_list",
                    this
                )
            }
        }

        bundle.putBoolean(".showMessageDetailGuide", true)
        RouterManager.getInstance().navigation("/main/MessageDetailActivity", bundle)
    }

    /**
     * Names the filters that resetTypeFilter can reset; the Device branch does nothing.
     */
    enum class FilterType {
        Device,
        EventType,
        AIType
    }

    /**
     * 重置筛选按钮的状态
     */
    private fun resetTypeFilter(type: FilterType) {
        when (type) {
            FilterType.Device -> {
            }
            FilterType.EventType -> {
                selectedEventType = -1;
                binding.tvEventType.isSelected = isAllType;
                binding.tvEventType.setText(R.string.message_all_type);
                eventTypePopup?.nodfiyData(eventTypes as List<Any>);
                eventTypePopup?.setSelect(0)
            }
            FilterType.AIType -> {
                selectedAi = null;
                binding.tvAi.isSelected = !isAllType;
                binding.tvAi.setText(R.string.message_all_type_ai);
                aiTypePopup?.nodfiyData(aiTypes.getCustomAIType() as List<Any>);
                aiTypePopup?.setSelect(0);
            }
        }
    }

    /**
     * Sends the removal to the same presenter path that the delete broadcast uses.
     */
    override fun removeDevice(srcId: String, deviceName: String, isPrivateShare: Boolean) {
        presenter?.processDeleteMessage(srcId, deviceName)
    }

    /**
     * 设备离线
     */
    override fun offLineDevice(device: CameraDevice) {
        CLLog.d(TAG, "callback function offLineDevice")
        if (currentDevice?.srcId == device?.srcId) {
            if (currentDevice?.isSimIpc==true) {
                refreshEventList(ArrayList<EventInfo>())
                CLCalendar.eventMap[currentDevice?.srcId] = ArrayList()
            }
        }
    }

    /**
     * 设备服务变更
     */
    override fun serviceChange(device: CameraDevice) {
        // Refreshes the calendar only when the changed device is the current one.
        CLLog.d(TAG, "callback function serviceChange")
        if (currentDevice != null && device != null && currentDevice?.srcId == device.srcId) {
            presenter?.refreshCalendar()
        }
    }

    /**
     * Intentionally empty: this view shows no purchase dialog, even though onResume calls the show
     * method.
     */
    override fun hideBuyCloudServiceDialog() {}

    override fun showBuyCloudServiceDialog(device: CameraDevice?) {}

    /**
     * Passes the index reset through to the presenter; onDataChangedEvent type 13 also arrives
     * here.
     */
    override fun resetIndex() {
        presenter?.resetIndex()
    }

    /**
     * True only while a non-empty face selection is held.
     */
    override fun isFilterTargetPerson(): Boolean {
        return faceAdapter?.selectId.isNullOrEmpty() == false
    }

    /**
     * 设置人脸列表
     */
    override fun setFaceList(list: HashMap<String, MutableList<FacePicList.PicInfo>>?) {
        if (list?.isNotEmpty() == true) {
            binding.llFaceList.visibility = View.VISIBLE
            faceAdapter?.map = list
        } else {
            faceAdapter?.selectId = ""
            binding.llFaceList.visibility = View.GONE
        }
    }

    /**
     * Marks the face and filters the list by it, and labels the type filter for faces. The popup
     * selects wherever type 3 sits in eventTypes, which is -1 if it is absent.
     */
    override fun filterTargetPersonEvent(personIdList: String?) {
        faceAdapter?.selectId = personIdList ?: "";
        eventAdapter?.setPersonId(personIdList)
        binding.tvEventType.text = getString(R.string.message_event_type_face);
        eventTypePopup?.setSelect(eventTypes.indexOf(3))
    }

    /**
     * Sets the same face selection but filters only through the adapter, leaving the header and
     * the popup unchanged.
     */
    override fun simpleFilterTargetPersonEvents(personIdList: String?) {
        faceAdapter?.selectId = personIdList ?: "";
        eventAdapter?.p(personIdList);
    }

    /**
     * 设备是否删除弹框
     */
    override fun showDeviceDeletedDialog(deviceName: String?) {
        // Visible: shows a dialog with the deleted device name, using empty text for null. Hidden:
        // shows the empty view when no devices remain, otherwise switches to the first device.
        if (userVisibleHint) {
            val activity = activity
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                return
            }
            val tipStr =
                String.format(Locale.getDefault(), getString(R.string.message_device_deleted), deviceName ?: "")
            DialogUtils.showNoTitleTipDialog(activity, tipStr)
        } else if (DeviceComponents.getInstance().ownDeviceList.isEmpty()) {
            showEmptyDeviceView()
        } else {
            switchCamera(0, false)
        }
    }

    /**
     * Resets both filters, hides edit, shows an em-dash pair as the device name and disables the
     * header filters.
     */
    override fun showEmptyDeviceView() {
        statusView?.show(1)
        resetTypeFilter(FilterType.EventType)
        resetTypeFilter(FilterType.AIType)
        binding.ivEdit.visibility = View.GONE
        binding.tvDeviceList.text = "\u2014\u2014"
        setTopTabEnableStatus(false)
    }

    /**
     * Also empties the list and leaves edit mode after a deletion left no devices.
     */
    override fun showEmptyViewAfterDelete() {
        showEmptyDeviceView()
        eventAdapter?.clearData()
        eventAdapter?.setEdit(false)
        eventAdapter?.notifyDataSetChanged()
        binding.ivEdit.isChecked = false
    }

    /**
     * On success, removal is sent as message 1 through handler4, so any replaced callback handles
     * it. refreshOnEmpty is set so that an emptied list reloads in
     * showDeleteAndSelectButtonStatus.
     */
    override fun showEventDeleted(success: Boolean, result: Int) {
        hideLoadingView()
        if (success) {
            handler4.sendEmptyMessage(1)
            refreshOnEmpty = true
            presenter?.refreshCalendar()
        } else {
            ToastUtil.showShortToast(activity, getString(R.string.schedule_clip_images_delete_failed_et) + result)
        }
    }

    /**
     * A list load shows the overlay. Any other load shows the progress dialog, but only while the
     * fragment is visible to the user.
     */
    override fun showLoadingView(loadingList: Boolean) {
        if (!isAdded) {
            return
        }
        if (loadingList) {
            statusView?.show(0)
            return
        }
        if (userVisibleHint) {
            DialogUtils.showProgressCircle(activity, getString(R.string.common_connecting_msg))
        }
    }

    /**
     * Shows status 4 and disables the header filters until setTopTabEnableStatus(true) is called
     * again.
     */
    override fun showNoNetWorkView() {
        binding.ivEdit.visibility = View.GONE
        statusView?.show(4)
        setTopTabEnableStatus(false)
    }

    override fun showNoTargetTypeEvent() {
        statusView?.show(2)
        binding.ivEdit.visibility = View.GONE
        binding.ivEdit.isEnabled = false
    }

    override fun getPicInfos(): List<FacePicList.PicInfo>? {
        return faceAdapter?.data
    }

    /**
     * -1 when there is no calendar helper.
     */
    override fun getSelectHour(): Int {
        return calendarHelper?.selectHour ?: -1
    }

    /**
     * Removes the thumbnail listeners when hidden; they are added again only in initAdapter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            NewThumbnailManager.getInstance().removeThumbnailRefreshListener(this)
            NewThumbnailManager.getInstance().removeThumbnailSdEventRefreshListener(this)
        }
    }

    /**
     * Passes the loaded time range on to the calendar.
     */
    override fun onEventRangeComplete(start: Long, end: Long) {
        calendarHelper?.refreshRange(start, end)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataChangedEvent(event: DataChangedEvent) {
        CLLog.i(TAG_ADS, "MessageFragment onDataChangedEvent:" + event.eventType)
        // Type 13 resets the presenter index and type 18 reloads the ad state; other types are
        // only logged.
        if (event.eventType == 13) {
            resetIndex()
        } else if (event.eventType == 18) {
            updateAiAdsUi()
        }
    }

    override fun onSDEventReceive(srcId: String, eventId: String, bitmap: Bitmap) {
        // Redraws the event's thumbnail on the handler instead of on the caller's thread.
        handler4.post { eventAdapter?.refreshThumbnail(eventId) }
    }

    private fun onCloudEventReceived(eventInfo: List<EventThumbnailBatchResult.SuccessEvents>) {
        handler4.post { this.refreshThumbnails(eventInfo) }
    }

    override fun onCloudEventReceive(events: List<EventThumbnailBatchResult.SuccessEvents>) {
        onCloudEventReceived(events)
    }

    /**
     * Redraws one row for each event id in the batch.
     */
    private fun refreshThumbnails(eventInfo: List<EventThumbnailBatchResult.SuccessEvents>) {
        for (event in eventInfo) {
            eventAdapter?.refreshThumbnail(event.eventId)
        }
    }

    /**
     * Never null: an empty list is returned when there is no adapter.
     */
    override fun getChooseEvent(): ArrayList<EventInfo> {
        val select = eventAdapter?.getSelectedEvents()
        return select ?: ArrayList()
    }

    /**
     * After a delete has emptied the list, refreshOnEmpty allows a single full reload with the
     * progress dialog, and is then cleared so later empty states don't reload.
     */
    override fun showDeleteAndSelectButtonStatus(enable: Boolean, select: Boolean) {
        binding.ivDeleteEvent.isEnabled = enable
        binding.cbSelectAll.isSelected = select
        //删除后列表为空时重新刷新
        if (eventAdapter != null) {
            if (eventAdapter?.realItemCount == 0) {
                if (refreshOnEmpty) {
                    showLoadingView(false)
                    presenter?.refreshEventData(true)
                    refreshOnEmpty = false
                }
            }
        }
    }

    /**
     * False until the calendar helper exists.
     */
    private fun isToday(): Boolean = calendarHelper?.isToday ?: false

    /**
     * 初始化列表
     */
    override fun initAdapter() {
        if (DeviceComponents.getInstance().ownDeviceList.isNotEmpty()) {
            val firstDevice = DeviceComponents.getInstance().ownDeviceList[0]
            if (firstDevice != null) {
                eventAdapter =
                    EventListAdapter(activity, firstDevice, this, true)
                eventAdapter?.setEventEmbedCallback { parent ->
                    loadEmbedAds(parent)
                }
                eventAdapter?.setSelectAllView(binding.cbSelectAll);
                binding.rvEvents.adapter = eventAdapter
                NewThumbnailManager.getInstance().addThumbnailRefreshListener(this)
                NewThumbnailManager.getInstance().addThumbnailSdEventRefreshListener(this)
            }
        }
    }

    /**
     * 加载列表内嵌广告
     */
    private fun loadEmbedAds(parent: ViewGroup) {
        parent.loadEventEmbedAds(activity)
    }

    /**
     * Set only through setCurrentCamera; many callbacks compare its srcId with the incoming
     * device.
     */
    private var currentDevice: CameraDevice? = null
    private var currentEvent: EventInfo? = null

    /**
     * Filled by the ARouter inject call in onCreateView; used to update device previews.
     */
    @Autowired(name = "/cameralist/CameraListImpl")
    @JvmField
    var mCameraListService: ICameraListService? = null;

    private val TAG = "MessageFragment"
    private val TAG_ADS = "AI_ADS"

    private var layoutManager: LinearLayoutManager? = null;
    private var statusView: AiStatusController? = null;
    /**
     * Set by a successful delete and cleared after the reload it triggers.
     */
    private var refreshOnEmpty = false;

    private fun stopRefreshing() {
        binding.srlEvents.isRefreshing = false
    }

    private fun refreshDevicePreview() {
        (currentDevice.takeIf { it?.isDoorbellOrLowIpc == true })?.also {
            mCameraListService?.updateDevicePreview(it)
        }
    }

    companion object {
        /**
         * Shared by every instance and set to true again when a device is picked from the popup.
         */
        var statisticEnable = true
        fun newInstance(bundle: Bundle?): MessageFragmentAI {
            val instance = MessageFragmentAI()
            instance.setArguments(bundle)
            return instance
        }
    }
}
