/*
 * Drives the title bar of the AI event search screen: a search field with a history dropdown, a
 * device picker, a date picker and a sort menu. Each popup is built lazily on first use and cached
 * in a field. The fragment's arguments bundle doubles as its state, holding the source id, start
 * time and search text, which initView reads back when the view is inflated. Choosing a device
 * starts two asynchronous fetches per device, one for days that have events and one for the time
 * range with data. Their results reach the date popup through two LiveData fields observed on the
 * view lifecycle. Hosts register listeners for search, sort and a multi-click on the title; the
 * search listener is handed to the keyboard-hiding call as its block, with the search icon as its
 * view.
 */
package com.vi.nhe.album.ai

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import com.arcsoft.privarex.Privarex
import com.priberio.common.base.BaseFragment
import com.priberio.common.ext.setOnMulClickListener
import com.priberio.common.util.AiGuardDialogHelper
import com.priberio.common.util.AiMealManager
import com.priberio.common.util.DateUtils
import com.priberio.common.util.SystemUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.bradevio.cldevicedata.VIoTGeneralRequestParams
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.album.AiServiceActions
import com.vi.nhe.album.R
import com.vi.nhe.album.ai.label.AILabelActivity
import com.vi.nhe.album.databinding.FragmentAiSearchTitlebarBinding
import camera.device.util.getTimezoneId
import analytics4.StatisticsManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class AISearchTitleBarFragment : BaseFragment() {
    /**
     * Null means the all-devices entry is selected; selectDevice sets it, and the summary
     * listeners read it for their log lines.
     */
    var currentDevice: CameraDevice? = null
    private lateinit var binding: FragmentAiSearchTitlebarBinding

    private var deviceMenu: AiPopupListWindow? = null
    private var sortMenu: AiPopupListWindow? = null
    private var dateMenu: GarviNoPopup? = null
    private var searchHistoryPopup: SearchHistoryPopup? = null
    private var sortListener: ((sortIndex: Int) -> Unit)? = null
    private var searchListener: View.OnClickListener? = null
    private var titleMulClickListener: View.OnClickListener? = null

    /**
     * Start of the selected day in milliseconds, kept equal to the ".starttime" argument by
     * updateDateText.
     */
    private var selectedTime: Long = 0
    /**
     * The posted value is only a completion timestamp; the observer uses it as a signal to refresh
     * the open date popup.
     */
    private val eventSummaryData = MutableLiveData<Long>()
    /**
     * Earliest and latest times with data for the current selection; it is (0, 0) when no device
     * in the all-devices case reported a usable range.
     */
    private val dateRangeData = MutableLiveData<Pair<Long, Long>>()

    /**
     * Selected sort row: 0 for relevance, 1 for time, matching the list order in getSortMenu.
     */
    private var sortIndex = 0
    /**
     * These count finished per-device callbacks so that the summary and range results are posted
     * once, after the last device answers.
     */
    private val summaryCounter = AtomicInteger(0)
    private val rangeCounter = AtomicInteger(0)

    companion object {
        // No-op default block for hideKeyboardThen when nothing should follow.
        private fun empty() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initView uses binding, so inflation must come first.
        binding = FragmentAiSearchTitlebarBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        SystemUtils.hideSoftKeyboard(context, binding.edtSearch)
    }

    private fun initView() {
        // A multi-click on the title is forwarded to the host's titleMulClickListener, if one was
        // set.
        binding.tvTitle.setOnMulClickListener(10) { view ->
            titleMulClickListener?.onClick(view)
        }

        binding.ivBack.setOnClickListener {
            activity?.let {
                // finishActivity is handed to hideKeyboard as its block rather than called
                // directly.
                it.hideKeyboard(binding.edtSearch) { finishActivity() }
            }
        }
        // Starts disabled; the TextWatcher below enables it only while the field has text.
        binding.ivSearch.isEnabled = false
        binding.ivSearch.setOnClickListener {
            performSearch(true)
        }
        binding.edtSearch.setOnFocusChangeListener { _, b ->
            CLLog.i("edtSearch", "focus:$b")
            // Gaining focus shows the history dropdown under the whole bar, and losing it
            // dismisses the dropdown; hideKeyboardThen clears focus first, so every menu tap also
            // closes the history.
            if (b) {
                getSearchHistoryPopup().showAsDropDown(binding.root)
            } else {
                searchHistoryPopup?.dismiss()
            }
        }

        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!binding.edtSearch.text.isNullOrEmpty()) {
                    performSearch(true)
                }
                true
            } else {
                false
            }
        }
        // Tapping the bar's background closes the keyboard with no follow-up action.
        binding.root.setOnClickListener {
            hideKeyboardThen()
        }
        // Each menu opens only inside the block passed along with hiding the keyboard.
        binding.ivSort.setOnClickListener {
            hideKeyboardThen { showSortMenu() }
        }
        binding.tvDevice.setOnClickListener {
            hideKeyboardThen { showDeviceMenu() }
        }
        binding.tvDate.setOnClickListener {
            hideKeyboardThen { showDatePicker() }
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The delete icon and the search button both follow emptiness: "" hides the icon
                // and disables search, while "a" shows the icon and enables search.
                binding.ivDel.visibility = if (s != null && s.isNotEmpty()) View.VISIBLE else View.GONE
                binding.ivSearch.isEnabled = s != null && s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
                // Writing the text into arguments keeps it for the next inflation, where initView
                // restores it.
                arguments?.putString("messageType", s.toString())
            }

        })

        binding.ivDel.setOnClickListener {
            // Setting "" goes through the TextWatcher, which hides this icon and disables search.
            binding.edtSearch.setText("")
        }
        binding.ivTag.setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("Library_AIicon_Click")
            // When showAIGuardDialog returns true the click stops here; otherwise the label
            // activity opens with the current device's srcId, or null when all devices are
            // selected.
            if (AiGuardDialogHelper.showAIGuardDialog(
                    activity,
                    currentDevice,
                    false,
                    action = AiServiceActions.getAiTargetAction()
                )
            ) {
                return@setOnClickListener
            }
            startActivity(Intent(activity, AILabelActivity::class.java).apply {
                putExtra(".src", currentDevice?.srcId)
            })
        }
        // An absent or empty ".src" argument selects all devices; selectDevice also starts the
        // summary and range requests.
        val srcId = arguments?.getString(".src", "") ?: ""
        selectDevice(
            if (srcId.isNotEmpty()) DeviceComponents.getInstance().getCameraInfoBySrcId(srcId) else null
        )
        // The default day is the start of today in the stored device's time zone; a ".starttime"
        // argument, when present, takes precedence.
        selectedTime = DateUtils.getStartTimeOfDay(
            System.currentTimeMillis(),
            DeviceComponents.getInstance().getCameraInfoBySrcId(srcId)?.getTimeZone(context)
        )
        if (arguments != null) {
            selectedTime = arguments!!.getLong(".starttime", selectedTime)
        }
        updateDateText(selectedTime)
        // Restoring the text fires the TextWatcher, so the delete icon and search button match it
        // at once.
        binding.edtSearch.setText(arguments?.getString("messageType"))

        // Both observers act only while the date popup is showing; showDatePicker applies the
        // cached range itself when it opens.
        eventSummaryData.observe(viewLifecycleOwner) {
            dateMenu?.takeIf { it.isShowing }?.refreshData()
        }
        dateRangeData.observe(viewLifecycleOwner) {
            dateMenu?.takeIf { it.isShowing }?.refreshRange(it.first, it.second)
        }

    }

    fun setOnSearchListener(listener: View.OnClickListener) {
        this.searchListener = listener

    }

    fun setOnSortListener(listener: (sortIndex: Int) -> Unit) {
        this.sortListener = listener
    }

    fun setOnTitleMulClick(listener: View.OnClickListener) {
        this.titleMulClickListener = listener
    }

    /**
     * Clearing focus first also dismisses the history popup through the focus listener.
     */
    private fun hideKeyboardThen(block: () -> Unit = ::empty) {
        binding.edtSearch.clearFocus()
        activity?.let {
            it.hideKeyboard(binding.edtSearch, block)
        }
    }

    private fun showDeviceMenu() {
        getDeviceMenu().showAsDropDown(binding.tvDevice)
    }

    private fun getDeviceMenu(): AiPopupListWindow {
        // Built once and cached, so later calls reuse the same window and item list.
        return deviceMenu ?: kotlin.run {
            // itemBind marks the row whose srcId matches the current device, or row 0 when
            // currentDevice is null; with nothing selected, only the all-devices row is marked.
            AiPopupListWindow(
                requireActivity(),
                DeviceComponents.getInstance().ownDeviceList.apply {
                    // Index 0 is an extra all-devices entry with srcId "-1", which selectDevice
                    // maps to a null currentDevice.
                    add(
                        0,
                        CameraDevice("-1").apply { name = getString(R.string.library_all_device) })

                },
                R.layout.item_event_type_popupwindow_ai,
                itemBind = { index, cameraInfo: CameraDevice ->
                    this.currentDevice?.srcId == cameraInfo.srcId || this.currentDevice == null && index == 0
                }).apply {
                setTextArrow(
                    binding.tvDevice,
                    Gravity.END,
                    R.drawable.news_down_p_ai,
                    R.drawable.news_down_arrow_ai
                )
                // Picking a device resets the date label to the start of today in that device's
                // time zone, replacing any earlier day.
                setOnItemClickListener { cameraInfo, _ ->
                    selectDevice(cameraInfo as CameraDevice)
                    updateDateText(DateUtils.getStartTimeOfDay(System.currentTimeMillis(), currentDevice?.getTimeZone(context)))
                    deviceMenu?.dismiss()
                }
            }.also { deviceMenu = it }
        }
    }

    private fun getDateMenu(): GarviNoPopup {
        return dateMenu ?: kotlin.run {
            // changed is a nullable Boolean, so only true updates the date; null or false just
            // close the popup.
            GarviNoPopup(
                requireActivity(), selectedTime, { calendar, _, _, changed, _, _ ->
                    if (changed == true) {
                        updateDateText(calendar.timeInMillis)
                    }
                    dateMenu?.dismiss()
                }

            )
                .apply {
                    setTextArrow(
                        binding.tvDate,
                        Gravity.END,
                        R.drawable.news_down_p_ai,
                        R.drawable.news_down_arrow_ai
                    )
                }.also { dateMenu = it }
        }
    }

    private fun getSearchHistoryPopup(): SearchHistoryPopup {
        return searchHistoryPopup ?: kotlin.run {
            // Choosing a history keyword fills the field and searches with saveHistory false, so
            // the popup's own pick isn't written to history again.
            SearchHistoryPopup(requireActivity(), { keyword ->
                binding.edtSearch.setText(keyword)
                performSearch(false)
            }).also { searchHistoryPopup = it }
        }
    }

    private fun updateDateText(timestamp: Long) {
        // Keeps the arguments, the field and the label in step; the label is formatted in the
        // current device's zone, so the device must be set before this call.
        arguments?.putLong(".starttime", timestamp)
        selectedTime = timestamp
        binding.tvDate.text = DateUtils.formatDay(selectedTime, currentDevice?.getTimeZone(context))
    }

    private fun showDatePicker() {
        val menu = getDateMenu()
        // The device and selected day are passed on every show because the popup object is reused.
        menu.showAsDropDown(binding.tvDate, currentDevice, currentStartTime = selectedTime)
        // Range results posted while the popup was closed were skipped by the observer, so the
        // last one is applied here; if none has arrived yet, the observer applies it later.
        dateRangeData.value?.let { (begin, end) ->
            getDateMenu().refreshRange(begin, end)
        }
        getDateMenu().scrollToSelect()
    }

    private fun selectDevice(cameraInfo: CameraDevice?) {
        // A null device and the "-1" all-devices entry are treated alike.
        if (cameraInfo == null || cameraInfo.srcId == "-1") {
            this.currentDevice = null
            binding.tvDevice.setText(R.string.library_all_device)
            // The guard helper is called on each selection, with the overall AI status in the
            // all-devices case and with the chosen device otherwise.
            AiGuardDialogHelper.showAIGuardDialog(
                activity,
                null,
                true, AiMealManager.getAIStatus(), action = AiServiceActions.getAiTargetAction())
        } else {
            this.currentDevice = cameraInfo
            binding.tvDevice.text = cameraInfo.name
            AiGuardDialogHelper.showAIGuardDialog(activity, cameraInfo, action = AiServiceActions.getAiTargetAction())
        }
        // Stores "" for all devices, which initView reads back as no device.
        arguments?.putString(".src", this.currentDevice?.srcId ?: "")
        // Both requests run on every selection, including when the same device is picked again.
        requestEventSummary(this.currentDevice)
        requestDataRange(this.currentDevice)
    }

    private fun showSortMenu() {
        getSortMenu().showAsDropDown(binding.root)

    }

    private fun getSortMenu(): AiPopupListWindow {
        return sortMenu ?: kotlin.run {
            AiPopupListWindow(
                requireActivity(), mutableListOf(
                    getString(R.string.library_search_sort_relevance), getString(
                        R.string.library_sort_by_time
                    )
                ),
                hideArrow = true,
                itemBind = { index, _: Any? ->
                    index == sortIndex
                }).apply {
                showTopBg = true
            }.also {
                sortMenu = it
                // sortIndex is updated before the listener runs, so itemBind marks the new row the
                // next time the menu shows.
                sortMenu!!.setOnItemClickListener { _, index ->
                    sortIndex = index
                    sortMenu?.dismiss()
                    sortListener?.invoke(index)
                }
            }
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun performSearch(saveHistory: Boolean = true) {
        if (saveHistory) {
            // Only the trimmed text enters history.
            getSearchHistoryPopup().addData(binding.edtSearch.text.toString().trim())
        }
        // The host's search listener is given ivSearch as its view.
        hideKeyboardThen {
            searchListener?.onClick(binding.ivSearch)
        }
    }

    /**
     * 其他区域消失键盘
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOutSideView(view: View) {
        // A touch is consumed only on ACTION_DOWN while the field has focus, which closes the
        // keyboard; in every other case, false lets the view handle the touch.
        view.setOnTouchListener { _, event ->
            if (binding.edtSearch.isFocused) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hideKeyboardThen()
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    private fun requestEventSummary(cameraInfo: CameraDevice?) {
        val startTimeMills = System.currentTimeMillis()
        Log.i("SearchEvent", "requestEventSummary start>>>")
        if (cameraInfo == null) {
            // Reset before fanning out so that this round's callbacks count from zero.
            summaryCounter.set(0)
            val cameras = DeviceComponents.getInstance().ownDeviceList
            // Each device gets a tag such as "0/3" for logs; with three cameras, the third
            // callback to finish posts the signal.
            cameras.forEachIndexed { index, item ->
                requestEventSummaryFor("$index/${cameras.size}", item) {
                    summaryCounter.incrementAndGet()
                    Log.i("SearchEvent", "requestEventSummary end=${summaryCounter.get()}/${cameras.size}")
                    if (summaryCounter.get() == cameras.size) {
                        Log.i("SearchEvent", "requestEventSummary end used>>>${System.currentTimeMillis() - startTimeMills}")
                        this.eventSummaryData.postValue(System.currentTimeMillis())
                    }
                }
            }
        } else {
            // A single device posts as soon as its one callback runs.
            requestEventSummaryFor("1/1", cameraInfo) {
                Log.i("SearchEvent", "requestEventSummary end used>>>${System.currentTimeMillis() - startTimeMills}")
                eventSummaryData.postValue(System.currentTimeMillis())
            }
        }
    }

    private fun requestDataRange(cameraInfo: CameraDevice?) {
        val startTimeMills = System.currentTimeMillis()
        Log.i("SearchEvent", "requestDataRange start>>>")
        if (cameraInfo == null) {
            rangeCounter.set(0)
            val cameras = DeviceComponents.getInstance().ownDeviceList
            // Merged range over all devices: earliest start and latest end
            val minStart = AtomicLong(Long.MAX_VALUE)
            val maxEnd = AtomicLong(Long.MIN_VALUE)
            cameras.forEach { item ->
                queryDataRange(item) {
                    rangeCounter.incrementAndGet()
                    // Results that are null or have a zero start or end are counted but left out
                    // of the merge; for example, (100, 500) and (50, 300) merge to (50, 500).
                    if (it != null && it.first != 0L && it.second != 0L) {
                        minStart.updateAndGet { prev -> minOf(prev, it.first) }
                        maxEnd.updateAndGet { prev -> maxOf(prev, it.second) }
                    }
                    if (rangeCounter.get() == cameras.size) {
                        Log.i("SearchEvent", "requestDataRange end used>>>${System.currentTimeMillis() - startTimeMills}")
                        val begin = minStart.get()
                        val end = maxEnd.get()
                        // If no device gave a usable range, the bounds are untouched and (0, 0) is
                        // posted.
                        val result = if (begin == Long.MAX_VALUE || end == Long.MIN_VALUE) 0L to 0L else begin to end
                        dateRangeData.postValue(result)
                    }
                }
            }
        } else {
            queryDataRange(cameraInfo) {
                Log.i("SearchEvent", "requestDataRange end used>>>${System.currentTimeMillis() - startTimeMills}")
                // A single device's range is posted unfiltered, zeros included, while a null
                // result leaves dateRangeData as it was.
                if (it != null) {
                    dateRangeData.postValue(it)
                }
            }
        }
    }

    private fun queryDataRange(
        cameraInfo: CameraDevice,
        callback: (curData: Pair<Long, Long>?) -> Unit
    ) {
        // Privarex devices make no network call. The range is the last serviceDays days up to now,
        // e.g. 30 days gives begin = now − 2,592,000,000 ms.
        if (cameraInfo.isPrivarexDevice) {
            val beginTimeMills =
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(cameraInfo.serviceDays.toLong())
            val endTimeMills = System.currentTimeMillis()
            callback(beginTimeMills to endTimeMills)
            return
        }
        // Other devices ask cloud storage for the section description, and DataRangeResultListener
        // turns the reply into a pair or null.
        val param = VIoTGeneralRequestParams()
        param.deviceId = cameraInfo.srcId
        param.cloudDid = cameraInfo.cloudDid
        ComponentProvider.newCloudStorageInstance(cameraInfo.isVEntry, cameraInfo.shareId)
            .querySectionDesc(param, DataRangeResultListener(callback))
    }

    private fun requestEventSummaryFor(tag: String, cameraInfo: CameraDevice, callback: () -> Unit) {

        if (cameraInfo.isPrivarexDevice) {
            // serviceDays is widened to Long before multiplying, so the product can't overflow
            // Int; 7 days goes back 604,800,000 ms.
            val beginTime =
                System.currentTimeMillis() - cameraInfo.serviceDays.toLong() * 24 * 60 * 60 * 1000
            // Both ends are formatted as day strings for the Privarex query, which also gets the
            // device's time zone id.
            val beginDate = DateUtils.formatYYYYMMDD(beginTime)
            val endDate = DateUtils.formatYYYYMMDD(System.currentTimeMillis())
            Privarex.getInstance().getEventExistGroupByDay(
                cameraInfo.srcId,
                "1,4",
                beginDate,
                endDate,
                cameraInfo.getTimezoneId(),
                EventSummaryCallback(
                    cameraInfo,
                    tag,
                    this@AISearchTitleBarFragment,
                    callback
                )
            )
        } else {
            // Cloud devices send their time zone and numeric did, and EventSummaryResultListener
            // fills the calendar map from the reply.
            val request = VIoTGeneralRequestParams().apply {
                cloudDid = cameraInfo.cloudDid
                deviceId = cameraInfo.srcId
                setTimeZone(cameraInfo.timeZone)
                setWebcamDid(cameraInfo.did.toInt())
            }


            ComponentProvider.newCloudStorageInstance(cameraInfo.isVEntry, cameraInfo.shareId).queryEventSummary(request,
                EventSummaryResultListener(tag, this@AISearchTitleBarFragment, callback, cameraInfo)
            )
        }
    }

}
