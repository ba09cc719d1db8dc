/*
 * Shows a banner and a 15-day recording calendar on the live page. The banner reflects the
 * device's cloud recording state: missing SD card, expiring or expired plan, unpaid order,
 * recording switched off, or an upgrade prompt. `bindData` builds the day list and subscribes to
 * the view model's storage mode, event summary, playback time and time zone; `refreshMealUI` picks
 * which banner to show. Banner clicks open web pages through `IWebService` or the router. A
 * separate purchase path runs `GooglePayQueryListener` → `createOrder2` → `startRecharge` →
 * `checkPayOrder`. That path keeps pending purchases as a JSON list in encrypted preferences until
 * the server confirms them and they are consumed.
 */
package com.vi.nhe.advert

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics4.StatisticsManager
import analytics4.TrackingFacade
import app.common.AppBuildConfig
import camera.device.util.hasService
import com.priberio.common.ads.AdsManager
import com.priberio.common.ads.AdsTracker
import com.priberio.common.purchase.UnpaidOrderData
import com.priberio.common.purchase.UnpaidOrderManager
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.ActivityTracker
import com.priberio.common.util.CommonUtils2
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradevio.clhttpclient.api.model.CreateOrderResult
import com.bradevio.clhttpclient.api.model.GetAutoRenewServiceResult
import com.bradevio.clhttpclient.api.model.GooglepayCheckResult
import com.bradevio.clhttpclient.api.model.QueryPayChannelResult
import com.bradevio.iot.IOT
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v2.nhe.common.utils.GsonUtils
import com.v4.nhe.ads.cas.model.GoodsInfoModel
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.CompMediaAreaMealLiveBinding
import com.vi.nhe.page.live.LiveV1ViewModel
import app.url.UrlConfig
import app.ui5.DateUtils
import app.events.DialogUtils
import java.util.Calendar
import kotlin.math.ceil
import org.json.JSONException
import org.json.JSONObject
import app.pay2.GooglePayManager
import app.pay2.PurchaseOrder
import app.preferences.EncryptedPreferences
import app.router.RouterManager
import app.entry.H5Protocol

/**
 * Container view whose content comes from the inflated `CompMediaAreaMealLiveBinding`. `bindData`
 * must run before the banner, the calendar or the tracking fields hold anything meaningful.
 */
class LiveMealAreaLayout : FrameLayout {
    private val TAG = "LiveMealAreaLayout"
    /**
     * One week in milliseconds, 604,800,000. It sets the countdown window, and dividing it by 7
     * gives one day when counting the days left.
     */
    private val weekMillis = 7 * 24 * 60 * 60 * 1000L
    private var deviceInfo: CameraDevice? = null
    private lateinit var binding: CompMediaAreaMealLiveBinding
    private var mealAdapter: LiveMealAdapter? = null
    private var bottomDialog: Dialog? = null
    private var messageDialog: Dialog? = null
    var mealAdvert: VIoTServiceAdvertModel.Adverts? = null
    private var calendarAdvert: VIoTServiceAdvertModel.Adverts? = null
    /**
     * Last banner shown, reported to `TrackingFacade`; -1 means none yet. `openTrialPage` reads it
     * at click time, so a later `refreshMealUI` changes where an earlier-set listener leads.
     */
    private var payGuideType: Int = -1
    /**
     * Value sent with the date-slide statistic; it starts at 1 and is overwritten by each banner
     * `refreshMealUI` picks.
     */
    private var trackingType: Int = 1
    /**
     * Position in the adapter's day list of the highlighted day, or -1 when no day matches the
     * playback time.
     */
    private var selectedIndex: Int = -1
    private var listener: CalendarSelectListener? = null
    /**
     * True when storage mode is SD but the device reports the card as abnormal. `refreshMealUI`
     * then keeps the view visible in play-record mode 2.
     */
    private var noSdCard: Boolean = false
    /**
     * Set from the server's auto-renew list. While true, the one-week expiry countdown is
     * suppressed.
     */
    private var autoRenewed: Boolean = false
    /**
     * Visibility gate combined with every `setVisibility` request. Changing it alone does not
     * re-post visibility.
     */
    private var expandStatus: Boolean = true

    /**
     * Resolved through the router on first use and reused for all later page and dialog openings.
     */
    private val webService: IWebService by lazy {
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    }

    /**
     * Receives the calendar of a day the user taps. Only days marked as having recordings reach
     * it.
     */
    interface CalendarSelectListener {
        fun onCalendarSelected(calendar: Calendar?)
    }

