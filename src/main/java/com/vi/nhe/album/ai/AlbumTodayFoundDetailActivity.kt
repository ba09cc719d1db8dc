/*
 * Shows a list of detected events for one of the user's own devices, which is picked by the ".src"
 * intent extra. The event JSON comes from one of three places: an AiDescriptionCache index, an
 * inline string extra, or a SummaryDetailApi request keyed by summary id and template key.
 * parseData turns the JSON into a TodayFoundModel and fills the adapter. For Privarex devices it
 * first builds rows from dhInfoList, then fills them in when TimelineEventListTask returns; for
 * other devices it flattens eventInfoList and gives every row one server. Only the request path
 * rewrites the title, through showTitle and then resolveTitle.
 */
package com.vi.nhe.album.ai

import android.os.Bundle
import android.util.Log
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.MultiLanguageManager
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.vi.nhe.privarex.task.TimelineEventListTask
import com.vi.nhe.privarex.util.TaskLauncher
import com.google.gson.Gson
import com.bradevio.clhttpclient.RegionManager
import com.bradevio.clhttpclient.api.model.EventInfo
import com.vi.nhe.album.ai.data.TodayFoundModel
import com.vi.nhe.album.databinding.ActivityTodayFoundDetailBinding
import org.json.JSONObject

@Route(path = "/Library/DailyDetail")
class AlbumTodayFoundDetailActivity : BaseActivity(){
    /**
     * Intent extra keys; EXTRA_DATA_INDEX wins over EXTRA_DATA whenever it is 0 or more.
     */
    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val EXTRA_DATA = "extra_data"
        const val EXTRA_DATA_INDEX = "extra_data_index"
    }

    private val binding by lazy { ActivityTodayFoundDetailBinding.inflate(layoutInflater) }

    /**
     * Set in onCreate only after a matching device is found; the safe calls below do nothing while
     * it is null.
     */
    private var adapter: TodayFoundAdapter? = null

    /**
     * Hands callback the title with its placeholders filled from model.params, either right away
     * or later from the language manager's callback. With no model the raw title passes through
     * unchanged, and with no i18n params the plain p values are used at once.
     */
    private fun resolveTitle(
        rawTitle: String,
        model: TodayFoundModel?,
        callback: (String) -> Unit
    ) {
        if (model == null) {
            callback(rawTitle)
            return
        }

        val i18nKeys = model.params
            .filter { it.i18n }
            .map { it.p }

        if (i18nKeys.isEmpty()) {
            val paramValues = model.params.map { it.p }
            callback(formatParams(rawTitle, paramValues))
            return
        }

        // Fetches all i18n keys asynchronously, then reads each one back synchronously inside
        // onResult; if the fetch fails, the untranslated p values are substituted instead.
        MultiLanguageManager.getAsync(*i18nKeys.toTypedArray(),
            callback = object : MultiLanguageManager.Callback {
                override fun onResult(msg: String) {
                    val paramValues = model.params.map {
                        // An empty lookup keeps the key itself, so a missing translation shows the
                        // key rather than a blank.
                        if (it.i18n) MultiLanguageManager.getSync(arrayOf(it.p)).ifEmpty { it.p }
                        else it.p
                    }
                    val resolvedTitle = formatParams(rawTitle, paramValues)
                    callback(resolvedTitle)
                }

                override fun onError(error: String) {
                    val paramValues = model.params.map { it.p }
                    val resolvedTitle = formatParams(rawTitle, paramValues)
                    callback(resolvedTitle)
                }
            })
    }

    // 替换 %@ 与 %n$@ 占位符
    private fun formatParams(rawTitle: String, args: List<String>): String {
        // A bare %@ takes only the first argument, then each %n$@ takes argument n; e.g. "%@ saw
        // %2$@" with [cat, door] gives "cat saw door". Arguments with no matching placeholder are
        // ignored.
        var formatted = if (args.isNotEmpty()) rawTitle.replace("%@", args[0]) else rawTitle

        args.forEachIndexed { index, value ->
            formatted = formatted.replace("%${index + 1}\$@", value)
        }

        return formatted
    }


    /**
     * Returns null on malformed JSON and pushes rows to the adapter as a side effect; callers use
     * the returned model only for the title.
     */
    private fun parseData(data: String, defaultDevice: CameraDevice?): TodayFoundModel? {
        val model = try {
            Gson().fromJson(data, TodayFoundModel::class.java)
        } catch (e: Exception) {
            null
        }
        val datList = ArrayList<TodayFoundModel.EventDetail>()
        if(defaultDevice?.isPrivarexDevice == true) {
            // Ids are kept in the same order as datList, because applyEventInfo pairs each task
            // result with a row by index.
            val eventIds = ArrayList<String>()
            model?.dhInfoList?.forEach { dhInfo ->
                val eventDetail = TodayFoundModel.EventDetail().apply {
                    eventId = dhInfo.eventTag
                    this.eventType = dhInfo.eventType
                    expireTime = dhInfo.expireTime
                    startTime = dhInfo.startTime
                    // Only descriptionExtra is stored in vlContent, as a JSON string; org.json
                    // leaves the key out when the value is null.
                    val vlContentJson = JSONObject()
                    vlContentJson.put("descriptionExtra", dhInfo.content?.descriptionExtra)
                    dhInfo.content?.keys?.let { keys ->
                        if (keys.isNotEmpty()) {
                            // The first key becomes eventTxt; null or empty keys leave eventTxt at
                            // its default.
                            eventTxt = keys[0]
                        }
                    }
                    this.vlContent = vlContentJson.toString()
                }
                eventIds.add(eventDetail.eventId)
                datList.add(eventDetail)
            }
            // Rows reach the adapter only on success; on failure the error is just logged and the
            // list stays empty.
            TaskLauncher.launch(TimelineEventListTask(eventIds), {
                applyEventInfo(datList, it)
            }, {
                onTaskError(it)
            })
        } else {
            model?.let {
                it.eventInfoList?.forEach { event ->
                    datList.addAll(event.eventList)
                }
            }
            // Every row gets the server of the first eventInfoList entry's region. vrsServer is
            // preferred, then vrmServer, then ""; e.g. vrsServer "" with vrmServer "a" gives "a".
            val region = model?.eventInfoList?.firstOrNull()?.region ?: ""
            val regionInfo = RegionManager.getInstance().getRegionInfo(region)
            val realServer = regionInfo?.serverAddresses?.let { serverAddresses ->
                serverAddresses.vrsServer?.takeIf { it.isNotEmpty() } ?: serverAddresses.vrmServer
            } ?: ""
            datList.forEach { it.realServer = realServer }
            adapter?.setData(datList)
        }
        return model
    }

    /**
     * Copies result i onto row i, which expects eventInfoList to be no longer than dataList. A
     * null entry resets that row's times to 0, its type to 0 and its extraInfo to "". Rows past
     * the end of the results keep the values built from dhInfo.
     */
    private fun applyEventInfo(
        dataList: ArrayList<TodayFoundModel.EventDetail>,
        eventInfoList: List<EventInfo?>
    ) {
        for (i in eventInfoList.indices) {
            val eventDetail = dataList[i]
            val eventInfo = eventInfoList[i]
            eventDetail.endTime = eventInfo?.endTime ?: 0L
            eventDetail.startTime = eventInfo?.startTime ?: 0L
            eventDetail.realServer = eventInfo?.vrsServer
            eventDetail.thumbnailUrl = eventInfo?.thumbnailUrl
            eventDetail.extraInfo = eventInfo?.extraInfo ?: ""
            eventDetail.eventType = eventInfo?.eventType ?: 0
        }
        // The filter applies only to what is shown; dataList still holds the hidden rows.
        adapter?.setData(dataList.filter { it.isValid() })
    }

    private fun onTaskError(error: Throwable) {
        Log.e("AlbumTodayFoundDetail", "Timeline event list request failed", error)
    }

    /**
     * Hides a row when extraInfo contains the exact text "tag":"1"; e.g. {"tag":"1"} is hidden,
     * but {"tag": "1"} with a space is kept.
     */
    fun TodayFoundModel.EventDetail.isValid(): Boolean {
        return extraInfo.isEmpty() || !extraInfo.contains("\"tag\":\"1\"")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        (binding.flTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
            StatusBarUtil.getStatusBarHeight(this)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE).orEmpty()

        // Without an own device whose srcId matches, the screen keeps only its title and back
        // button.
        val src = intent.getStringExtra(".src").orEmpty()
        val defaultDevice = DeviceComponents.getInstance().getOwnDeviceList().firstOrNull { it.srcId == src }
        if (defaultDevice == null) {
            return
        }
        adapter = TodayFoundAdapter(defaultDevice)
        binding.rvEvents.layoutManager = LinearLayoutManager(this)
        binding.rvEvents.adapter = adapter

        // -1 means no cache index, so the inline EXTRA_DATA string is read instead.
        val dataIndex = intent.getIntExtra(EXTRA_DATA_INDEX, -1)
        val data = if (dataIndex >= 0) {
            AiDescriptionCache.get(dataIndex)
        } else {
            intent.getStringExtra(EXTRA_DATA)
        }
        // On this path the title stays as EXTRA_TITLE; only the request path below replaces it.
        if (!data.isNullOrEmpty()) {
            parseData(data, defaultDevice)
        } else {
            // 通过 summaryId/templateKey 请求详情接口
            val summaryIdStr = intent.getStringExtra(".extra_summary_id")
            // A missing or non-numeric id becomes 0, which skips the request.
            val summaryId = summaryIdStr?.toLongOrNull() ?: 0L
            val templateKey = intent.getStringExtra(".extra_template_key").orEmpty()
            if (summaryId > 0) {
                val did = defaultDevice.did.toLongOrNull() ?: 0L
                SummaryDetailApi.request(
                    src, did, defaultDevice.cloudDid.toLong(), summaryId, templateKey,
                    object : SummaryDetailApi.ResultCallback {
                        override fun onSuccess(dataJson: String) {
                            // The response can arrive after the screen has closed, so late results
                            // are dropped.
                            if (isFinishing || isDestroyed) return
                            parseData(dataJson, defaultDevice)?.let { model ->
                                showTitle(templateKey, model)
                            }
                        }

                        // On failure the list stays empty and the title keeps EXTRA_TITLE.
                        override fun onError(message: String) {

                        }
                    }
                )
            }
        }
    }

    /**
     * Localizes templateKey first, then fills its placeholders from the model. View.post makes the
     * final text update run on the UI thread whatever thread the callbacks use. If localization
     * fails, the title is left unchanged.
     */
    private fun showTitle(rawTitle: String, model: TodayFoundModel) {
        MultiLanguageManager.getAsync(
            rawTitle,
            callback = object : MultiLanguageManager.Callback {
                override fun onResult(msg: String) {
                    resolveTitle(msg, model) { title ->
                        binding.tvTitle.post { binding.tvTitle.text = title }
                    }
                }

                override fun onError(error: String) {
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Redraws all rows each time the screen comes back to the foreground.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Reports no system top padding; onCreate offsets flTitle by the status bar height itself.
     */
    override fun isSystemPaddingTop(): Boolean {
        return false
    }
}
