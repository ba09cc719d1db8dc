/*
 * A FrameLayout that inflates a live-page cloud and AI panel, hides itself entirely unless
 * AppBuildConfig.isBluebirdEn() holds, and opens pages through a lazily fetched IWebService.
 * initView runs from the constructor and wires the click handlers. Those handlers read cameraInfo
 * only when clicked, so they see whatever bindData stored later. bindData stores the camera and
 * sets the bubble style once. It then observes three LiveData of LiveV2ViewModel, so visibility
 * follows landscape state, the selected bottom tab and cloud360ModeOpened. That last value is
 * cached in a field for the other observers to read. Each AI button goes through openAiService,
 * which checks a capability value for the camera and either opens a purchase web page or shows a
 * dialog.
 */
package com.vi.nhe.advert

import analytics4.StatisticsManager
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.priberio.common.ads.AdsManager
import com.priberio.common.util.ActivityTracker
import com.priberio.common.util.ThirdAlarmChecker
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.v2.nhe.CLXCameraCapability
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LiveV2ViewModel
import app.common.AppBuildConfig
import app.events.DialogUtils
import org.json.JSONException
import org.json.JSONObject
import app.router.RouterManager
import app.preferences.EncryptedPreferences
import app.url.UrlConfig

class LiveCloudV2Layout : FrameLayout {

    /**
     * Both shorter constructors delegate to the three-argument one, so every instance inflates
     * through initView.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Last value delivered by the model's cloud360ModeOpened LiveData, read by the isLandscape and
     * bottomTabSelected observers; false until the first delivery.
     */
    private var cloud360ModeOpened: Boolean = false
    /**
     * Assigned in initView only when isBluebirdEn holds; bindData returns before touching it
     * otherwise, so the lateinit read is never reached unassigned.
     */
    private lateinit var tvCloudBubble: TextView
    /**
     * Null until bindData runs; click handlers then pass null or empty ids.
     */
    private var cameraInfo: CameraDevice? = null

