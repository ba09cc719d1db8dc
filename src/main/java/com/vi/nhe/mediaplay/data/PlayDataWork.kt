/*
 * Drives the playback timeline's data loading on top of PlayDataImpl, choosing cloud or SD-card
 * queries by reading playFun.getVideoMode() on each call. startFetchDataLoop runs an immediate,
 * repeating RefreshTask on a Timer to poll for new sections and events. It also starts a one-off
 * history query. On the first cloud load, that query is anchored at the latest time reported by
 * queryEventDesc. Day and hour summaries and section deletion go through the cloud storage
 * accessor and report back through callback lambdas. The split lists kept by the base class decide
 * how far back forced history fetches reach and whether a range still needs requesting.
 */
package com.vi.nhe.mediaplay.data

import com.priberio.common.setting.VideoStorage
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.Calendar.view.NewCLCalendar
import com.bradevio.cldevicedata.VIoTDeleteSectionRequestParams
import com.bradevio.cldevicedata.VIoTGeneralRequestParams
import com.bradevio.cldevicedata.VIoTSectionSummaryParams
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult
import com.bradevio.clhttpclient.api.model.SectionDeleteResult
import com.bradevio.clhttpclient.api.model.SectionEveryDay
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.play.PlayController
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Adds the timer-driven polling and the TimelineDataController operations to PlayDataImpl, which
 * owns the split lists, the earliest-time fields and the query methods used here.
 */