    /**
     * Renders one `MealDay` as a day-of-month cell with an optional month label.
     */
    class LiveMealAdapter(data: MutableList<MealDay>) : BaseQuickAdapter<MealDay, BaseViewHolder>(R.layout.comp_media_item_meal_live, data) {
        /**
         * Selected and enabled states drive the cell's drawable states. Disabled cells are those
         * without recordings; they get a grey text colour instead of white.
         */
        override fun convert(helper: BaseViewHolder, item: MealDay) {
            val tvDay = helper.getView<TextView>(R.id.tv_day)
            val tvMonth = helper.getView<TextView>(R.id.tv_month)
            val cal = item.calendar

            cal?.let {
                tvDay.text = it.get(Calendar.DAY_OF_MONTH).toString()
                tvDay.isSelected = item.isSelected
                tvDay.isEnabled = item.isHasMeal
                val textColor = if (item.isHasMeal) R.color.white else R.color.color666666
                tvDay.setTextColor(context.resources.getColor(textColor))
                // `INVISIBLE` rather than `GONE`, so cells without the month label keep the same
                // height as today's cell.
                tvMonth.visibility = if (item.isToday) View.VISIBLE else View.INVISIBLE

                tvMonth.text = CommonUtils2.getLanguageMonth(context, it.get(Calendar.MONTH))
            }
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * All constructors end here, so the binding is always inflated before any other method can
     * touch it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Sets up the day list, click handling and view-model observers for one device. It then
     * reports a repeated guide, fetches the auto-renew state and draws the first banner. A null
     * `owner` hides the view and skips all observation.
     */
    fun bindData(device: CameraDevice?, viewModel: LiveV1ViewModel?, owner: LifecycleOwner?) {
        deviceInfo = device
        // Hides and stops for privately shared devices, a missing lifecycle owner, or builds other
        // than the two checked in `AppBuildConfig`.
        if (!isNotPrivateShare() || owner == null || (!AppBuildConfig.isPriberio() && !AppBuildConfig.isBoyKeep())) {
            setVisibility(false)
            return
        }
        // Two advert slots are fetched for the device. The unpaid-order and record-off banners
        // only appear when their slot returned data.
        mealAdvert = AdsManager.getInstance().shouldShowAdsWithData(deviceInfo?.srcId, "92")
        calendarAdvert = AdsManager.getInstance().shouldShowAdsWithData(deviceInfo?.srcId, "93")
        val timeZone = deviceInfo?.getTimeZone(context)
        val days = mutableListOf<MealDay>()
        // Builds 15 days, today and the 14 before it, in the device's time zone when it has one.
        for (i in 0..14) {
            val day = MealDay()
            val calendar = if (timeZone != null) Calendar.getInstance(timeZone) else Calendar.getInstance()
            // `Calendar` is lenient, so going below day 1 rolls into the previous month. For
            // example, on the 3rd, i = 5 sets day -2, which becomes the 29th of a 31-day previous
            // month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - i)
            day.calendar = calendar
            day.isSelected = i == 0
            day.isToday = i == 0
            days.add(day)
        }
        // Reversed so the oldest day is at index 0 and today at index 14, matching the scroll to
        // the last position and `selectedIndex`.
        days.reverse()
        mealAdapter = LiveMealAdapter(days)
        binding.rvMealCalendar.layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        binding.rvMealCalendar.adapter = mealAdapter
        binding.rvMealCalendar.scrollToPosition(days.size - 1)
        // Counts one slide statistic each time a scroll comes to rest, tagged with the current
        // `trackingType`.
        binding.rvMealCalendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_SlidingDate", "type", trackingType.toString())
                }
            }
        })
        selectedIndex = days.size - 1

        // Taps on days without recordings are ignored. Otherwise the selection moves to the tapped
        // day, the listener is told, and the whole list is redrawn.
        mealAdapter?.setOnItemClickListener { _, _, position ->
            if (!days[position].isHasMeal) {
                return@setOnItemClickListener
            }

            for (i in days.indices) {
                days[i].isSelected = false
            }
            val day = days[position]
            selectedIndex = position
            day.isSelected = true
            listener?.onCalendarSelected(day.calendar)
            mealAdapter?.notifyDataSetChanged()
        }

        // On each storage-mode change, a missing SD card replaces the calendar with a trial
        // banner. Any other mode brings the calendar back and re-runs the normal banner choice.
        viewModel?.videoMode?.observe(owner) { mode ->
            noSdCard = mode == VideoStorage.SD && deviceInfo != null && !deviceInfo!!.isSdCardNormal
            CLLog.d(TAG, "noSDCard:$noSdCard")
            if (noSdCard) {
                setVisibility(true)
                binding.ivMealIcon.visibility = View.VISIBLE
                binding.tvMealContent.visibility = View.VISIBLE
                val color = context.resources.getColor(R.color.color_common_base_custom)
                binding.ivMealIcon.setImageResource(R.drawable.logo_cloud_live)
                val freeText = context.getString(if (deviceInfo?.isPrivarexDevice == true) R.string.live_cloud_try else R.string.cloud_no_sdcard_free)
                val spannedText = "<u><font color=\"${color}\">${freeText}</font></u>"
                binding.tvMealContent.text = Html.fromHtml(context.getString(R.string.cloud_no_sdcard_tips) + "\n" + spannedText)
                binding.tvMealContent.setTextColor(Color.parseColor("#FFFFFF"))
                binding.rvMealCalendar.visibility = View.GONE

                binding.tvMealContent.setOnClickListener {
                    openTrialPage(3)
                    TrackingFacade.payGuideClick(payGuideType)
                    StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Click", "type", "5")
                }
                // Set after the click listener is attached. The listener reads `payGuideType` only
                // when tapped, so it sees 3 unless a later refresh changed it.
                payGuideType = 3
                TrackingFacade.payGuideShow(payGuideType)
                StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Show", "type", "5")
            } else {
                binding.rvMealCalendar.visibility = View.VISIBLE
                refreshMealUI()
            }
        }

        // Each new list of event times re-flags which days have recordings.
        viewModel?.validEventSummary?.observe(owner!!) { timeList ->
            markMealDays(timeList)
        }

        // Keeps the calendar highlight in step with the playback position. When the playback date
        // equals the highlighted day's date, nothing changes. Otherwise every day is cleared and
        // the last day with recordings whose date matches is selected. If none matches,
        // `selectedIndex` stays -1 and nothing is highlighted.
        viewModel?.currentTime?.observe(owner!!) { timestamp ->
            val dateStr = DateUtils.formateTimeYYMMDD(timestamp)
            if (selectedIndex != -1) {
                val selectedDay = days[selectedIndex]
                val upValue = selectedDay.calendar?.time
                val curDateStr = if (upValue == null) null else DateUtils.formateTimeYYMMDD(upValue.time)
                if (dateStr == curDateStr) {
                    return@observe
                }
            }
            selectedIndex = -1
            for (i in days.indices) {
                val day = days[i]
                if (day.isHasMeal) {
                    val curDate = day.calendar?.time
                    val curDateStr = if (curDate == null) null else DateUtils.formateTimeYYMMDD(curDate.time)
                    if (dateStr == curDateStr) {
                        selectedIndex = i
                    }
                }
                day.isSelected = false
            }
            if (selectedIndex != -1) {
                days[selectedIndex].isSelected = true
            }
            mealAdapter?.notifyDataSetChanged()
        }
        // On the first bind `payGuideType` is still -1. Only a rebinding after a banner was shown
        // reports the guide again here.
        if (payGuideType != -1) {
            TrackingFacade.payGuideShow(payGuideType)
        }
        // The auto-renew request is asynchronous. `refreshMealUI` below runs with the current
        // `autoRenewed`, and the callback redraws only if auto-renew turns out to be on.
        fetchAutoRenewStatus()
        refreshMealUI()
        // On a device time-zone change, every day's calendar is moved to the new zone. Days are
        // then re-marked from the latest summary so the recording flags use the same zone.
        viewModel?.timeZone?.observe(owner!!) { timeZone ->
            for (i in days.indices) {
                days[i].calendar?.timeZone = timeZone
            }
            viewModel.validEventSummary.value?.let {
                markMealDays(it)
            }
        }
    }

    /**
     * Inflates the layout into this view and attaches it as a child.
     */
    fun initView(context: Context) {
        binding = CompMediaAreaMealLiveBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Chooses the banner from the device's share state, record mode, package and plan state. The
     * first matching case wins. Privately shared devices are hidden. Play-record mode 2 hides the
     * view unless the no-SD banner is active. Non-default packages show plan countdown or expiry.
     * Remaining cases try the unpaid-order banner, then the record-off banner, and finally the
     * upgrade prompt.
     */
    fun refreshMealUI() {
        if (deviceInfo?.isPrivateShare == true) {
            setVisibility(false)
            return
        }

        // Returns without hiding when `noSdCard` is true, so the banner set by the storage-mode
        // observer stays.
        if (deviceInfo?.playRecordMode == 2) {
            if (!noSdCard) {
                setVisibility(false)
            }
            return
        }

        // Visibility is posted, so the explicit show or hide calls below override this one when
        // they run later in the same pass.
        setVisibility(isNotPrivateShare())

        // Non-default packages try the plan branches. Default packages, and Privarex devices
        // without a service, go straight to the banner chain at the end.
        if (!isDefaultPackage()) {
            val device = deviceInfo
            // Privarex devices without a service fall through to the order / upgrade banners
            if (device == null || !device.isPrivarexDevice || device.hasService()) {
                // Neither subscribed nor on trial: only the calendar is shown, with icon and text
                // hidden.
                if (!isDvrSubscribed() && !isDvrTrial()) {
                    binding.ivMealIcon.visibility = View.GONE
                    binding.tvMealContent.visibility = View.GONE
                    setVisibility(true)
                    return
                }
                // A missing end time skips all plan banners and returns at the end of this branch.
                val endTimers = deviceInfo?.dvrEndTime?.toLong()

                if (endTimers != null) {
                    // Within a week of the end time, and not on auto-renew, a countdown is shown.
                    // Past end times do not pass this test.
                    if ((endTimers - System.currentTimeMillis() <= weekMillis) && endTimers > System.currentTimeMillis() && !autoRenewed) {
                        setVisibility(true)
                        binding.ivMealIcon.visibility = View.VISIBLE
                        val iconRes = if (isDvrTrial()) R.drawable.button_upgrade else R.drawable.button_live_renew
                        binding.ivMealIcon.setImageResource(iconRes)

                        // Days left, rounded up. With 2.5 days remaining, 216,000,000 / 86,400,000
                        // = 2.5 gives 3, and any part day counts as a whole one.
                        val diff = ceil((endTimers - System.currentTimeMillis()) / (weekMillis / 7.0)).toInt()
                        val color = if (isDvrTrial()) "#0CB9E2" else "#FF9B2E"
                        var text = "<font color=$color>$diff</font>"
                        val plan = context.getString(if (isDvrTrial()) R.string.early_bird_live_trail_expire else R.string.early_bird_live_expire, text)
                        binding.tvMealContent.visibility = View.VISIBLE
                        binding.tvMealContent.text = Html.fromHtml(plan)
                        binding.tvMealContent.setTextColor(Color.parseColor("#999999"))
                        binding.rvMealCalendar.visibility = View.VISIBLE
                        binding.ivMealIcon.setOnClickListener {
                            onRenewIconClick()
                        }
                        // The trial case reports the guide show event; the renewal case below only
                        // counts the statistic.
                        if (isDvrTrial()) {
                            payGuideType = 5
                            trackingType = 2
                            StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Show", "type", "5")
                            TrackingFacade.payGuideShow(payGuideType)
                            return
                        }
                        payGuideType = 6
                        trackingType = 4
                        StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Show", "type", "4")
                        return
                    }
                    // More than a week left, or auto-renew on with time left: plain calendar with
                    // no banner text.
                    if (endTimers > System.currentTimeMillis()) {
                        binding.ivMealIcon.visibility = View.GONE
                        binding.tvMealContent.visibility = View.GONE
                        setVisibility(true)
                        return
                    }
                    // End time has passed, so the expiry banner is shown.
                    setVisibility(true)
                    binding.ivMealIcon.visibility = View.VISIBLE
                    binding.ivMealIcon.setImageResource(R.drawable.logo_cloud_live)
                    binding.tvMealContent.visibility = View.VISIBLE
                    binding.tvMealContent.text = context.getString(R.string.cloud_over_day)
                    binding.tvMealContent.setTextColor(Color.parseColor("#FFD58E"))

                    payGuideType = 7
                    StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Show", "type", "3")
                    trackingType = 3
                    // Clears any earlier listener so tapping the expiry text does nothing.
                    binding.tvMealContent.setOnClickListener(null)
                }
                return
            }
        }

        // Each helper returns true after it has filled the banner. Unpaid orders therefore take
        // priority over the record-off banner, and both take priority over the upgrade prompt.
        if (showUnpaidOrderBanner()) return
        if (showRecordOffBanner()) return

        // Fallback upgrade prompt: a coloured upgrade word followed by the recording text. Tapping
        // it opens the trial dialog.
        setVisibility(true)
        val upgrade = String.format("%s%s",
            "<font color=\"${context.resources.getColor(R.color.color_common_base_custom)}\">${context.getString(R.string.upgrade)}</font>",
            context.getString(R.string.live_more_recording))
        binding.tvMealContent.text = Html.fromHtml(upgrade)
        binding.ivMealIcon.visibility = View.VISIBLE
        binding.ivMealIcon.setImageResource(R.drawable.icon_cloud)
        binding.tvMealContent.visibility = View.VISIBLE
        binding.tvMealContent.setOnClickListener {
            onPayGuideClick()
        }
        payGuideType = 4
        StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Show", "type", "1")
        trackingType = 1
    }

    /**
     * Marks each day as having recordings when its time of day, with minutes, seconds and
     * milliseconds zeroed, falls within a day-long window starting at one of the event times. For
     * example, a day whose calendar holds 10:00 matches an event time of that day's 10:00. One
     * scratch `Calendar` is reused for all days.
     */
    private fun markMealDays(timeList: List<Number>) {
        // Does nothing until `bindData` has created the adapter.
        val days = mealAdapter?.data ?: return
        val calendar = Calendar.getInstance()

        for (i in days.indices) {
            val day = days[i]
            val cal = day.calendar

            cal?.let {
                // Only the time is copied into the scratch calendar; it keeps its own time zone.
                calendar.timeInMillis = it.timeInMillis
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
            }
            // Reset first, so days whose recordings vanished from the new list lose their flag.
            day.isHasMeal = false
            for (time in timeList) {
                val timeValue = time.toLong()
                if (calendar.timeInMillis >= timeValue && calendar.timeInMillis < (timeValue + 24 * 60 * 60 * 1000 - 1)) {
                    day.isHasMeal = true
                }
            }
        }

        // Posted so the redraw happens on the view's message queue after the current layout pass.
        binding.rvMealCalendar.post {
            mealAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Replaces any earlier listener; only one receives day taps.
     */
    fun setListener(listener: CalendarSelectListener) {
        this.listener = listener
    }

    /**
     * Takes effect at the next `setVisibility` call, since nothing re-posts visibility here.
     */
    fun setExpandStatus(isExpand: Boolean) {
        expandStatus = isExpand
    }

    /**
     * Posted so calls from observers and network callbacks apply in order on the UI thread. The
     * last one posted decides. `expandStatus` is read when the runnable runs, not when it is
     * posted.
     */
    private fun setVisibility(isShow: Boolean) {
        post {
            visibility = if (isShow && expandStatus) View.VISIBLE else View.GONE
        }
    }

    /**
     * Upgrade-prompt tap: opens the trial dialog with status 1 and reports the click with the
     * current guide type.
     */
    private fun onPayGuideClick() {
        openTrialPage(1)
        TrackingFacade.payGuideClick(payGuideType)
        StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Click", "type", "1")
    }

    /**
     * Countdown icon tap. Subscribers go through the renewal check. Trial users go straight to the
     * cloud purchase page.
     */
    private fun onRenewIconClick() {
        if (isDvrSubscribed()) {
            processRenewClick()
            TrackingFacade.payGuideClick(payGuideType)
            StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Click", "type", "4")
        } else {
            webService.openBuyCloudPage(deviceInfo?.srcId, 0, 0, 59, -1)
            TrackingFacade.payGuideClick(payGuideType)
            StatisticsManager.getInstance().onCountTimes("1_LivePagePlanStatus_Click", "type", "5")
        }
    }

    /**
     * Shows a progress circle, then asks for goods of type "1". If any goods entry carries the
     * device's service id, the lightweight pay dialog opens. Otherwise a prompt offers the cloud
     * purchase page. Errors only hide the progress circle.
     */
    private fun processRenewClick() {
        showLoadingCircle()
        ComponentProvider.getAdsInstance().getGoodsInfo(deviceInfo?.srcId, deviceInfo?.cameraModelId, "1", object :
            OnResultListener<GoodsInfoModel> {
            override fun onResult(result: GoodsInfoModel?) {
                hideProgress()
                var hasLivePackage = false
                if (result != null && result.data?.goodsDisplayDetails != null) {
                    val goodsDisplayDetails = result.data.goodsDisplayDetails
                    for (i in goodsDisplayDetails.indices) {
                        // The device's numeric service id is compared as a string with the
                        // package's service id. The first match ends the search.
                        if (goodsDisplayDetails[i].packageDetailConf?.serviceId == deviceInfo?.serviceId?.toString()) {
                            hasLivePackage = true
                            break
                        }
                    }
                }

                if (hasLivePackage) {
                    openPayDialog()
                } else {
                    DialogUtils.showNoTitleMsgDialog(
                        ActivityTracker.getCurrentActivity(),
                        context.getString(R.string.live_cloud_renew_tips),
                        context.getString(R.string.common_go),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                                webService.openBuyCloudPage(deviceInfo?.srcId, 0, 0, 65, -1)
                            }
                        },
                        context.getString(R.string.common_btn_cancel),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                dialog?.dismiss()
                            }
                        })
                }
            }

            override fun onError(error: NHEError?) {
                hideProgress()
            }
        })
    }

    /**
     * Opens the pay dialog page with a POST of the device's service, camera id and device id. The
     * camera id falls back to 0 and the device id to an empty string when unknown.
     */
    private fun openPayDialog() {
        val param = mutableMapOf<String, Any?>()
        param["serviceId"] = deviceInfo?.serviceId
        param["notNeedChooseAutoRenew"] = 0
        param["webCamId"] = deviceInfo?.did ?: 0
        param["deviceId"] = deviceInfo?.srcId ?: ""
        param["pageType"] = "lightWeight"
        param["closeType"] = "page"
        param["appEntryId"] = "2-2"
        webService.openWebPage(UrlConfig.getIns().URL_PAY_DIALOG, "post", param)
    }

    /**
     * Maps the current guide type to an entry id: 3 → 60, 4 → 58, 5 → 59, anything else → 0.
     * `type` is sent as the service status.
     */
    private fun openTrialPage(type: Int) {
        val param = mutableMapOf<String, Any?>()
        var appEntryId = 0
        when (payGuideType) {
            3 -> appEntryId = 60
            4 -> appEntryId = 58
            5 -> appEntryId = 59
        }
        param["servicesStatus"] = type
        showBottomH5Dialog(UrlConfig.getIns().URL_TRIAL_DIALOG, param, "$appEntryId")
    }

    /**
     * Opens at most one bottom web dialog at a time. While one is showing, further requests are
     * dropped along with their parameters.
     */
    private fun showBottomH5Dialog(url: String, param: MutableMap<String, Any?>, appEntryId: String) {
        if (bottomDialog != null && bottomDialog!!.isShowing) {
            return
        }

        param["webCamId"] = deviceInfo?.did ?: 0
        param["deviceId"] = deviceInfo?.srcId ?: ""
        param["pageType"] = "lightWeight"
        param["appEntryId"] = appEntryId
        bottomDialog = webService.getBottomH5Dialog(context, url, param)
        bottomDialog?.show()
    }

    /**
     * True only when the package info marks the default package with "1" and the play-record mode
     * is not 2. A null device gives false because the first comparison fails.
     */
    private fun isDefaultPackage(): Boolean {
        return deviceInfo?.getPkgExtraMsg()?.getDefaultPkg() == "1" && (deviceInfo == null || deviceInfo!!.getPlayRecordMode() != 2)
    }

    /**
     * `dvrStatus` 2 counts as subscribed and 1 as trial. A null device is neither.
     */
    private fun isDvrSubscribed(): Boolean {
        return (deviceInfo != null && deviceInfo!!.dvrStatus == 2)
    }
    private fun isDvrTrial(): Boolean {
        return (deviceInfo != null && deviceInfo!!.dvrStatus == 1)
    }

    /**
     * A null device is treated as not privately shared.
     */
    private fun isNotPrivateShare(): Boolean {
        return deviceInfo == null || !deviceInfo!!.isPrivateShare
    }

    /**
     * Shows the record-off banner when the record-off advert exists and the device reports a
     * recording state other than "On". A null state does not count. Returns whether the banner was
     * shown so `refreshMealUI` can stop.
     */
    private fun showRecordOffBanner(): Boolean {
        // The tap opens the device storage web page through the router, with the page type and
        // device id as POST data.
        var isShow = calendarAdvert != null && deviceInfo?.videoRecord != null && deviceInfo?.videoRecord != "On"
        if (isShow) {
            setVisibility(true)
            AdsTracker.show(calendarAdvert)
            binding.ivMealIcon.visibility = View.VISIBLE
            binding.ivMealIcon.setImageResource(R.drawable.icon_on)
            var res = String.format("%s%s%s",
                context.getString(R.string.live_open),
                "<u><font color=\"${context.resources.getColor(R.color.color_common_base_custom)}\">${context.getString(R.string.cloud_storage_switch)}</font></u>",
                context.getString(R.string.watch_video_replay))
            binding.tvMealContent.text = Html.fromHtml(res)
            binding.tvMealContent.setOnClickListener {
                AdsTracker.click(calendarAdvert)
                val url = UrlConfig.getIns().URL_DEVICE_STORAGE
                val param = JSONObject()
                try {
                    param.put("storagePageType", "liveBroadcastPage")
                    param.put("deviceId", deviceInfo?.srcId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val reqData = H5Protocol.generatePostDataDefault(url, param)
                val bundle = Bundle()
                bundle.putString("..url", UrlConfig.getIns().URL_DEVICE_STORAGE)
                bundle.putString("..WebViewPostData", reqData)
                bundle.putString(".src", deviceInfo?.srcId)
                RouterManager.getInstance().navigation("/web/HyBirdActivity", bundle)
            }
        }
        return isShow
    }

    /**
     * Shows the unpaid-order banner when the unpaid-order advert exists and an unpaid order is
     * stored for this camera id. Returns whether it was shown.
     */
    private fun showUnpaidOrderBanner(): Boolean {
        // An empty or null camera id returns before the `!!` and `toLong()` below.
        if (TextUtils.isEmpty(deviceInfo?.did)) {
            return false
        }

        var isShow = mealAdvert != null && UnpaidOrderData.getUnpaidOrder(deviceInfo!!.did.toLong()) != null
        if (isShow) {
            setVisibility(true)
            binding.ivMealIcon.visibility = View.VISIBLE
            binding.ivMealIcon.setImageResource(R.drawable.icon_pay)
            val wrap = String.format("%s %s",
                context.getString(R.string.live_an_order),
                "<u><font color=\"${context.resources.getColor(R.color.color_common_base_custom)}\">${context.getString(R.string.pending_payment)}</font></u>")
            binding.tvMealContent.visibility = View.VISIBLE
            binding.tvMealContent.text = Html.fromHtml(wrap)
            AdsTracker.show(mealAdvert)
            binding.tvMealContent.setOnClickListener {
                AdsTracker.click(mealAdvert)

                // The tap hands off to `UnpaidOrderManager`, which needs the view's context to be
                // an Activity. When it reports "pay now", its parameters plus an entry id become
                // the POST data for the pay dialog page.
                UnpaidOrderManager(context as Activity, object : UnpaidOrderManager.PayNowListener {
                    override fun onPayNow(param: Map<String, Any?>) {
                        val url = UrlConfig.getIns().URL_PAY_DIALOG
                        val data = JSONObject()
                        for ((key, value) in param) {
                            data.put(key, value)
                        }
                        // The entry id is "3-" followed by the advert's type, e.g. type 5 gives
                        // "3-5".
                        data.put("appEntryId", "3-" + mealAdvert?.type)
                        val reqData = H5Protocol.generatePostDataDefault(url, data)
                        val bundle = Bundle()
                        bundle.putString("..url", UrlConfig.getIns().URL_PAY_DIALOG)
                        bundle.putString("..WebViewPostData", reqData)
                        bundle.putString(".src", deviceInfo?.srcId)
                        RouterManager.getInstance().navigation("/web/HyBirdActivity", bundle)
                    }
                }).processClick()
            }
        }
        return isShow
    }

    /**
     * Shows the progress circle only when a current activity exists. `hideProgress` is the
     * matching call on every result path.
     */
    private fun showLoadingCircle() {
        val activity = ActivityTracker.getCurrentActivity()
        if (activity != null) {
            DialogUtils.showProgressCircle(activity)
        }
    }

    internal fun hideProgress() {
        DialogUtils.hideProgressCircle()
    }

    /**
     * Fetches auto-renew info for types 1 and 2 and takes the first entry whose device id matches.
     * Without a match `autoRenewed` keeps its previous value. Errors are ignored.
     */
    private fun fetchAutoRenewStatus() {
        val types = arrayOf(1, 2)
        IOT.getInstance().getAutoRenewServiceInfo(types, object : OnResultListener<GetAutoRenewServiceResult> {
            override fun onResult(result: GetAutoRenewServiceResult?) {
                if (result != null && result.data != null && result.data.autoRenewList != null) {
                    val list = result.data.autoRenewList
                    for (i in list.indices) {
                        if (deviceInfo?.srcId == list[i].deviceId) {
                            autoRenewed = list[i].isAutoRenew.toInt() == 1
                            break
                        }
                    }

                    // A redraw is needed only when auto-renew is on, since that is what hides the
                    // countdown.
                    if (autoRenewed) {
                        refreshMealUI()
                    }
                }
            }

            override fun onError(error: NHEError?) {
            }
        })
    }

    /**
     * Starts a Google Play purchase for an order created by `createOrder2`. The result goes
     * through the locally stored purchase list. A type-2 success looks up an earlier stored record
     * by token; missing records show result 7. Other successes store the record first and then
     * verify it with the server.
     */
    private fun startRecharge(orderId: String, productId: String, budGetType: Int) {
        val generalInfo = EncryptedPreferences.getInstance(context, "GeneralInfo")
        val bundleId = AppBuildConfig.PRODUCT_PK + ":" + VIoTUserInfoCenter.getInstance().uid
        GooglePayManager.getInstance().recharge(context, productId, orderId, budGetType, bundleId, object : GooglePayManager.PayCallback {
            override fun Success(purchaseToken: String, payType: Int) {
                CLLog.d(TAG, "GooglePaySuccess-payType:$payType")
                if (payType == 2) {
                    val record = findPurchaseRecord(generalInfo, purchaseToken)
                    if (record == null) {
                        showGooglePayResult(7)
                        return
                    }
                    checkPayOrder(generalInfo, record.orderId, record.productId, record.purchaseToken, record.payType, payType)
                } else {
                    // Stored before verifying, so the purchase can be found again by token if
                    // verification does not complete.
                    savePurchaseRecord(generalInfo, orderId, productId, budGetType, purchaseToken)
                    checkPayOrder(generalInfo, orderId, productId, purchaseToken, budGetType, payType)
                }
            }

            override fun Fail(code: Int, msg: String) {
                ToastUtil.showShortToast(context, msg)
                CLLog.d(TAG, "GooglePayFail-code:$code,msg:$msg")
                showGooglePayResult(code)
            }

            override fun StartToPay() {
                hideProgress()
            }

            // Queries subscriptions when `budGetType` is 1 and in-app purchases otherwise.
            override fun NeedConsume() {
                val type = if (budGetType == 1) "SUBS" else "INAPP"
                GooglePayManager.getInstance().queryPurchases(type)
            }

            // A consumed purchase is finished, so its stored record is dropped.
            override fun ConsumeSuccess(purchaseToken: String?) {
                removePurchaseRecord(generalInfo, purchaseToken)
                hideProgress()
            }
        })
    }

    /**
     * Appends one purchase to the JSON list stored under ".googlepayInfoList", starting from "[]"
     * when absent. Duplicate tokens are not merged. The list is written back and committed.
     */
    internal fun savePurchaseRecord(generalInfo: EncryptedPreferences, orderId: String, productId: String, budGetType: Int, purchaseToken: String) {
        val purchaseInfos = generalInfo.getString(".googlepayInfoList", "[]")
        val listType = object: TypeToken<List<PurchaseOrder>>() {}.type
        val purchaseInfoList: MutableList<PurchaseOrder> = Gson().fromJson(purchaseInfos, listType)
        val purchaseOrder = PurchaseOrder()
        purchaseOrder.orderId = orderId
        purchaseOrder.productId = productId
        purchaseOrder.purchaseToken = purchaseToken
        purchaseOrder.payType = budGetType
        purchaseInfoList.add(purchaseOrder)

        generalInfo.putString(".googlepayInfoList", GsonUtils.toJson(purchaseInfoList))
        generalInfo.commit()
    }

    /**
     * Removes every stored purchase whose token equals `purchaseToken` and commits the shortened
     * list.
     */
    internal fun removePurchaseRecord(generalInfo: EncryptedPreferences, purchaseToken: String?) {
        val purchaseInfos = generalInfo.getString(".googlepayInfoList", "[]")
        val listType = object: TypeToken<List<PurchaseOrder>>() {}.type
        val purchaseInfoList: MutableList<PurchaseOrder> = Gson().fromJson(purchaseInfos, listType)

        // Walk backwards so removals don't shift the entries still to be checked
        for (i in purchaseInfoList.indices.reversed()) {
            if (purchaseInfoList[i].purchaseToken == purchaseToken) {
                purchaseInfoList.removeAt(i)
            }
        }

        val ff = GsonUtils.toJson(purchaseInfoList)
        generalInfo.putString(".googlepayInfoList", ff)
        generalInfo.commit()
    }

    /**
     * Returns the first stored purchase with the given token, or null when none matches or the
     * list is empty.
     */
    private fun findPurchaseRecord(generalInfo: EncryptedPreferences, purchaseToken: String): PurchaseOrder? {
        val purchaseInfos = generalInfo.getString(".googlepayInfoList", "[]")
        val listType = object: TypeToken<List<PurchaseOrder>>() {}.type
        val purchaseInfoList: List<PurchaseOrder> = Gson().fromJson(purchaseInfos, listType)

        for (i in purchaseInfoList.indices) {
            if (purchaseInfoList[i].purchaseToken == purchaseToken) {
                return purchaseInfoList[i]
            }
        }
        return null
    }

    /**
     * Asks the server to confirm the order. On code 200, subscriptions (`budGetType` 1) drop their
     * record at once. Other purchases are consumed, and their record goes in the `ConsumeSuccess`
     * callback. Pay type 1 then shows the success dialog; other types just hide progress.
     */
    private fun checkPayOrder(generalInfo: EncryptedPreferences, orderId: String, productId: String, purchaseToken: String, budGetType: Int, payType: Int) {
        ComponentProvider.getAdsInstance().getOrderStatus(orderId, productId, purchaseToken, object : OnResultListener<GooglepayCheckResult> {
            override fun onResult(result: GooglepayCheckResult?) {
                if (result != null && result.code == 200) {
                    if (budGetType == 1) {
                        removePurchaseRecord(generalInfo, purchaseToken)
                    } else {
                        GooglePayManager.getInstance().consumePurchase(purchaseToken, null)
                    }
                    if (payType == 1) {
                        showGooglePayResult(1)
                    } else {
                        hideProgress()
                    }
                }
            }

            override fun onError(error: NHEError?) {
                CLLog.d(TAG, "确认失败")
                showGooglePayResult(10)
            }
        })
    }

    /**
     * Replaces any showing result dialog and hides progress. Code 1 shows success with a link to
     * plan management, code 10 shows a toast, and every other code shows the failure dialog with a
     * customer-service link.
     */
    internal fun showGooglePayResult(code: Int) {
        CLLog.d(TAG, "googlePayResult-code:$code")
        if (messageDialog != null && messageDialog!!.isShowing) {
            messageDialog!!.dismiss()
        }
        hideProgress()

        when (code) {
            1 -> {
                messageDialog = DialogUtils.showMsgDialog(context, "", context.getString(R.string.purchase_success_tips),
                    context.getString(R.string.manage_plan), { dialog, which ->
                        webService.openCloudServiceIntent(deviceInfo?.srcId, null, 0)
                        messageDialog?.dismiss()
                    }, context.getString(R.string.return_to_live), { dialog, which ->
                        messageDialog?.dismiss()
                    })
            }
            10 -> {
                ToastUtil.showShortToast(context, "查询订单支付状态错误")
            }
            else -> {
                messageDialog = DialogUtils.showMsgDialog(context, "", context.getString(R.string.purchase_fail_tips),
                    context.getString(R.string.return_to_live), { dialog, which ->
                        messageDialog?.dismiss()
                    }, context.getString(R.string.contact_customer_service), { dialog, which ->
                        webService.openFeedbackPage()
                        messageDialog?.dismiss()
                    })
            }
        }
    }

    /**
     * Creates an order for the device's camera id, or 0 when unknown. On success, the order's JSON
     * result supplies the `productId` passed to `startRecharge` as an in-app purchase
     * (`budGetType` 0).
     */
    internal fun createOrder2(payChannelId: Long, serviceId: String) {
        ComponentProvider.getAdsInstance().createOrder(deviceInfo?.did?.toLong() ?: 0L, serviceId, 0,
            payChannelId, 0, "https:www.baidu.com", "https:www.baidu.com", object : OnResultListener<CreateOrderResult> {
                override fun onResult(result: CreateOrderResult?) {
                    // Codes 200 and 0 both count as success. Any other code or a null result goes
                    // to `onError`.
                    if ((result != null && result.code == 200) || (result != null && result.code == 0)) {  // 结果为200或0 皆是正确结果
                        if (result?.data != null) {
                            if (!TextUtils.isEmpty(result.data.result)) {
                                // A non-empty result without a `productId` is routed to `onError`
                                // like a failed request.
                                val productId: String = JSONObject(result.data.result).optString("productId")
                                if (!TextUtils.isEmpty(productId)) {
                                    startRecharge(result.data.orderId, productId, 0)
                                    return
                                } else {
                                    onError(NHEError(result.code, result.msg))
                                    return
                                }
                            } else {
                                onError(NHEError(result.code, result.msg))
                                return
                            }
                        }
                        // Reached only when a successful result carries no data.
                        hideProgress()
                    } else {
                        onError(if (result != null) NHEError(result.code, result.msg) else null)
                    }
                }
                override fun onError(error: NHEError?) {
                    if (error != null) {
                        CLLog.d(TAG, "createOrder errorCode:${error.errorCode}")
                        // For these three codes the order is retried once with service "226". The
                        // retry's `serviceId` is "226", so a second failure ends with a toast
                        // instead of looping.
                        if ((error.errorCode == 60265 || error.errorCode == 60266 || error.errorCode == 60106) && serviceId != "226") {
                            // 用226重新下单
                            createOrder2(payChannelId, "226")
                            return
                        } else {
                            ToastUtil.showShortToast(context, error.message)
                        }
                    }
                    hideProgress()
                }
            })
    }

    /**
     * Handles the pay-channel query that starts the purchase flow. It creates an order on channel
     * "110" when that channel is returned, and hides progress otherwise.
     */
    class GooglePayQueryListener(
        private val owner: LiveMealAreaLayout
    ) : OnResultListener<QueryPayChannelResult> {
        override fun onResult(result: QueryPayChannelResult?) {
            if (result?.data != null) {
                // Only the channel keyed "110" is used; other channels in the result are ignored.
                val info = result.data.get("110")
                if (info != null) {
                    owner.createOrder2(info.payChannelId, owner.deviceInfo?.serviceId.toString())
                    return
                }
            }
            owner.hideProgress()
        }

        override fun onError(error: NHEError) {
            owner.hideProgress()
        }
    }

    /**
     * One calendar cell's state. `bindData` sets `calendar`, `isSelected` and `isToday`.
     * `markMealDays` recomputes `isHasMeal`, and taps and playback time move `isSelected`.
     */
    class MealDay() {
        var calendar: Calendar? = null
        var isSelected = false
        var isHasMeal = false
        var isToday = false
    }
}