    /**
     * Maps a button type to an iot type and a key name. When the check passes, it opens
     * URL_AI_SERVICE_BUY with params carrying that key name. Otherwise it falls through to a
     * dialog, including when parsing throws.
     */
    private fun openAiService(type: String) {
        // 根据类型获取对应的 IoT Type 和 Canary Key
        val (iotType: Int, canaryKeys: String) = when (type) {
            "daily" -> Pair(1184, "MiniatureSupport")
            "record" -> Pair(1151, "UploadImageSchedule")
            "pet" -> Pair(1152, "PetDetectionSupport")
            "remind" -> Pair(1167, "IntelligentReminderSupport")
            else -> Pair(-1, "")
        }
        // Any type outside the four known strings stops here, so nothing is opened or shown.
        if (iotType == -1) return

        // 获取 Canary 值判断开通状态
        val capability = CLXCameraCapability(cameraInfo)
        val canaryValue = capability.getCanaryValue(iotType)

        // 判断条件
        try {
            // Record also needs schedule inspection support via checkRecordCanary; other types
            // only need the value to be JSON with status 1. For example {"status":1} gives true,
            // while {"status":0} or an empty value gives false.
            val canRedirect = if (type == "record") {
                checkRecordCanary(capability)
            } else {
                canaryValue.isNotEmpty() && JSONObject(canaryValue).optInt("status") == 1
            }
            if (canRedirect) {
                getMWebService().openWebPage(
                    UrlConfig.getIns().URL_AI_SERVICE_BUY, "post", buildAiServiceParams(canaryKeys)
                )
                // Returning skips the dialog; a non-JSON value throws instead, lands in the catch
                // and reaches the dialog.
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 条件不满足，显示对话框
        DialogUtils.showMsgDialog(ActivityTracker.getCurrentActivity(),
            "",
            context.getString(R.string.live_ai_not_support),
            context.getString(R.string.live_ai_learn_more),
            { dialog: DialogInterface?, which: Int ->
                if (hasCloudService()) {
                    // With a bound cloud service the learn-more button opens the cloud page with
                    // serviceType=1 appended; otherwise it opens the page matching the type.
                    getMWebService().openWebPage(
                        UrlConfig.getIns().URL_CLOUD + "?serviceType=1", "post"
                    )
                } else {
                    when (type) {
                        "daily" -> getMWebService().openMiniatureAiServicePage(0, 1)
                        "record" -> getMWebService().openAbnormalDetectionAiServicePage(0, 4)
                        "pet" -> getMWebService().openPetDetectionAiServicePage(0, 4)
                        "remind" -> getMWebService().openSmartReminderAiServicePage(0, 4)
                    }
                }
                // This button closes the dialog itself after navigating; the OK button uses
                // DismissClickListener.
                dialog?.dismiss()
            },
            context.getString(R.string.ok),
            DismissClickListener()
        )
    }

    /**
     * The provider is looked up through RouterManager on first use and then reused; the cast
     * throws if the registered provider is not an IWebService.
     */
    private val webServiceLazy = lazy {
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    }

    private fun getMWebService() = webServiceLazy.value

    /**
     * The argument is the key name from openAiService, not the button type; missing camera fields
     * become empty strings.
     */
    private fun buildAiServiceParams(type: String): MutableMap<String, Any> {
        val deviceId = cameraInfo?.srcId ?: ""
        val modelId = cameraInfo?.cameraModelId ?: ""
        return mutableMapOf(
            "deviceId" to deviceId,
            "modelId" to modelId,
            "serviceType" to "1",
            "enterAiType" to type
        )
    }

    /**
     * False when bindData has not run or received a null camera.
     */
    private fun hasCloudService(): Boolean {
        return cameraInfo != null && cameraInfo!!.isBindCloudService
    }

    fun bindData(
        cameraInfo: CameraDevice?, model: LiveV2ViewModel?, lifecycleOwner: LifecycleOwner
    ) {
        // Same gate as initView; returning here keeps the bubble code away from the unassigned
        // tvCloudBubble.
        if (!AppBuildConfig.isBluebirdEn()) {
            visibility = View.GONE
            return
        }
        this.cameraInfo = cameraInfo
        // A null model passes this check and registers no observers, leaving visibility unchanged
        // with only the bubble set.
        if (model != null && !model.isSupportLiveCloud()) {
            visibility = View.GONE
            return
        }

        // Visible only when isLandscape is exactly false, so a null value hides it. Either 360
        // mode must be open or playback selected. For example portrait, PTZ tab and mode true
        // gives VISIBLE.
        model?.cloud360ModeOpened?.observe(lifecycleOwner, FunctionObserver { cloud360ModeOpened ->
            visibility = if (model.isLandscape.value == false && (cloud360ModeOpened ||
                        model.bottomTabSelected.value == LiveV2ViewModel.BottomTab.PLAYBACK)
            ) VISIBLE else GONE
            this.cloud360ModeOpened = cloud360ModeOpened
        })

        // Applies the same rule when orientation changes, using the cached cloud360ModeOpened.
        model?.isLandscape?.observe(lifecycleOwner, FunctionObserver { isLand ->
            if (isLand) {
                visibility = GONE
                return@FunctionObserver
            }
            val bottomTab = model.bottomTabSelected.value
            if (!cloud360ModeOpened && bottomTab != LiveV2ViewModel.BottomTab.PLAYBACK) {
                visibility = GONE
                return@FunctionObserver
            }
            visibility = VISIBLE
        })

        // Decided once per bind; a later change in the camera's service state does not restyle the
        // bubble.
        val hasCloudService = hasCloudService()
        if (hasCloudService) {
            tvCloudBubble.background = context.getDrawable(R.drawable.ic_bubble_blue)
            tvCloudBubble.text = context.getString(R.string.live_dvr_guarding)
        } else {
            tvCloudBubble.background = context.getDrawable(R.drawable.ic_bubble_red)
            tvCloudBubble.text = context.getString(R.string.live_dvr_not_purchased)
        }

        // The device function tab always hides the panel. Playback shows it in portrait, and PTZ
        // shows it only with 360 mode open in portrait. Any other tab leaves visibility as it was.
        model?.bottomTabSelected?.observe(lifecycleOwner, FunctionObserver { bottomTab ->
            when (bottomTab) {
                LiveV2ViewModel.BottomTab.DEVICE_FUNCTION -> visibility = GONE
                LiveV2ViewModel.BottomTab.PLAYBACK -> visibility =
                    if (model.isLandscape?.value == false) VISIBLE else GONE

                LiveV2ViewModel.BottomTab.PTZ_CONTROL -> visibility =
                    if (cloud360ModeOpened && model.isLandscape.value == false) VISIBLE else GONE

                else -> {}
            }
        })
    }

    /**
     * Public, so a second call would inflate the layout again into this view.
     */
    fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_cloud_v2_live, this, true)
        if (!AppBuildConfig.isBluebirdEn()) {
            visibility = View.GONE
            return
        }
        tvCloudBubble = findViewById(R.id.tv_cloud_bubble)
        findViewById<LinearLayout>(R.id.ll_cloud).setOnClickListener {
            // An expired camera always goes to the buy page, even with a bound cloud service.
            if (cameraInfo?.isExpired == true) {
                getMWebService().openBuyCloudPage(
                    cameraInfo, 0, 61, true
                )
                return@setOnClickListener
            }
            if (hasCloudService()) {
                getMWebService().openCloudServiceIntent(
                    cameraInfo?.srcId, null, 61
                )
            } else {
                getMWebService().openBuyCloudPage(
                    cameraInfo, 0, 61, true
                )
            }
        }
        //AI事件监测
        val advert = AdsManager.getInstance().shouldShowAdsWithData("130")
        // The AI event entry is shown only when AdsManager returns data for this slot; its click
        // opens that data's redirectUrl.
        advert?.apply {
            findViewById<LinearLayout>(R.id.llAIEvent).apply {
                isVisible = true
                setOnClickListener {
                    StatisticsManager.getInstance().onCountTimes("Live_AIdetection_Click")
                    getMWebService().openWebPage(advert.redirectUrl)
                }
            }
        }
        // The third-alarm entry stays hidden unless this callback runs.
        ThirdAlarmChecker.hasThirdAlarm(EncryptedPreferences.getInstance(context, "GeneralInfo")) {
            findViewById<LinearLayout>(R.id.llThirdAlarm).apply {
                isVisible = true
                setOnClickListener {
                    // Clicks do nothing while cameraInfo is null.
                    cameraInfo?.also {
                        StatisticsManager.getInstance().onCountTimes("Live_Emergencyassistances_Click")
                        getMWebService().openEmergencyContactSettingPage(
                            it.did, it.srcId, it.name, it.cameraModelId, 0
                        )
                    }

                }
            }
        }

        // Each AI button records a statistics count, then routes through openAiService with its
        // type string.
        findViewById<LinearLayout>(R.id.ll_daily).setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("Live_Dailymemories_Click")
            openAiService("daily")
        }
        findViewById<LinearLayout>(R.id.ll_record).setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("Live_Imageanomalypatrol_Click")
            openAiService("record")
        }
        findViewById<LinearLayout>(R.id.ll_pet).setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("Live_Petdetection_Click")
            openAiService("pet")
        }
        findViewById<LinearLayout>(R.id.ll_remind).setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("Live_Smartvoice_Click")
            openAiService("remind")
        }
    }

    /**
     * True only with status 1 and schedule inspection support. A non-empty value that is not JSON
     * throws JSONException, which openAiService catches.
     */
    @Throws(JSONException::class)
    fun checkRecordCanary(capability: CLXCameraCapability): Boolean {
        // Same iot type that openAiService maps to record, so that value is fetched again here.
        val canaryValue = capability.getCanaryValue(1151)
        if (canaryValue.isNotEmpty()) {
            val status = JSONObject(canaryValue).optInt("status")
            if (status == 1 && capability.isSupportScheduleInspection()) {
                return true
            }
        }
        return false
    }
}
