/*
 * Shows a strip of up to four AI feature entries on a camera page. Each entry opens a
 * camera-settings web page and has its own red-dot marker. bindData must run after construction:
 * it stores the camera, shows an entry only when that entry's capability value parses with status
 * 1, and shows each dot until a click sets that entry's per-device preference flag. From 10 AM in
 * the camera's zone it queries two AI task statuses and turns the daily and record dots back on
 * for open tasks. The whole strip stays hidden unless AppBuildConfig.isBluebirdEn() is true.
 */
package com.vi.nhe.page.comp.device

import analytics4.StatisticsManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.AppBuildConfig
import appcontext.AppContextHolder
import app.preferences.EncryptedPreferences
import app.router.RouterManager
import app.url.UrlConfig
import com.priberio.common.util.DateUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.CLXCameraCapability
import com.v4.nhe.ai.model.MiniatureTaskStatusModel
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.mediaplay.R
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

class CompAIServiceLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Entry containers, assigned in initViews only when the build check passes; bindData and the
     * click handlers depend on that same check having passed.
     */
    lateinit var flDaily: FrameLayout
    lateinit var flRecord: FrameLayout
    lateinit var flRemind: FrameLayout
    lateinit var flPet: FrameLayout

    /**
     * Red-dot markers, one per entry; VISIBLE means the entry has not been clicked for this
     * device, or its task was reported open.
     */
    lateinit var ivDaily: ImageView
    lateinit var ivRecord: ImageView
    lateinit var ivRemind: ImageView
    lateinit var ivPet: ImageView
    /**
     * Backed by the "AdvertCache" store; when null, each dot check in bindData compares null with
     * false and resolves to GONE, and clicks persist nothing.
     */
    var preference: EncryptedPreferences? = null
    /**
     * Set from the status query callbacks or the setters, and reset to false by a click after the
     * time key is stored; it decides whether a click records that key.
     */
    private var isDailyServiceOpen = false
    private var isRecordServiceOpen = false


    /**
     * Seeded with false at construction and updated only inside bindData's query callbacks, not by
     * setDailyServiceOpen.
     */
    private val _dailyServiceOpen = MutableLiveData(isDailyServiceOpen)
    val dailyServiceOpen: LiveData<Boolean> = _dailyServiceOpen

    private val _recordServiceOpen = MutableLiveData(isRecordServiceOpen)
    val recordServiceOpen: LiveData<Boolean> = _recordServiceOpen

    var cameraInfo: CameraDevice? = null

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Inflated before the build check, so the content exists even when the view is then hidden
        // and the lateinit fields stay unassigned.
        LayoutInflater.from(context).inflate(R.layout.layout_ai_service, this, true)
        if (!AppBuildConfig.isBluebirdEn()) {
            visibility = GONE
            return
        }
        preference = EncryptedPreferences.getInstance(AppContextHolder.context, "AdvertCache")
        flDaily = findViewById(R.id.fl_daily)
        flRecord = findViewById(R.id.fl_record)
        flRemind = findViewById(R.id.fl_remind)
        flPet = findViewById(R.id.fl_pet)
        ivDaily = findViewById(R.id.iv_daily)
        ivRecord = findViewById(R.id.iv_record)
        ivRemind = findViewById(R.id.iv_remind)
        ivPet = findViewById(R.id.iv_pet)

        // Resolved once and captured by all four click handlers; the cast fails if the router does
        // not return an IWebService.
        val webService =
            RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
        flDaily.setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("Live_IntelligentDailymemories_Click")
            // The URL becomes URL_CAMERA_SETTING + "?goPath=/miniatureSet"; with no camera bound,
            // deviceId and webcamId are posted as empty strings.
            var url = UrlConfig.getIns().URL_CAMERA_SETTING
            var path = "/miniatureSet"
            url += "?goPath=$path"
            val params = linkedMapOf<String, Any>()
            params["deviceId"] = cameraInfo?.srcId ?: ""
            params["webcamId"] = cameraInfo?.did ?: ""
            params["source"] = 1

            ivDaily.visibility = GONE
            // Marks the dot as seen for this srcId; bindData reads the same key and keeps the dot
            // hidden from then on.
            preference?.putBoolean(
                "${cameraInfo?.srcId}-.aiServiceDailyRed",
                true
            )?.commit()
            // Storing the current time key before clearing the flag lets bindData skip re-querying
            // the daily task while that key stays unchanged.
            if (isDailyServiceOpen) {
                preference?.putString(
                    "${cameraInfo?.srcId}-.aiServiceDailyRed10Clock", getTimeKey(
                        cameraInfo?.timeZone
                    )
                )?.commit()
                isDailyServiceOpen = false
            }

            webService.openWebPage(url, "post", params)
        }
        flRecord.setOnClickListener {

            StatisticsManager.getInstance().onCountTimes("Live_IntelligentImageanomalypatrol_Click")
            var url = UrlConfig.getIns().URL_CAMERA_SETTING
            var path = "/abnormalDetectionSet"
            url += "?goPath=$path"
            val params = linkedMapOf<String, Any>()
            params["deviceId"] = cameraInfo?.srcId ?: ""
            params["webcamId"] = cameraInfo?.did ?: ""
            params["source"] = 1
            ivRecord.visibility = GONE
            preference?.putBoolean("${cameraInfo?.srcId}-.aiServiceRecordRed", true)?.commit()

            // Same pattern as the daily entry, for the record task and its own preference keys.
            if (isRecordServiceOpen) {
                preference?.putString(
                    "${cameraInfo?.srcId}-.aiServiceRecordRed10Clock", getTimeKey(
                        cameraInfo?.timeZone
                    )
                )?.commit()
                isRecordServiceOpen = false
            }
            webService.openWebPage(url, "post", params)

        }

        // Remind and pet entries have no open-state tracking, so a click only opens the page and
        // permanently clears the dot.
        flRemind.setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("Live_IntelligentSmartvoice_Click")
            var url = UrlConfig.getIns().URL_CAMERA_SETTING
            var path = "/intelligentReminderSet"
            url += "?goPath=$path"
            val params = linkedMapOf<String, Any>()
            params["deviceId"] = cameraInfo?.srcId ?: ""
            params["webcamId"] = cameraInfo?.did ?: ""
            params["source"] = 1
            webService.openWebPage(url, "post", params)
            ivRemind.visibility = GONE
            preference?.putBoolean("${cameraInfo?.srcId}-.aiServiceRemindRed", true)?.commit()
        }

        flPet.setOnClickListener {
            StatisticsManager.getInstance().onCountTimes("Live_IntelligentPetdetection_Click")
            var url = UrlConfig.getIns().URL_CAMERA_SETTING
            var path = "/petDetectionSet"
            url += "?goPath=$path"
            val params = linkedMapOf<String, Any>()

            params["deviceId"] = cameraInfo?.srcId ?: ""
            params["webcamId"] = cameraInfo?.did ?: ""
            params["source"] = 1

            webService.openWebPage(url, "post", params)
            ivPet.visibility = GONE
            preference?.putBoolean("${cameraInfo?.srcId}-.aiServicePetRed", true)?.commit()
        }
    }

    /**
     * Call on each camera change; it hides the layout and returns early for the build check, a
     * null camera, or cameras flagged isMultiFrameDevice, isSimIpc or isPrivateShare.
     */
    fun bindData(cameraInfo: CameraDevice?) {
        if (!AppBuildConfig.isBluebirdEn()) {
            visibility = GONE
            return
        }
        // Stored before the null check, so a null camera also clears cameraInfo for later clicks.
        this.cameraInfo = cameraInfo
        if (cameraInfo == null || cameraInfo.isMultiFrameDevice || cameraInfo.isSimIpc || cameraInfo.isPrivateShare) {
            visibility = GONE
            return
        }

        val clx = CLXCameraCapability(cameraInfo)


        try {
            // A value shows its entry only if it parses as a JSON object with status 1:
            // {"status":1} gives VISIBLE, while {"status":0} or a missing status field gives GONE.
            val cDaily = clx.getCanaryValue(1184)
            val cRecord = clx.getCanaryValue(1167)
            val cPet = clx.getCanaryValue(1152)
            // Any exception here, such as a value that is not valid JSON, stops the remaining
            // assignments, so later entries keep the visibility they had before this call.
            try {
                // 日报
                flDaily.visibility = if (cDaily != "" && JSONObject(cDaily).optInt("status") == 1) {
                    VISIBLE
                } else {
                    GONE
                }
                // 图像异常巡查
                flRecord.visibility = if (checkRecordCanary(clx)) {
                    VISIBLE
                } else {
                    GONE
                }
                // 智能提醒
                flRemind.visibility =
                    if (cRecord != "" && JSONObject(cRecord).optInt("status") == 1) {
                        VISIBLE
                    } else {
                        GONE
                    }
                flPet.visibility = if (cPet != "" && JSONObject(cPet).optInt("status") == 1) {
                    VISIBLE
                } else {
                    GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // With all four entries hidden, the whole strip is hidden and the dots are left untouched;
        // otherwise each dot shows until its entry has been clicked for this srcId.
        if (flDaily.visibility == GONE && flRecord.visibility == GONE && flRemind.visibility == GONE && flPet.visibility == GONE) {
            visibility = GONE
        } else {
            ivDaily.visibility = if (preference?.getBoolean(
                    cameraInfo.srcId + "-.aiServiceDailyRed", false
                ) == false
            ) VISIBLE else GONE
            ivRecord.visibility = if (preference?.getBoolean(
                    cameraInfo.srcId + "-.aiServiceRecordRed", false
                ) == false
            ) VISIBLE else GONE
            ivRemind.visibility = if (preference?.getBoolean(
                    cameraInfo.srcId + "-.aiServiceRemindRed", false
                ) == false
            ) VISIBLE else GONE
            ivPet.visibility = if (preference?.getBoolean(
                    cameraInfo.srcId + "-.aiServicePetRed", false
                ) == false
            ) VISIBLE else GONE
        }

        // Status queries run only from 10:00 in the camera's zone: at 09:59 the hour is 9 and
        // nothing is queried.
        if (isAfterOrEqualTo10AMInTimeZone(cameraInfo.timeZone)) {
            val dailyServiceTime =
                preference?.getString("${cameraInfo.srcId}-.aiServiceDailyRed10Clock", "")
            val recordServiceTime =
                preference?.getString("${cameraInfo.srcId}-.aiServiceRecordRed10Clock", "")
            val key = getTimeKey(cameraInfo.timeZone)
            // A stored key equal to the current one means the entry was clicked while open since
            // the key last changed, so the query is skipped.
            if (dailyServiceTime == "" || dailyServiceTime != key) {
                // The callback can only turn a dot on; a status other than 1 leaves the dot as the
                // preference check above set it.
                queryDailyServiceStatus(object : OnStatusListener {
                    override fun onStatus(status: Int) {
                        isDailyServiceOpen = status == 1
                        _dailyServiceOpen.value = isDailyServiceOpen
                        if (isDailyServiceOpen) {
                            ivDaily.visibility = VISIBLE
                        }
                    }

                })
            }

            if (recordServiceTime == "" || recordServiceTime != key) {
                queryRecordServiceStatus(object : OnStatusListener {
                    override fun onStatus(status: Int) {
                        isRecordServiceOpen = status == 1
                        _recordServiceOpen.value = isRecordServiceOpen
                        if (isRecordServiceOpen) {
                            ivRecord.visibility = VISIBLE
                        }
                    }

                })
            }
        }

    }

    @Throws(JSONException::class)
    fun checkRecordCanary(capability: CLXCameraCapability): Boolean {
        // Returns true only when the value parses with status 1 and the camera supports schedule
        // inspection; a non-JSON value throws JSONException to the caller.
        val canaryValue = capability.getCanaryValue(1151)
        return canaryValue != "" && JSONObject(canaryValue).optInt("status") == 1 && capability.isSupportScheduleInspection
    }

    /**
     * Returns the first Area/City-shaped run in the text: "GMT+08:00 Asia/Shanghai" gives
     * "Asia/Shanghai", while "GMT+8" has no slash and falls back to the phone's default zone ID.
     */
    fun extractValidTimeZoneId(mixedTimeZoneId: String): String {
        // 使用正则表达式匹配有效的时区标识符
        val regex = "[A-Za-z_]+/[A-Za-z_]+".toRegex()
        val matchResult = regex.find(mixedTimeZoneId)
        if (matchResult != null) {
            return matchResult.value
        }
        // 如果未找到有效的时区标识符，返回默认的时区标识符
        return TimeZone.getDefault().id
    }

    // 获取设备时区的时间格式
    fun getTimeKey(timeZoneId: String?): String {
        // A missing zone gives an empty key; the click handlers may store it, and bindData still
        // queries when the stored key is empty.
        if (timeZoneId.isNullOrEmpty()) return ""
        // 设备时区的 Calendar 对象
        val deviceCalendar = Calendar.getInstance(TimeZone.getTimeZone(extractValidTimeZoneId((timeZoneId))))
        // 获取设备时区当前时间的毫秒值
        val deviceTimeMillis: Long = deviceCalendar.timeInMillis

        // The key comes from DateUtils for the current instant in the resolved zone, so repeated
        // calls match only while that formatting yields the same text.
        return DateUtils.getFormatTimeKey(deviceTimeMillis, deviceCalendar.timeZone)
    }

    fun isAfterOrEqualTo10AMInTimeZone(timeZoneId: String?): Boolean {
        // 检查 timeZoneId 是否为空或为空字符串
        if (timeZoneId.isNullOrEmpty()) {
            // 如果为空，返回 false
            return false
        }

        // 使用 timeZoneId 获取该时区的 Calendar 对象
        val timeZone = TimeZone.getTimeZone(extractValidTimeZoneId(timeZoneId))
        // TimeZone.getTimeZone falls back to GMT for an unrecognized ID, so the hour is then read
        // in GMT.
        val calendar = Calendar.getInstance(timeZone)

        // 获取该时区的当前小时数（24小时制）
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        // 判断是否大于等于 10 AM
        return currentHour >= 10
    }

    /**
     * Requires cameraInfo with a numeric did: the !! and toLong() throw otherwise. bindData calls
     * it only after a non-null camera is stored.
     */
    fun queryDailyServiceStatus(listener: OnStatusListener?) {
        val instance = ComponentProvider.getAiInstance()
        instance.getTaskStatus(2, cameraInfo?.did!!.toLong(),
            object : OnResultListener<MiniatureTaskStatusModel> {
                override fun onResult(model: MiniatureTaskStatusModel?) {
                    // Only a code-200 response forwards the task status; any other code, a null
                    // model or an error reports 0, which bindData treats as not open.
                    if (model != null && model.code == 200) {
                        listener?.onStatus(model.data.taskStatus)
                    } else {
                        listener?.onStatus(0)
                    }
                }

                override fun onError(error: NHEError) {
                    listener?.onStatus(0)
                }

            })
    }

    /**
     * Same as the daily query, but for task type 3 and the record status.
     */
    fun queryRecordServiceStatus(listener: OnStatusListener?) {
        val instance = ComponentProvider.getAiInstance()
        instance.getTaskStatus(3, cameraInfo?.did!!.toLong(),
            object : OnResultListener<MiniatureTaskStatusModel> {
                override fun onResult(model: MiniatureTaskStatusModel?) {
                    if (model != null && model.code == 200) {
                        listener?.onStatus(model.data.taskStatus)
                    } else {
                        listener?.onStatus(0)
                    }
                }

                override fun onError(error: NHEError) {
                    listener?.onStatus(0)
                }

            })
    }

    fun isDailyServiceOpen(): Boolean {
        return isDailyServiceOpen
    }

    /**
     * Changes only the field, not the LiveData, and decides whether the next daily click stores
     * its time key.
     */
    fun setDailyServiceOpen(open: Boolean) {
        isDailyServiceOpen = open
    }

    fun isRecordServiceOpen(): Boolean {
        return isRecordServiceOpen
    }

    fun setRecordServiceOpen(open: Boolean) {
        isRecordServiceOpen = open
    }

    /**
     * Receives a task status; the callbacks in bindData treat only 1 as open.
     */
    interface OnStatusListener {
        fun onStatus(status: Int)
    }
}