class PlayDataWork(
    mCameraInfo: CameraDevice,
    val playFun: PlayController,
    cloudTime: Long,
    sdTime: Long,
    listener: PlayDataCallback?
) : PlayDataImpl(mCameraInfo, cloudTime, sdTime, listener), TimelineDataController {

    /**
     * Holds at most one live polling timer; startFetchDataLoop replaces it and stopFetchDataLoop
     * clears it.
     */
    private var fetchTimer: Timer? = null
    private var fetchTask: RefreshTask? = null
    private val tag = "PlayDataWork"
    /**
     * Cleared only in the cloud branch, so only the first cloud start asks for the latest recorded
     * time; nothing sets it back to true.
     */
    private var firstLoad = true

    /**
     * Formats the time as a yyyy-MM-dd key in the default time zone and locale, then checks that
     * key against NewCLCalendar.eventMap.
     */
    private fun hasEventOnDate(time: Long): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
        return NewCLCalendar.eventMap.contains(format)
    }

    /**
     * Walks splits in list order and stops at the first match. A status 0 split ending at or
     * before time whose start day has events gives its startTime, and a status 3 split returns
     * time unchanged. Example: time 120 and splits [(status 0, start 50, end 100, no event day),
     * (status 0, start 40, end 90, event day)] gives 40.
     */
    private fun findPlayableStartTime(splits: List<RequestInfo>, time: Long): Long {
        for (info in splits) {
            if (info.status == 0 && info.endTime <= time && hasEventOnDate(info.startTime)) {
                return info.startTime
            }
            if (info.status == 3) {
                return time
            }
        }
        return time
    }

    /**
     * Same scan as findPlayableStartTime but without the event-day check, so in the example above
     * it returns 50.
     */
    private fun findStartTimeBefore(splits: List<RequestInfo>, time: Long): Long {
        for (info in splits) {
            if (info.status == 0 && info.endTime <= time) {
                return info.startTime
            }
            if (info.status == 3) {
                return time
            }
        }
        return time
    }

    /**
     * Runs on the Timer's background thread and checks the storage mode on every tick, so
     * switching mode switches which new-data queries are polled.
     */
    private inner class RefreshTask : TimerTask() {
        override fun run() {
            if (playFun.getVideoMode() == VideoStorage.CLOUD) {
                this@PlayDataWork.querySectionNewData()
                this@PlayDataWork.queryEventNewData()
            } else {
                this@PlayDataWork.querySdSectionNewData()
                this@PlayDataWork.querySdEventNewData()
            }
        }
    }

    override fun onCameraSleep() {}
    override fun onCameraOnlineOrOffline(isOnline: Boolean) {}

    /**
     * Marks the instance stopped before cancelling the timer.
     */
    override fun destroy() {
        isStopped = true
        stopFetchDataLoop()
    }

    override fun updateCloudEarliestTime(time: Long) {
        cloudEarliestTime = time
    }

    override fun updateSdEarliestTime(time: Long) {
        sdEarliestTime = time
    }

    override fun queryEventSummary(force: Boolean) {
        super<PlayDataImpl>.queryEventSummary(force)
    }

    /**
     * requestIntervalSec is turned into milliseconds, so 30 gives a 30000 ms period. The first
     * tick runs with no delay. Timer.schedule rejects a period of zero or less.
     */
    override fun startFetchDataLoop(requestIntervalSec: Int) {
        // Cancels any earlier timer so only one polling loop runs at a time.
        if (fetchTimer != null) {
            stopFetchDataLoop()
        }
        fetchTimer = Timer()
        val task = RefreshTask()
        fetchTask = task
        fetchTimer?.schedule(task, 0, 1000L * requestIntervalSec)

        // Alongside polling, one history query is issued where startTime equals endTime, passing
        // pageSize -1 for cloud.
        if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            if (firstLoad) {
                val param = VIoTGeneralRequestParams().apply {
                    setDeviceId(getSrcId())
                    setCloudDid(mCameraInfo?.cloudDid ?: 0)
                    setWebcamDid(mCameraInfo?.did?.toIntOrNull() ?: 0)
                }
                // Asynchronous: firstLoad is cleared just after this call is made, before either
                // callback runs.
                getCloudStorageAccessor()?.queryEventDesc(param, object : OnResultListener<TimelineDescResult> {
                    override fun onError(result: NHEError?) {
                        // When the latest-time lookup fails, the query falls back to anchoring at
                        // the current time.
                        val currentTime = System.currentTimeMillis()
                        querySectionHistoryData(startTime = currentTime, endTime = currentTime, pageSize = -1)
                        queryEventHistoryData(startTime = currentTime, endTime = currentTime, pageSize = -1)
                    }

                    override fun onResult(result: TimelineDescResult?) {
                        // Start from the latest recorded time when it is set and not before the earliest available time
                        val currentTime = if (result != null && result.code == 200 &&
                            result.data?.latestTime != 0L &&
                            (result.data?.latestTime ?: 0L) >= getEarliestTime()
                        ) {
                            result.data.latestTime
                        } else {
                            System.currentTimeMillis()
                        }
                        querySectionHistoryData(startTime = currentTime, endTime = currentTime, pageSize = -1)
                        queryEventHistoryData(startTime = currentTime, endTime = currentTime, pageSize = -1)
                    }
                })
                firstLoad = false
            } else {
                val currentTime = System.currentTimeMillis()
                querySectionHistoryData(startTime = currentTime, endTime = currentTime, pageSize = -1)
                queryEventHistoryData(startTime = currentTime, endTime = currentTime, pageSize = -1)
            }
        } else {
            val currentTime = System.currentTimeMillis()
            querySdSectionHistoryData(startTime = currentTime, endTime = currentTime)
            querySdEventHistoryData(startTime = currentTime, endTime = currentTime)
        }
    }

    /**
     * Timer.cancel stops future runs but lets a tick already in progress finish; fetchTask keeps
     * its last reference.
     */
    override fun stopFetchDataLoop() {
        fetchTimer?.purge()
        fetchTimer?.cancel()
        fetchTimer = null
    }

    /**
     * Asks for summaries with time unit "d" and hands back only the entries whose isHasData is
     * true. If getCloudStorageAccessor() returns null, no request is made and listener is not
     * called.
     */
    override fun querySectionDaySummary(startTime: Long, endTime: Long, listener: (isSuccess: Boolean, error: String, list: List<SectionEveryDay>?) -> Unit) {
        val params = VIoTSectionSummaryParams().apply {
            setTimeUnit("d")
            setStartTime(startTime)
            setEndTime(endTime)
            setDeviceId(getSrcId())
            setTimeZone(mCameraInfo?.timeZone)
            setCloudDid(mCameraInfo?.cloudDid ?: 0)
            setWebcamDid(mCameraInfo!!.did.toIntOrNull() ?: 0)
        }
        getCloudStorageAccessor()?.querySectionSummary(params, object : OnResultListener<GetSectionSummaryResult> {
            override fun onError(result: NHEError?) {
                // Falls back to a fixed message when the error or its localized message is null.
                listener.invoke(false, result?.localizedMessage ?: "请求失败", null)
                CLLog.d(tag, "----query section day summary failure,code = ${result?.errorCode},msg = ${result?.message}")
            }

            override fun onResult(result: GetSectionSummaryResult?) {
                // Result codes 200 and 0 both count as success here.
                if ((result != null && result.code == 200) || (result != null && result.code == 0)) {
                    val list = ArrayList<SectionEveryDay>()
                    val everyDay = result.data.sectionEachDay
                    for (item in everyDay) {
                        if (item.isHasData) {
                            list.add(item)
                        }
                    }
                    listener.invoke(true, "", list)
                    CLLog.d(tag, "----query section day summary size = ${list.size}")
                } else {
                    listener.invoke(false, result?.error ?: "请求失败", null)
                    CLLog.d(tag, "----query section day summary failure,code = ${result?.code},msg = ${result?.description}")
                }
            }
        })
    }

    /**
     * Same flow as querySectionDaySummary, but with time unit "h", so each returned
     * SectionEveryDay stands for an hour bucket.
     */
    override fun querySectionHourSummary(startTime: Long, endTime: Long, listener: (isSuccess: Boolean, error: String, list: List<SectionEveryDay>?) -> Unit) {
        val params = VIoTSectionSummaryParams().apply {
            setTimeUnit("h")
            setStartTime(startTime)
            setEndTime(endTime)
            setDeviceId(getSrcId())
            setTimeZone(mCameraInfo?.timeZone)
            setCloudDid(mCameraInfo?.cloudDid ?: 0)
            setWebcamDid(mCameraInfo!!.did.toIntOrNull() ?: 0)
        }
        getCloudStorageAccessor()?.querySectionSummary(params, object : OnResultListener<GetSectionSummaryResult> {
            override fun onError(result: NHEError?) {
                listener.invoke(false, result?.localizedMessage ?: "请求失败", null)
                CLLog.d(tag, "----query section summary hour failure,code = ${result?.errorCode},msg = ${result?.message}")
            }

            override fun onResult(result: GetSectionSummaryResult?) {
                if ((result != null && result.code == 200) || (result != null && result.code == 0)) {
                    val list = ArrayList<SectionEveryDay>()
                    val everyDay = result.data.sectionEachDay
                    for (item in everyDay) {
                        if (item.isHasData) {
                            list.add(item)
                        }
                    }
                    listener.invoke(true, "", list)
                    CLLog.d(tag, "----query section hour summary size = ${list.size}")
                } else {
                    listener.invoke(false, result?.error ?: "请求失败", null)
                    CLLog.d(tag, "----query section hour summary failure,code = ${result?.code},msg = ${result?.description}")
                }
            }
        })
    }

    /**
     * Takes the device id from mCameraInfo.srcId directly, whereas the summary queries use
     * getSrcId(). Only code 200 counts as success.
     */
    override fun deleteSection(startTime: Long, endTime: Long, listener: (Boolean, String) -> Unit) {
        val params = VIoTDeleteSectionRequestParams().apply {
            setDeviceId(mCameraInfo!!.srcId)
            setCloudDid(mCameraInfo!!.cloudDid)
            setWebcamDid(mCameraInfo!!.did.toIntOrNull() ?: 0)
            setStartTime(startTime)
            setEndTime(endTime)
        }
        getCloudStorageAccessor()?.deleteSection(params, object : OnResultListener<SectionDeleteResult> {
            override fun onError(nheError: NHEError?) {
                listener(false, nheError?.localizedMessage ?: "删除失败")
            }

            override fun onResult(result: SectionDeleteResult?) {
                if (result != null && result.code == 200) {
                    listener(true, "")
                } else {
                    listener(false, result?.error ?: "删除失败")
                }
            }
        })
    }

    /**
     * Returns true when the requested split list for events is empty. If events are non-empty and
     * eventOnly is false, the answer comes from the section list instead. When events are
     * non-empty and eventOnly is true, the result is false.
     */
    override fun checkTimeHasRequested(startTime: Long, endTime: Long, eventOnly: Boolean): Boolean {
        return when (playFun.getVideoMode()) {
            VideoStorage.CLOUD -> {
                var isEmpty = getRequestSplitList(cloudEventSplits, startTime, endTime, true).isEmpty()
                if (!isEmpty && !eventOnly) {
                    isEmpty = getRequestSplitList(cloudSectionSplits, startTime, endTime, true).isEmpty()
                }
                isEmpty
            }
            VideoStorage.SD -> {
                var isEmpty = getRequestSplitList(sdEventSplits, startTime, endTime, true).isEmpty()
                if (!isEmpty && !eventOnly) {
                    isEmpty = getRequestSplitList(sdSectionSplits, startTime, endTime, true).isEmpty()
                }
                isEmpty
            }
        }
    }

    /**
     * Without force, the query covers only the single instant time. With force, the start is
     * pulled back through the split lists. Cloud events alone also require the start day to have
     * events in the calendar.
     */
    override fun fetchHistoryData(time: Long, force: Boolean) {
        if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            querySectionHistoryData(
                startTime = if (force) findStartTimeBefore(cloudSectionSplits, time) else time,
                endTime = time,
                pageSize = -1
            )
            queryEventHistoryData(
                startTime = if (force) findPlayableStartTime(cloudEventSplits, time) else time,
                endTime = time,
                pageSize = -1
            )
        } else {
            querySdSectionHistoryData(
                startTime = if (force) findStartTimeBefore(sdSectionSplits, time) else time,
                endTime = time
            )
            querySdEventHistoryData(
                startTime = if (force) findStartTimeBefore(sdEventSplits, time) else time,
                endTime = time
            )
        }
    }

    /**
     * hourTime is passed as pageSize on the cloud path only; the SD queries do not take it.
     */
    override fun fetchHistoryData(startTime: Long, endTime: Long, hourTime: Int) {
        if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            querySectionHistoryData(startTime = startTime, endTime = endTime, pageSize = hourTime)
            queryEventHistoryData(startTime = startTime, endTime = endTime, pageSize = hourTime)
        } else {
            querySdSectionHistoryData(startTime = startTime, endTime = endTime)
            querySdEventHistoryData(startTime = startTime, endTime = endTime)
        }
    }

    /**
     * Follows the current video mode, so the value changes as soon as the mode switches.
     */
    override fun getEarliestTime(): Long {
        return if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            cloudEarliestTime
        } else {
            sdEarliestTime
        }
    }

    /**
     * Only in cloud mode does every event split need status 2. An empty list, or SD mode, returns
     * true.
     */
    override fun isAllTimeSplitRequested(): Boolean {
        var isReady = true
        if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            val events = cloudEventSplits
            for (info in events) {
                if (info.status != 2) {
                    isReady = false
                    break
                }
            }
        }
        return isReady
    }

}
