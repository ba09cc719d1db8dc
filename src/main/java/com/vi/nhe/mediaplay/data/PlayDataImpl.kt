/*
 * Fetches a camera's recorded events and recording sections from cloud storage and from its SD
 * card, and hands the filtered results to a listener. It serves two kinds of request: history for
 * a time range, and the last few minutes of new data. For each source and kind, history is split
 * into day-long RequestInfo windows, newest first, and each window carries a request status. A
 * history query picks the windows that still need fetching, requests each one, and moves its
 * status from 1 to 2 or 3 when the answer arrives. Results are merged through TimelineDataStore
 * and then reported to the listener; each range query first announces itself with onPlayDataStart,
 * and most of its paths end with onPlayDataComplete. Callbacks drop their results once
 * TimelineDataManager's current srcId no longer matches this instance's.
 */
package com.vi.nhe.mediaplay.data

import android.text.TextUtils
import app.timeline.TimelineDataManager
import com.priberio.common.event.EventValidator
import com.priberio.common.util.DateUtils
import com.priberio.common.util.TimeZoneUtils2 as TimeZoneUtils
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.cldevicedata.CLXTimeSection
import com.bradevio.cldevicedata.VIoTEventRequestParams
import com.bradevio.cldevicedata.VIoTGeneralRequestParams
import com.bradevio.cldevicedata.VIoTQueryEventDetailParams
import com.bradevio.cldevicedata.VIoTSectionRequestParams
import com.bradevio.cldevicedata.VIoTSectionSummaryParams
import com.bradevio.clhttpclient.api.model.EventInfo
import com.bradevio.clhttpclient.api.model.EventsEachDay
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult
import com.bradevio.clhttpclient.api.model.GetSectionSummaryResult
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult
import com.bradevio.clhttpclient.api.model.SectionEveryDay
import com.bradevio.clhttpclient.api.model.SectionInfo
import com.bradevio.clhttpclient.api.model.cloud.EventDetailResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.EventInfo.EventType
import com.v2.nhe.model.TimelineEventInfo
import com.v2.nhe.model.TimelineSectionInfo
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.component.storage.CloudStorage
import com.v4.nhe.component.storage.CloudStorageFactory
import com.v4.nhe.storage.IVIoTSdStorage
import com.v4.nhe.storage.model.VIoTSdEventInfoModel
import com.v4.nhe.storage.model.VIoTSdSectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray

/**
 * cloudTime and sdTime seed cloudEarliestTime and sdEarliestTime, the oldest instants the split
 * lists reach back to. listener is nullable, so every notification goes through ?. and is skipped
 * when no listener was given.
 */
open class PlayDataImpl(protected val mCameraInfo: CameraDevice, private val cloudTime: Long, private val sdTime: Long, private val listener: PlayDataCallback?) : EventRecordSource {
    private val TAG = "PlayDataImpl"
    /**
     * Four independent split lists, one per source and kind, each filled newest first by
     * initCloudSplits or initSdSplits. CopyOnWriteArrayList iterates over a snapshot, so a list
     * can be walked while an init method clears and refills it on another thread. The RequestInfo
     * objects inside are still mutable, and their status changes go through the synchronized
     * refreshRequestSplitList.
     */
    protected val cloudSectionSplits = CopyOnWriteArrayList<RequestInfo>()
    protected val cloudEventSplits = CopyOnWriteArrayList<RequestInfo>()
    protected val sdSectionSplits = CopyOnWriteArrayList<RequestInfo>()
    protected val sdEventSplits = CopyOnWriteArrayList<RequestInfo>()
    /**
     * Captured once at construction; isSrcIdChanged compares it with TimelineDataManager's current
     * srcId to tell whether a late result still belongs to the displayed camera.
     */
    private val srcId = mCameraInfo.srcId
    private var cloudStorage: CloudStorage? = null
    private var sdStorage: IVIoTSdStorage? = null
    /**
     * Assigning a new value rebuilds both cloud split lists, so every cloud window returns to
     * status 0 with realRequestedEndTime equal to its end. Results still in flight then update
     * whichever new window contains their range. The setter locks the same monitor as the init
     * methods, so two rebuilds cannot interleave.
     */
    var cloudEarliestTime: Long = cloudTime
        @Synchronized set(value) {
            field = value
            initCloudSplits()
        }
    private var deviceSession: CLXDeviceSession? = null
    /**
     * Same contract as cloudEarliestTime, applied to the SD section and event lists.
     */
    var sdEarliestTime: Long = sdTime
        @Synchronized set(value) {
            field = value
            initSdSplits()
        }
    /**
     * Among the callbacks in this class, only the cloud event result handler reads this flag. When
     * it is true, that handler returns before touching the store, the split status or the
     * listener.
     */
    protected var isStopped = false
    /**
     * Creates the cloud storage (chosen by isVEntry and the share id), a device session and the SD
     * storage for this camera before any query can run.
     */
    init {
        mCameraInfo?.let {
            cloudStorage = CloudStorageFactory.newInstance(mCameraInfo.isVEntry, mCameraInfo.getShareId())
            deviceSession = CLXDeviceSession(mCameraInfo)
            sdStorage = ComponentProvider.getSdStorage(mCameraInfo)
        }
        // Property initializers do not run custom setters, so assigning cloudTime and sdTime above
        // built no splits; both lists are built here explicitly.
        initCloudSplits()
        initSdSplits()
    }

    /**
     * Rebuilds the cloud section and event lists from scratch. The newest window runs from today's
     * local midnight to ten seconds past now. Older windows step back one day at a time, and the
     * oldest is clipped at cloudEarliestTime minus 3600. Example: with the earliest time at 06:00
     * three days before today's midnight M, the list becomes [M, now+10s], [M-1d, M], [M-2d,
     * M-1d], [06:00 on M-3d minus 3600, M-2d], four windows. If the lower bound is at or after M,
     * only the first window exists.
     */
    @Synchronized
    private fun initCloudSplits() {
        CLLog.d(TAG, "init cloud time split,earliestTime " + cloudEarliestTime)
        val startTime = cloudEarliestTime - 3600
        // Ten seconds past now, so a window built just now still covers records stamped a moment
        // later. The window does not grow afterwards, so instants after it fall outside every
        // split.
        val endTime = System.currentTimeMillis() + 10 * 1000
        cloudSectionSplits.clear()
        cloudEventSplits.clear()
        // Calendar.getInstance uses the device's default time zone, so window boundaries are the
        // phone's local midnights, not the camera's.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // Each list gets its own copy, so section and event windows carry separate status fields;
        // copy also resets realRequestedEndTime, declared in the class body, to endTime.
        var requestInfo = RequestInfo(calendar.timeInMillis, endTime, 0)
        cloudSectionSplits.add(requestInfo.copy())
        cloudEventSplits.add(requestInfo.copy())
        var cursor = calendar.timeInMillis
        // Walk backward from midnight: each pass adds the day before the cursor, clipped at
        // startTime by Math.max, and moves the cursor to that window's start. The loop therefore
        // ends once a clipped window reaches startTime exactly.
        while (cursor > startTime) {
            requestInfo = RequestInfo(Math.max(cursor - TimeUnit.DAYS.toMillis(1), startTime), cursor, 0)
            cloudSectionSplits.add(requestInfo.copy())
            cloudEventSplits.add(requestInfo.copy())
            cursor = requestInfo.startTime
        }
    }

    /**
     * SD counterpart of initCloudSplits, built from sdEarliestTime with the same midnight-based
     * day windows; see that method for a worked example.
     */
    @Synchronized
    private fun initSdSplits() {
        CLLog.d(TAG, "init sd time split,earliestTime = $sdEarliestTime")
        val startTime = sdEarliestTime - 3600
        val endTime = System.currentTimeMillis() + 10 * 1000
        sdSectionSplits.clear()
        sdEventSplits.clear()
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        var requestInfo = RequestInfo(calendar.timeInMillis, endTime, 0)
        sdSectionSplits.add(requestInfo.copy())
        sdEventSplits.add(requestInfo.copy())
        var cursor = calendar.timeInMillis
        while (cursor > startTime) {
            requestInfo = RequestInfo(Math.max(cursor - TimeUnit.DAYS.toMillis(1), startTime), cursor, 0)
            sdSectionSplits.add(requestInfo.copy())
            sdEventSplits.add(requestInfo.copy())
            cursor = requestInfo.startTime
        }
    }

    /**
     * srcId是否发生变化
     */
    private fun isSrcIdChanged(): Boolean {
        // An empty current srcId also counts as a change, so results are discarded while
        // TimelineDataManager holds no camera. Callbacks call this both before and after their
        // filtering work, because the selected camera can switch while they run.
        return TextUtils.isEmpty(TimelineDataManager.getInstance().getSrcId()) || srcId != TimelineDataManager.getInstance().getSrcId()
    }

    /**
     * Requests one cloud event window and merges the answer. For history (increment false), the
     * matching split is marked 1 before the call and 2 or 3 afterwards. For new data (increment
     * true), split statuses are left alone, and events are clamped to the window end instead of
     * being overlap-tested. The result is processed on an IO coroutine because face event details
     * come from a suspending call made before the events are stored.
     */
    private fun queryCloudEvents(
        eventRequestParams: VIoTEventRequestParams,
        increment: Boolean
    ) {
        if (!increment) {
            refreshRequestSplitList(
                cloudEventSplits,
                eventRequestParams.timeSection.startTime,
                eventRequestParams.timeSection.endTime,
                1
            )
        }
        // onPlayDataStart is sent before the storage check, so the failure path below still pairs
        // it with an onPlayDataComplete carrying code -1.
        listener?.onPlayDataStart(false, false, increment,
            eventRequestParams.timeSection.startTime..eventRequestParams.timeSection.endTime)
        // Without cloud storage the split is marked 3 rather than 2, so getRequestSplitList can
        // still select it for a later attempt.
        if (cloudStorage == null) {
            CLLog.d(
                TAG, "query event new data fail,cloudStorage is null"
                        + ",srcId = " + srcId
                        + ",isSd = false,isSection = false,isIncrement = " + increment
            )
            if (!increment) {
                refreshRequestSplitList(
                    cloudEventSplits,
                    eventRequestParams.timeSection.startTime,
                    eventRequestParams.timeSection.endTime,
                    3
                )
            }
            listener?.onPlayDataComplete(-1, "cloudStorage is null", false, false,
                increment, eventRequestParams.timeSection.startTime..eventRequestParams.timeSection.endTime)
            return
        }
        CLLog.d(TAG, "query event list start,srcId = " + srcId
                + ",startTime = " + DateUtils.formatEventCurrentTime(eventRequestParams.timeSection.startTime)
                + ",endTime = " + DateUtils.formatEventCurrentTime(eventRequestParams.timeSection.endTime)
                + ",isSd = false,isSection = false,isIncrement = " + increment
        )
        cloudStorage?.queryEventList(eventRequestParams, object : OnResultListener<GetTimelineDataListResult?> {
            override fun onResult(result: GetTimelineDataListResult?) {
                // Returning here leaves a history split at status 1, and no onPlayDataComplete is
                // sent for this window.
                if (isStopped) {
                    return
                }
                if (isSrcIdChanged()) {
                    return
                }
                // requestFaceEventDetails suspends, so the handling moves into a coroutine; the IO
                // dispatcher also keeps the store merge off the callback's thread.
                CoroutineScope(Dispatchers.IO).launch {
                    // Checked again because the coroutine may start after the camera has switched.
                    if (isSrcIdChanged()) {
                        return@launch
                    }
                    // A null result ends the window at status 2, so getRequestSplitList will not
                    // pick it again until the splits are rebuilt.
                    if (result == null) {
                        if (!increment) {
                            refreshRequestSplitList(cloudEventSplits,
                                eventRequestParams.timeSection.startTime,
                                eventRequestParams.timeSection.endTime, 2)
                        }
                        listener?.onPlayDataComplete(-1, "result is null", false, false,
                            increment, eventRequestParams.timeSection.startTime..eventRequestParams.timeSection.endTime)
                        CLLog.d(
                            TAG, "query event list error,result is null"
                                    + ",srcId = " + srcId
                                    + ",startTime = " + DateUtils.formatEventCurrentTime(eventRequestParams.timeSection.startTime)
                                    + ",endTime = " + DateUtils.formatEventCurrentTime(eventRequestParams.timeSection.endTime)
                                    + ",isSd = false,isSection = false,isIncrement = " + increment
                        )
                    } else {
                        val tmp = ArrayList<TimelineEventInfo>()
                        result.events?.forEach {
                            // New-data mode drops inverted events and those EventValidator
                            // rejects, then cuts each end at the window end so no stored event
                            // reaches past the queried end.
                            if (increment) {
                                if (it.startTime > it.endTime) {
                                    return@forEach
                                }
                                if (!EventValidator.isValid(
                                        it,
                                        mCameraInfo,
                                        it.startTime,
                                        it.endTime
                                    )
                                ) {
                                    return@forEach
                                }
                                if (it.startTime <= it.endTime) {
                                    it.endTime =
                                        Math.min(it.endTime, eventRequestParams.timeSection.endTime)
                                    tmp.add(TimelineEventInfo(it, it.downloadServer))
                                }
                                return@forEach
                            } else {
                                if (it.startTime > it.endTime) {
                                    return@forEach
                                }
                                // History mode keeps an event when its start or its end lies
                                // inside the window, bounds inclusive. Example: for a window
                                // 10:00–11:00, an event 09:50–10:05 is kept by its end, while an
                                // event 09:00–12:00 has neither end inside and fails this test.
                                if (eventRequestParams.timeSection.startTime <= it.startTime
                                    && it.startTime <= eventRequestParams.timeSection.endTime
                                    || eventRequestParams.timeSection.startTime <= it.endTime
                                    && it.endTime <= eventRequestParams.timeSection.endTime
                                ) {
                                    if (!EventValidator.isValid(
                                            it,
                                            mCameraInfo,
                                            it.startTime,
                                            it.endTime
                                        )
                                    ) {
                                        return@forEach
                                    }
                                    tmp.add(TimelineEventInfo(it, it.downloadServer))
                                }
                            }
                        }
                        CLLog.d(TAG, "start add event info,tmp.size = " + tmp.size)
                        // The returned list is not used: matching face events in tmp receive their
                        // person ids in place, and tmp is what gets stored below. After a detail
                        // error or a non-200 code, tmp is stored without person ids.
                        requestFaceEventDetails(
                            eventRequestParams.deviceId,
                            eventRequestParams.cloudDid,
                            eventRequestParams.webcamDid,
                            tmp
                        )
                        //人脸事件需要先异步详情， 会修改tmp
                        if (isSrcIdChanged()) {
                            return@launch
                        }
                        // The list returned by the store is what the listener receives, and its
                        // last element's start time becomes the resume point passed to the split
                        // update below.
                        val data =
                            TimelineDataStore.addEventData(mCameraInfo.isDoorbellOrLowIpc(), tmp)
                        CLLog.d(
                            TAG, "end add event info"
                                    + ", src=[" + srcId + "], data.size = " + data.size
                        )
                        // the records reach the timeline before the split counts as requested, so a
                        // playback that finds the split requested also finds its records
                        listener?.onPlayEventDataChange(data, increment, eventRequestParams.timeSection.startTime..eventRequestParams.timeSection.endTime)
                        if (!increment) {
                            // hasMore marks the window 3 and lowers its realRequestedEndTime to
                            // the last returned start time, so the next history query for this
                            // window ends there; otherwise the window becomes 2. Example: the
                            // window [M-1d, M] returns events with more pending, and the last one
                            // starts at M-6h; the window is next requested as [M-1d, M-6h].
                            refreshRequestSplitList(cloudEventSplits, eventRequestParams.timeSection.startTime, eventRequestParams.timeSection.endTime,
                                if (result.isHasMore) 3 else 2,
                                if (data.isNotEmpty()) data.last().startTime else -1)
                        }
                        CLLog.d(TAG,
                                "query event list success,srcId = " + srcId
                                        + ",startTime = " + DateUtils.formatEventCurrentTime(
                                    eventRequestParams.timeSection.startTime)
                                        + ",endTime = " + DateUtils.formatEventCurrentTime(
                                    eventRequestParams.timeSection.endTime)
                                        + ",data size = " + data.size
                                        + ",isSd = false,isSection = false,isIncrement = " + increment
                            )
                        listener?.onPlayDataComplete(0, "", false, false, increment,
                            eventRequestParams.timeSection.startTime..eventRequestParams.timeSection.endTime)
                        CLLog.d(TAG,
                                "query event list complete,srcId = " + srcId
                                        + ",startTime = " + DateUtils.formatEventCurrentTime(
                                    eventRequestParams.timeSection.startTime)
                                        + ",endTime = " + DateUtils.formatEventCurrentTime(
                                    eventRequestParams.timeSection.endTime)
                                        + ",isSd = false,isSection = false,isIncrement = " + increment
                            )
                    }
                }
            }

            // A cloud event error marks the window 2, so a failed cloud window is not offered
            // again until the splits are rebuilt. The SD callbacks use 3 instead.
            override fun onError(error: NHEError?) {
                if (!increment) {
                    refreshRequestSplitList(
                        cloudEventSplits,
                        eventRequestParams.timeSection.startTime,
                        eventRequestParams.timeSection.endTime,
                        2
                    )
                }
                // A null error still completes the window, with code -1 and a fixed message.
                listener?.onPlayDataComplete(error?.errorCode ?: -1,
                    error?.message ?: "error result is null", false, false,
                    increment, eventRequestParams.timeSection.startTime..eventRequestParams.timeSection.endTime)
                CLLog.d(TAG,
                    "query event list error,code = " + error?.errorCode + ",msg = " + error?.message
                            + ",srcId = " + srcId
                            + ",startTime = " + DateUtils.formatEventCurrentTime(
                                eventRequestParams.timeSection.startTime)
                            + ",endTime = " + DateUtils.formatEventCurrentTime(
                                eventRequestParams.timeSection.endTime)
                            + ",isSd = false,isSection = false,isIncrement = " + increment
                    )
            }
        })
    }

    /**
     * SD counterpart of queryCloudEvents for a given window and event type. Each SD record is
     * rebuilt into a cloud-style EventInfo with the camera's current region as download server, so
     * the same validator, TimelineEventInfo wrapper and listener path apply. No face details are
     * fetched, and no coroutine is launched, so the whole result is handled on the callback's
     * thread.
     */
    private fun querySdEvents(
        startTime: Long,
        endTime: Long,
        eventType: Int,
        increment: Boolean
    ) {
        if (!increment) {
            refreshRequestSplitList(sdEventSplits, startTime, endTime, 1)
        }
        listener?.onPlayDataStart(true, false, increment, startTime..endTime)
        if (sdStorage == null) {
            CLLog.d(TAG, "query sd event new data fail,cloudStorage is null,srcId = " + srcId
                    + ",isSd = true,isSection = false,isIncrement = " + increment)
            if (!increment) {
                refreshRequestSplitList(sdEventSplits, startTime, endTime, 3)
            }
            listener?.onPlayDataComplete(-1, "cloudStorage is null", true, false,
                increment, startTime..endTime)
            return
        }
        CLLog.d(TAG,
            "query sd event list start,srcId = " + srcId + ",startTime = " + startTime + ",endTime = " + endTime
                    + ",isSd = true,isSection = false,isIncrement = " + increment)
        sdStorage?.executeQuerySDEventStorage(
            startTime, endTime, eventType, object: OnResultListener<VIoTSdEventInfoModel> {
                // An error here, a null result and a missing storage all mark the window 3,
                // leaving it eligible for another history request.
                override fun onError(error: NHEError?) {
                    if (!increment) {
                        refreshRequestSplitList(sdEventSplits, startTime, endTime, 3)
                    }
                    listener?.onPlayDataComplete(error?.errorCode ?: -1,
                        error?.message ?: "error result is null", true, false,
                        increment, startTime..endTime)
                    CLLog.d(TAG,
                        "query sd event list error,code = " + error?.errorCode + ",msg = " + error?.message
                                + ",srcId = " + srcId
                                + ",startTime = " + startTime
                                + ",endTime = " + endTime
                                + ",isSd = true,isSection = false,isIncrement = " + increment)
                }

                override fun onResult(result: VIoTSdEventInfoModel?) {
                    if (result != null) {
                        val tmp = ArrayList<TimelineEventInfo>()
                        result.data.eventInfoList?.forEach {
                            if (increment) {
                                // New-data mode keeps records whose start and end are both at or
                                // before the window end, without clamping.
                                if (it.llStartTime <= endTime && it.llEndTime <= endTime) {
                                    val event = EventInfo()
                                    event.startTime = it.llStartTime
                                    event.endTime = it.llEndTime
                                    event.eventType = it.eventType.toInt()
                                    event.eventId = it.szEventId
                                    event.downloadServer = mCameraInfo.nowRegion
                                    if (EventValidator.isValid(event, mCameraInfo, event.startTime, event.endTime)) {
                                        tmp.add(TimelineEventInfo(event, event.downloadServer))
                                    }
                                }
                            } else {
                                // History mode discards records whose start is after their end,
                                // then applies the same inclusive start-or-end overlap test as the
                                // cloud path.
                                if (it.llStartTime <= it.llEndTime) {
                                    if (startTime <= it.llStartTime && it.llStartTime <= endTime || startTime <= it.llEndTime && it.llEndTime <= endTime) {
                                        val event = EventInfo()
                                        event.startTime = it.llStartTime
                                        event.endTime = it.llEndTime
                                        event.eventType = it.eventType.toInt()
                                        event.eventId = it.szEventId
                                        event.downloadServer = mCameraInfo.nowRegion
                                        if (EventValidator.isValid(event, mCameraInfo, event.startTime, event.endTime)) {
                                            tmp.add(TimelineEventInfo(event, event.downloadServer))
                                        }
                                    }
                                }
                            }
                        }
                        CLLog.d(TAG, "start add sd event info,tmp.size = " + tmp.size)

                        // Checked only after the list is built: a switch that happens earlier
                        // still costs the conversion, but nothing is stored.
                        if (isSrcIdChanged()) {
                            return
                        }

                        val data = TimelineDataStore.addSdEventData(mCameraInfo.isDoorbellOrLowIpc, tmp)
                        CLLog.d(TAG,"end add sd event info,data.size = " + data.size)
                        // Here the split is updated before the listener hears of the data. A
                        // window stays at 3 while the SD result reports itself incomplete, with
                        // realRequestedEndTime lowered to the last stored start time; a null
                        // result.data counts as complete.
                        if (!increment) {
                            refreshRequestSplitList(sdEventSplits, startTime, endTime, if (result.data != null && !result.data.isComplete()) 3 else 2,
                                if (data.isNotEmpty()) data.last().startTime else -1)
                        }
                        listener?.onPlaySdEventDataChange(data, increment, startTime..endTime)
                        CLLog.d(TAG,
                            "query sd event list success,srcId = " + srcId
                                    + ",startTime = " + startTime
                                    + ",endTime = " + endTime
                                    + ",data size = " + data.size
                                    + ",isSd = true,isSection = false,isIncrement = " + increment)
                        listener?.onPlayDataComplete(0, "", true, false, increment, startTime..endTime)
                        CLLog.d(TAG,
                            "query sd event list complete,srcId = " + srcId
                                    + ",startTime = " + startTime + ",endTime = " + endTime
                                    + ",isSd = true,isSection = false,isIncrement = " + increment)
                    } else {
                        if (!increment) {
                            refreshRequestSplitList(sdEventSplits, startTime, endTime, 3)
                        }
                        listener?.onPlayDataComplete(-1, "result is null", true,
                            false, increment, startTime..endTime)
                        CLLog.d(TAG,
                            "query sd event list error,result is null,srcId = " + srcId
                                    + ",startTime = " + startTime + ",endTime = " + endTime
                                    + ",isSd = true,isSection = false,isIncrement = " + increment
                        )
                    }
                }
            })
    }

    /**
     * Fetches SD recording sections for one window in the same shape as querySdEvents: mark the
     * split 1, query the SD storage, and convert each record into a SectionInfo whose region and
     * vrsServer are both the camera's current region. The sections are then merged through
     * addSdSectionData, the split is marked 2 or 3, and the listener is notified. Errors, a
     * missing storage and a null result all leave the split at 3.
     */
    private fun querySdSections(startTime: Long, endTime: Long, increment: Boolean) {
        if (!increment) {
            refreshRequestSplitList(sdSectionSplits, startTime, endTime, 1)
        }
        listener?.onPlayDataStart(true, true, increment, startTime..endTime)

        if (sdStorage == null) {
            CLLog.d(TAG, "query sd section new data fail,sdStorage is null,srcId = " + srcId
                    + ",isSd = true,isSection = true,isIncrement = " + increment)
            if (!increment) {
                refreshRequestSplitList(sdSectionSplits, startTime, endTime, 3)
            }
            listener?.onPlayDataComplete(-1, "sdStorage is null", true, true, increment, startTime..endTime)
            return
        }

        CLLog.d(TAG,
            "query sd section list start,srcId = " + srcId + ",startTime = " + startTime + ",endTime = " + endTime
                    + ",isSd = true,isSection = true,isIncrement = " + increment)
        sdStorage?.executeQuerySDStorage(startTime, endTime, object : OnResultListener<VIoTSdSectionInfoModel> {
            override fun onError(error: NHEError?) {
                if (!increment) {
                    refreshRequestSplitList(sdSectionSplits, startTime, endTime, 3)
                }
                listener?.onPlayDataComplete(error?.errorCode ?: -1,
                    error?.message ?: "error result is null", true, true,
                    increment, startTime..endTime)
                CLLog.d(TAG,
                    "query sd section list error,code = " + error?.errorCode + ",msg = " + error?.message
                            + ",srcId = " + srcId
                            + ",startTime = " + startTime
                            + ",endTime = " + endTime
                            + ",isSd = true,isSection = true,isIncrement = " + increment)
            }

            override fun onResult(result: VIoTSdSectionInfoModel?) {
                if (result != null) {
                    val tmp = ArrayList<TimelineSectionInfo>()
                    result.data?.sectionInfoList?.forEach {
                        if (increment) {
                            // New-data mode keeps sections whose start is not after their end and
                            // whose end is at or before the window end.
                            if (it.llStartTime <= it.llEndTime && it.llEndTime <= endTime) {
                                val section = SectionInfo()
                                section.startTime = it.llStartTime
                                section.endTime = it.llEndTime
                                section.sectionId = it.szSectionId
                                section.region = mCameraInfo.nowRegion
                                section.vrsServer = mCameraInfo.nowRegion
                                tmp.add(TimelineSectionInfo(section, mCameraInfo.nowRegion))
                            }
                        } else {
                            if (it.llStartTime <= it.llEndTime) {
                                if (startTime <= it.llStartTime && it.llStartTime <= endTime || startTime <= it.llEndTime && it.llEndTime <= endTime) {
                                    val section = SectionInfo()
                                    section.startTime = it.llStartTime
                                    section.endTime = it.llEndTime
                                    section.sectionId = it.szSectionId
                                    section.region = mCameraInfo.nowRegion
                                    section.vrsServer = mCameraInfo.nowRegion
                                    tmp.add(TimelineSectionInfo(section, mCameraInfo.nowRegion))
                                }
                            }
                        }
                    }
                    CLLog.d(TAG, "start add sd section info,tmp.size = " + tmp.size)

                    if (isSrcIdChanged()) {
                        return
                    }

                    val data = TimelineDataStore.addSdSectionData(tmp)
                    CLLog.d(TAG,"end add sd section info,data.size = " + data.size)
                    if (!increment) {
                        refreshRequestSplitList(sdSectionSplits, startTime, endTime, if (result.data != null && !result.data.isComplete()) 3 else 2,
                            if (data.isNotEmpty()) data.last().startTime else -1)
                    }
                    listener?.onPlaySdSectionDataChange(data, increment, startTime..endTime)
                    CLLog.d(TAG,
                        "query sd section list success,srcId = " + srcId
                                + ",startTime = " + startTime + ",endTime = " + endTime
                                + ",data size = " + data.size
                                + ",isSd = true,isSection = true,isIncrement = " + increment)
                    listener?.onPlayDataComplete(0, "",
                        true, true, increment, startTime..endTime)
                    CLLog.d(TAG,
                        "query sd section list complete,srcId = " + srcId
                                + ",startTime = " + startTime + ",endTime = " + endTime
                                + ",isSd = true,isSection = true,isIncrement = " + increment)
                } else {
                    if (!increment) {
                        refreshRequestSplitList(sdSectionSplits, startTime, endTime, 3)
                    }
                    listener?.onPlayDataComplete(-1, "result is null",
                        true, true, increment, startTime..endTime)
                    CLLog.d(TAG,
                        "query sd section list error,result is null,srcId = " + srcId
                                + ",startTime = " + startTime + ",endTime = " + endTime
                                + ",isSd = true,isSection = true,isIncrement = " + increment)
                }
            }
        })
    }

    /**
     * Cloud counterpart of querySdSections, driven by a VIoTSectionRequestParams whose timeSection
     * is the window. Each section keeps its own region as the server passed to
     * TimelineSectionInfo. Results are handled on the callback's thread, without a coroutine and
     * without the isStopped check used by queryCloudEvents.
     */
    private fun queryCloudSections(
        sectionRequestParams: VIoTSectionRequestParams,
        increment: Boolean
    ) {
        if (!increment) {
            refreshRequestSplitList(
                cloudSectionSplits,
                sectionRequestParams.timeSection.startTime,
                sectionRequestParams.timeSection.endTime,
                1
            )
        }
        listener?.onPlayDataStart(false, true, increment, sectionRequestParams.timeSection.startTime..sectionRequestParams.timeSection.endTime)
        if (cloudStorage == null) {
            CLLog.d(
                TAG, ("query section new data fail,cloudStorage is null"
                        + ",srcId = " + srcId
                        + ",isSd = false,isSection = true,isIncrement = " + increment)
            )
            if (!increment) {
                refreshRequestSplitList(
                    cloudSectionSplits,
                    sectionRequestParams.timeSection.startTime,
                    sectionRequestParams.timeSection.endTime,
                    3
                )
            }
            listener?.onPlayDataComplete(-1, "cloudStorage is null",
                false, true, increment, sectionRequestParams.timeSection.startTime..sectionRequestParams.timeSection.endTime)
            return
        }
        CLLog.d(TAG,
            "query section list start,srcId = " + srcId + ",startTime = " + sectionRequestParams.timeSection.startTime
                    + ",endTime = " + sectionRequestParams.timeSection.endTime
                    + ",isSd = false,isSection = true,isIncrement = " + increment
        )
        cloudStorage?.querySectionList(
            sectionRequestParams,
            object : OnResultListener<GetTimelineDataListResult?> {
                override fun onResult(result: GetTimelineDataListResult?) {
                    if (isSrcIdChanged()) {
                        return
                    }
                    if (result != null) {
                        val tmp = ArrayList<TimelineSectionInfo>()
                        result.sections?.forEach {
                            if (increment) {
                                if (it.startTime > it.endTime) {
                                    return@forEach
                                }
                                // The cast lets endTime be written; new-data sections are cut at
                                // the window end, as new-data events are.
                                if (it.startTime <= it.endTime) {
                                    (it as SectionInfo).endTime = Math.min(
                                        it.endTime,
                                        sectionRequestParams.timeSection.endTime
                                    )
                                    tmp.add(TimelineSectionInfo(it, it.region))
                                }
                            } else {
                                if (it.startTime > it.endTime) {
                                    return@forEach
                                }
                                if (sectionRequestParams.timeSection.startTime <= it.startTime
                                    && it.startTime <= sectionRequestParams.timeSection.endTime
                                    || sectionRequestParams.timeSection.startTime <= it.endTime
                                    && it.endTime <= sectionRequestParams.timeSection.endTime
                                ) {
                                    tmp.add(TimelineSectionInfo(it, it.region))
                                }
                            }
                        }
                        CLLog.d(TAG, "start add section info,tmp.size = " + tmp.size)

                        if (isSrcIdChanged()) {
                            return
                        }

                        val data = TimelineDataStore.addSectionData(tmp)
                        CLLog.d(TAG,"end add section info,data.size = " + data.size)
                        // As with cloud events, the listener sees the data before the split is
                        // marked 2 or 3, and hasMore pages through realRequestedEndTime in the
                        // same way.
                        listener?.onPlaySectionDataChange(data, increment,
                            sectionRequestParams.timeSection.startTime..sectionRequestParams.timeSection.endTime)
                        if (!increment) {
                            refreshRequestSplitList(cloudSectionSplits,
                                sectionRequestParams.timeSection.startTime,
                                sectionRequestParams.timeSection.endTime, if (result.isHasMore) 3 else 2,
                                if (data.isNotEmpty()) data.last().startTime else -1)
                        }
                        CLLog.d(TAG,
                            "query section list success,srcId = " + srcId
                                    + ",startTime = " + sectionRequestParams.timeSection.startTime
                                    + ",endTime = " + sectionRequestParams.timeSection.endTime
                                    + ",data size = " + data.size
                                    + ",isSd = false,isSection = true,isIncrement = " + increment)
                        listener?.onPlayDataComplete(0, "",
                            false, true, increment,
                            sectionRequestParams.timeSection.startTime..sectionRequestParams.timeSection.endTime)
                        CLLog.d(TAG,
                            "query section list complete,srcId = " + srcId
                                    + ",startTime = " + sectionRequestParams.timeSection.startTime
                                    + ",endTime = " + sectionRequestParams.timeSection.endTime
                                    + ",isSd = false,isSection = true,isIncrement = " + increment)
                    } else {
                        // This null-result update, and the one in onError, runs in new-data mode
                        // too. refreshRequestSplitList then changes only a split that wholly
                        // contains the new-data window, and a split already at 2 stays 2.
                        refreshRequestSplitList(cloudSectionSplits,
                            sectionRequestParams.timeSection.startTime,
                            sectionRequestParams.timeSection.endTime, 2)
                        listener?.onPlayDataComplete(-1, "result is null",
                            false, true, increment, sectionRequestParams.timeSection.startTime..sectionRequestParams.timeSection.endTime)
                        CLLog.d(TAG,
                            "query section list error,result is null,srcId = " + srcId
                                    + ",startTime = " + sectionRequestParams.timeSection.startTime
                                    + ",endTime = " + sectionRequestParams.timeSection.endTime
                                    + ",isSd = false,isSection = true,isIncrement = " + increment
                        )
                    }
                }

                override fun onError(error: NHEError?) {
                    refreshRequestSplitList(
                        cloudSectionSplits,
                        sectionRequestParams.timeSection.startTime,
                        sectionRequestParams.timeSection.endTime,
                        2
                    )
                    listener?.onPlayDataComplete(error?.errorCode ?: -1,
                        error?.message ?: "error result is null", false, true,
                        increment, sectionRequestParams.timeSection.startTime..sectionRequestParams.timeSection.endTime)
                    CLLog.d(TAG,
                        "query section list error,code = " + error?.errorCode + ",msg = " + error?.message
                                + ",srcId = " + srcId
                                + ",startTime = " + sectionRequestParams.timeSection.startTime
                                + ",endTime = " + sectionRequestParams.timeSection.endTime
                                + ",isSd = false,isSection = true,isIncrement = " + increment)
                }
            })
    }

    /**
     * Updates every split whose range wholly contains [startTime, endTime]. For a window taken
     * from the list, that is the window itself, because neighbouring windows only share a
     * boundary.
     */
    @Synchronized
    fun refreshRequestSplitList(
        splits: List<RequestInfo>,
        startTime: Long,
        endTime: Long,
        newStatus: Int, newStartTime: Long = -1
    ) {
        for (requestInfo in splits) {
            if (startTime >= requestInfo.startTime && endTime <= requestInfo.endTime) {
                // Status 2 is final: a late 1 or 3 cannot reopen a finished window until the lists
                // are rebuilt.
                if (requestInfo.status != 2) {
                    requestInfo.status = newStatus
                }
                // newStartTime matters only with status 3, where it pulls realRequestedEndTime
                // down so the next request stops there. The -1 passed when no data came back
                // leaves the end untouched whenever the split starts after -1.
                if (newStatus == 3 && requestInfo.startTime <= newStartTime) {
                    requestInfo.realRequestedEndTime =
                        Math.min(requestInfo.realRequestedEndTime, newStartTime)
                }
            }
        }
    }

    /**
     * Fills in person ids for face events with one event-detail query. Face event ids are
     * collected into a JSON array and sent with type 3. On a 200 answer, each returned face
     * event's personIds are copied onto every list entry with the same event id. The list is
     * modified in place and the same object is returned whether the query succeeds or fails, so
     * callers may ignore the return value. An empty input returns at once without a request.
     */
    suspend fun requestFaceEventDetails(deviceId: String, cloudDid: Int, webcamDid: Int, eventList: List<TimelineEventInfo>): List<TimelineEventInfo> {
        if (eventList.isEmpty()) return eventList
        val eventIds = JSONArray()
        // Only Face events are sent; when none are present the array is empty, but the request is
        // still made.
        eventList.filter { it.eventType == EventType.Face }.map { it.eventId }.forEach {
            eventIds.put(it)
        }
        val params = VIoTQueryEventDetailParams()
        params.eventType = 3
        params.deviceId = deviceId
        params.cloudDid = cloudDid
        params.eventIds = eventIds
        params.webcamDid = webcamDid
        // suspendCoroutine bridges the callback listener: the coroutine resumes when onError or
        // onResult fires, and each of them resumes once.
        return suspendCoroutine { continuation ->
            cloudStorage?.queryEventDetail(params, object : OnResultListener<EventDetailResult> {
                override fun onError(e: NHEError?) {
                    continuation.resume(eventList)
                }

                override fun onResult(result: EventDetailResult?) {
                    // Only code 200 is accepted here, while the summary callbacks also accept 0.
                    if (result != null && result.code == 200) {
                        result.data?.eventDetail?.eventList?.forEach {
                            eventList.forEach { event ->
                                if (it.faceEvent.eventId == event.eventId) {
                                    event.eventInfo.peopleIds = it.faceEvent.personIds
                                }
                            }
                        }
                    }
                    continuation.resume(eventList)
                }
            })
        }
    }

    /**
     * Lets subclasses read the srcId fixed at construction.
     */
    protected fun getSrcId(): String {
        return srcId
    }

    /**
     * Chooses which windows of a split list a history query should request. It returns windows at
     * status 0 or 3, plus status 1 when isSection is true, and never windows at 2. The callers in
     * this class all use the default isSection false, so windows already being requested are
     * skipped there. An instant query and a range query are handled separately, and a startTime
     * after endTime returns an empty list.
     */
    @Synchronized
    protected fun getRequestSplitList(
        split: List<RequestInfo>,
        startTime: Long,
        endTime: Long,
        isSection: Boolean = false
    ): List<RequestInfo> {
        val list = ArrayList<RequestInfo>()
        // For an instant t, each split is tested for holding t, else t+1h, else t-1h. isMatched is
        // reset for every split, so it only stops one split from being added twice, and a
        // neighbouring split holding t±1h is added as well. Example: t at 00:30 today returns
        // today's window and also yesterday's, which holds 23:30.
        if (startTime == endTime) {
            // 单个时间点：取所在分段，未命中时取前后一小时所在分段
            split.forEach {
                var isMatched = false
                // Containment is start-inclusive and end-exclusive, so an instant exactly at
                // midnight belongs to the newer day's window.
                if (startTime < it.endTime && it.startTime <= startTime) {
                    when (it.status) {
                        0 -> {
                            list.add(it)
                        }
                        1 -> {
                            if (isSection) {
                                list.add(it)
                            }
                        }
                        3 -> {
                            list.add(it)
                        }
                        else -> {
                        }
                    }
                    isMatched = true
                }
                if (it.startTime <= startTime + TimeUnit.HOURS.toMillis(1) &&
                    startTime + TimeUnit.HOURS.toMillis(1) < it.endTime &&
                    !isMatched
                ) {
                    when (it.status) {
                        0 -> {
                            list.add(it)
                        }
                        1 -> {
                            if (isSection) {
                                list.add(it)
                            }
                        }
                        3 -> {
                            list.add(it)
                        }
                        else -> {
                        }
                    }
                    isMatched = true
                }
                if (it.startTime <= startTime - TimeUnit.HOURS.toMillis(1) &&
                    startTime - TimeUnit.HOURS.toMillis(1) < it.endTime &&
                    !isMatched
                ) {
                    when (it.status) {
                        0 -> {
                            list.add(it)
                        }
                        1 -> {
                            if (isSection) {
                                list.add(it)
                            }
                        }
                        3 -> {
                            list.add(it)
                        }
                        else -> {
                        }
                    }
                }
            }
        } else if (startTime < endTime) {
            // Windows are ordered newest first, so the range runs from endIndex (newer) to
            // startIndex (older). startIndex defaults to 0 when startTime is at or past the newest
            // window's end, and otherwise to the oldest index, so a start before every window
            // reaches back to the oldest. endIndex defaults to 0, so an end after every window
            // reaches up to today's.
            var startIndex = if (split.isNotEmpty() && startTime >= split[0].endTime) 0 else split.size - 1
            var endIndex = 0
            // Example: with windows [today, yesterday, two days ago], a range from yesterday 10:00
            // to today 08:00 gives startIndex 1 and endIndex 0, so the first two windows are
            // considered.
            split.forEachIndexed { index, it ->
                if (startTime < it.endTime && it.startTime <= startTime) {
                    startIndex = index
                }
                if (endTime < it.endTime && it.startTime <= endTime) {
                    endIndex = index
                }
            }
            // With an empty list, startIndex is -1, so this check skips the loop and nothing is
            // returned.
            if (endIndex <= startIndex) {
                for (i in endIndex..startIndex) {
                    when (split[i].status) {
                        0 -> {
                            list.add(split[i])
                        }
                        1 -> {
                            if (isSection) {
                                list.add(split[i])
                            }

                        }
                        3 -> {
                            list.add(split[i])
                        }
                    }

                }
            }
        }

        return list
    }

    /**
     * Requests cloud event history for [startTime, endTime] one selected window at a time. Each
     * window is asked for only from its start to its realRequestedEndTime, so a window left at 3
     * is asked only for the part before its recorded resume point.
     */
    override fun queryEventHistoryData(startTime: Long, endTime: Long, pageSize: Int) {
        val splitList = getRequestSplitList(cloudEventSplits, startTime, endTime)
        for (split in splitList) {
            val timeSection = CLXTimeSection(split.startTime, split.realRequestedEndTime)
            val eventRequestParams = VIoTEventRequestParams()
            eventRequestParams.deviceId = srcId
            eventRequestParams.setFilterResult(false)
            eventRequestParams.timeSection = timeSection
            eventRequestParams.cloudDid = mCameraInfo!!.cloudDid
            eventRequestParams.packageType = "65535"
            // did is parsed as an integer; null or non-numeric values become 0.
            eventRequestParams.webcamDid = if (mCameraInfo.did == null) 0 else  mCameraInfo.did.toIntOrNull() ?: 0
            eventRequestParams.shareId = mCameraInfo.getShareId()
            // -1 leaves the params' own page size in place.
            if (pageSize != -1) {
                eventRequestParams.pageSize = pageSize
            }
            eventRequestParams.isNeedKeyInfo = true
            queryCloudEvents(eventRequestParams, false)
        }
        // When nothing needs fetching, the listener still gets a start and a successful complete
        // for the whole range; the message slot carries the srcId here.
        if (splitList.isEmpty()) {
            listener?.onPlayDataStart(false, false, false,
                startTime..endTime)
            CLLog.d(TAG,
                "query event list start,srcId = " + srcId + ",startTime = " + DateUtils.formatEventCurrentTime(startTime)
                        + " [splitList is null],isSd = false,isSection = false,isIncrement = false"
            )
            listener?.onPlayDataComplete(0, srcId, false, false,
                false, startTime..endTime)
            CLLog.d(TAG,
                "query event list complete,srcId = " + srcId + ",startTime = " + DateUtils.formatEventCurrentTime(startTime)
                        + " [splitList is null],isSd = false,isSection = false,isIncrement = false"
            )
        }
    }

    /**
     * Asks for events from the last minutes minutes up to now without consulting the split lists;
     * queryCloudEvents runs this as new data, so no cloud event split changes state.
     */
    override fun queryEventNewData(minutes: Int) {
        val endTime = System.currentTimeMillis()
        // The Long literal makes the product Long, so large minute counts cannot overflow Int; 5
        // minutes gives 300000 ms.
        val startTime = endTime - minutes * 60000L
        val timeSection = CLXTimeSection(
            startTime,
            endTime
        )
        val eventRequestParams = VIoTEventRequestParams()
        eventRequestParams.deviceId = srcId
        eventRequestParams.setFilterResult(false)
        eventRequestParams.timeSection = timeSection
        eventRequestParams.cloudDid = mCameraInfo!!.cloudDid
        eventRequestParams.packageType = "65535"
        eventRequestParams.webcamDid = if (mCameraInfo.did == null) 0 else  mCameraInfo.did.toIntOrNull() ?: 0
        eventRequestParams.shareId = mCameraInfo.getShareId()
        eventRequestParams.isNeedKeyInfo = true
        queryCloudEvents(eventRequestParams, true)
    }

    /**
     * Reports which days have events. SD mode asks the camera, over a fresh CLXDeviceSession, for
     * days with events in the last 180 days and always reports, even an empty list. Cloud mode
     * reports only on success and merely logs failures. When cloud storage is null, it does
     * nothing.
     */
    override fun queryEventSummary(isSDCard: Boolean) {
        CLLog.d(
            TAG,
            "start query event summary,srcId=  $srcId, isSDCard = $isSDCard"
        )
        if (isSDCard) {
            // Day keys are formatted in the camera's time zone, so day boundaries follow the
            // camera rather than the phone.
            val timeZone =
                TimeZone.getTimeZone(TimeZoneUtils.getTimeZoneID(false, mCameraInfo.timeZone))
            val startStr: String = DateUtils.getFormatTimeKey(
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(180),
                timeZone
            )
            val endStr: String = DateUtils.getFormatTimeKey(System.currentTimeMillis(), timeZone)
            CoroutineScope(Dispatchers.IO).launch {
                // The session call is made directly and returns the days, so it runs in this IO
                // coroutine rather than on the caller's thread.
                val days = CLXDeviceSession(mCameraInfo).cmdSession.getEventExistGroupByDaySD(
                    mCameraInfo.srcId,
                    startStr,
                    endStr
                )
                val eventList = ArrayList<EventsEachDay>()
                // Each day string becomes an EventsEachDay with only its date set; a null answer
                // yields an empty list.
                if (days != null) {
                    for (day in days) {
                        val eventsEachDay = EventsEachDay()
                        eventsEachDay.date = day
                        eventList.add(eventsEachDay)
                    }
                }
                listener?.onPlayEventSummary(isSDCard, eventList)
                CLLog.d(TAG, "query event summary SDCard size = " + eventList.size)
            }
            return
        }
        val generalRequestParams = VIoTGeneralRequestParams()
        generalRequestParams.deviceId = srcId
        generalRequestParams.timeZone = mCameraInfo!!.timeZone
        generalRequestParams.cloudDid = mCameraInfo.cloudDid
        generalRequestParams.webcamDid = if (mCameraInfo.did == null) 0 else   mCameraInfo.did.toIntOrNull() ?: 0
        if (cloudStorage != null) {
            cloudStorage!!.queryEventSummary(generalRequestParams, object :
                OnResultListener<GetEventSummaryResult> {
                override fun onError(result: NHEError?) {
                    CLLog.d(
                        TAG,
                        ("query event summary failure,code = " + result?.errorCode
                                + ",msg = " + result?.message)
                    )
                }

                override fun onResult(result: GetEventSummaryResult?) {
                    // Codes 200 and 0 both count as success; days without any event detail are
                    // dropped.
                    if (result != null && result.code == 200 || result != null && result.code == 0) {
                        val availableDays = ArrayList<EventsEachDay>()
                        for (eventsEachDay in result.data.eventsEachDay) {
                            if (eventsEachDay.eventDetailEachDay.isNotEmpty()) {
                                availableDays.add(eventsEachDay)
                            }
                        }
                        listener?.onPlayEventSummary(isSDCard, availableDays)
                        CLLog.d(TAG, "query event summary size = " + availableDays.size)
                    } else {
                        CLLog.d(
                            TAG,
                            ("query event summary failure,code = " + result?.code
                                    + ",msg = " + result?.description)
                        )
                    }
                }
            })
        }
    }

    /**
     * SD event history uses the same split selection as cloud events, and event type 0 is passed
     * for every window.
     */
    override fun querySdEventHistoryData(startTime: Long, endTime: Long) {
        val splitList = getRequestSplitList(sdEventSplits, startTime, endTime)
        for (split in splitList) {
            querySdEvents(
                split.startTime,
                split.realRequestedEndTime,
                0,
                false
            )
        }
        if (splitList.isEmpty()) {
            listener?.onPlayDataStart(true, false, false, startTime..endTime)
            CLLog.d(
                TAG,
                "query sd event list start,srcId = " + srcId + ",startTime = " + startTime
                        + " [splitList is null],isSd = true,isSection = false,isIncrement = false"
            )
            listener?.onPlayDataComplete(0, srcId, true, false,
                false, startTime..endTime)
            CLLog.d(
                TAG,
                "query sd event list complete,srcId = " + srcId + ",startTime = " + startTime
                        + " [splitList is null],isSd = true,isSection = false,isIncrement = false"
            )
        }
    }

    /**
     * New SD events for the last minutes minutes; querySdEvents leaves the SD split lists alone in
     * new-data mode.
     */
    override fun querySdEventNewData(minutes: Int) {
        val endTime = System.currentTimeMillis()
        val startTime = endTime - minutes * 60000L
        querySdEvents(startTime, endTime, 0, true)
    }

    /**
     * SD section history: each selected window is requested from its start to its
     * realRequestedEndTime, and an empty selection still yields a start and a successful complete.
     */
    override fun querySdSectionHistoryData(startTime: Long, endTime: Long) {
        val splitList = getRequestSplitList(
            sdSectionSplits, startTime, endTime
        )
        for (split in splitList) {
            querySdSections(
                split.startTime,
                split.realRequestedEndTime,
                false
            )
        }
        if (splitList.isEmpty()) {
            listener?.onPlayDataStart(true, true, false,
                startTime..endTime)
            CLLog.d(
                TAG,
                ("query sd section list start,srcId = " + srcId + ",startTime = " + startTime
                        + " [splitList is null],isSd = true,isSection = true,isIncrement = false")
            )
            listener?.onPlayDataComplete(0, srcId, true, true,
                false, startTime..endTime)
            CLLog.d(
                TAG,
                ("query sd section list complete,srcId = " + srcId + ",startTime = " + startTime
                        + " [splitList is null],isSd = true,isSection = true,isIncrement = false")
            )
        }
    }

    /**
     * New SD sections for the last minutes minutes, queried without touching the SD section
     * splits.
     */
    override fun querySdSectionNewData(minutes: Int) {
        val endTime = System.currentTimeMillis()
        val startTime = endTime - minutes * 60000L
        querySdSections(startTime, endTime, true)
    }

    /**
     * Cloud section history mirrors queryEventHistoryData, but without the filter, package type
     * and key-info settings.
     */
    override fun querySectionHistoryData(startTime: Long, endTime: Long, pageSize: Int) {
        val splitList = getRequestSplitList(
            cloudSectionSplits,
            startTime,
            endTime
        )
        for (split in splitList) {
            val timeSection = CLXTimeSection(split.startTime, split.realRequestedEndTime)
            val sectionRequestParams = VIoTSectionRequestParams()
            sectionRequestParams.deviceId = srcId
            sectionRequestParams.timeSection = timeSection
            sectionRequestParams.cloudDid = mCameraInfo!!.cloudDid
            sectionRequestParams.shareId = mCameraInfo.getShareId()
            sectionRequestParams.webcamDid = if (mCameraInfo.did == null) 0 else   mCameraInfo.did.toIntOrNull() ?: 0
            if (pageSize != -1) {
                sectionRequestParams.pageSize = pageSize
            }
            queryCloudSections(sectionRequestParams, false)
        }
        if (splitList.isEmpty()) {
            listener?.onPlayDataStart(false, true, false,
                startTime..endTime)
            CLLog.d(TAG,
                "query section list start,srcId = " + srcId + ",startTime = " + startTime
                        + " [splitList is null],isSd = false,isSection = true,isIncrement = false"
            )
            listener?.onPlayDataComplete(0, srcId, false, true,
                false, startTime..endTime)
            CLLog.d(TAG,
                "query section list complete,srcId = " + srcId + ",startTime = " + startTime
                        + " [splitList is null],isSd = false,isSection = true,isIncrement = false"
            )
        }
    }

    /**
     * New cloud sections for the last minutes minutes. queryCloudSections runs this as new data,
     * so a successful answer leaves the split lists alone.
     */
    override fun querySectionNewData(minutes: Int) {
        val endTime = System.currentTimeMillis()
        val startTime = endTime - minutes * 60000L
        val timeSection = CLXTimeSection(
            startTime,
            endTime
        )
        val sectionRequestParams = VIoTSectionRequestParams()
        sectionRequestParams.deviceId = srcId
        sectionRequestParams.timeSection = timeSection
        sectionRequestParams.cloudDid = mCameraInfo!!.cloudDid
        sectionRequestParams.webcamDid = if (mCameraInfo.did == null) 0 else   mCameraInfo.did.toIntOrNull() ?: 0
        sectionRequestParams.shareId = mCameraInfo.getShareId()
        queryCloudSections(sectionRequestParams, true)
    }

    /**
     * Reports the days with recordings between cloudEarliestTime and now. Like the cloud event
     * summary, it accepts codes 200 and 0, drops days whose isHasData is false, and only logs
     * failures.
     */
    override fun querySectionSummary() {
        CLLog.d(TAG, "start query section summary,srcId=  $srcId")
        val sectionRequestParams = VIoTSectionSummaryParams()
        sectionRequestParams.deviceId = srcId
        sectionRequestParams.timeZone = mCameraInfo!!.timeZone
        sectionRequestParams.cloudDid = mCameraInfo.cloudDid
        sectionRequestParams.startTime = cloudEarliestTime
        sectionRequestParams.endTime = System.currentTimeMillis()

        sectionRequestParams.webcamDid = if (mCameraInfo.did == null) 0 else   mCameraInfo.did.toIntOrNull() ?: 0
        if (cloudStorage != null) {
            cloudStorage!!.querySectionSummary(sectionRequestParams, object :
                OnResultListener<GetSectionSummaryResult> {
                override fun onError(result: NHEError?) {
                    CLLog.d(
                        TAG,
                        ("query section summary failure,code = " + result?.errorCode
                                + ",msg = " + result?.message)
                    )
                }

                override fun onResult(result: GetSectionSummaryResult?) {
                    if (result != null && result.code == 200 || result != null && result.code == 0) {
                        val availableDays = ArrayList<SectionEveryDay>()
                        for (sectionEveryDay in result.data.sectionEachDay) {
                            if (sectionEveryDay.isHasData) {
                                availableDays.add(sectionEveryDay)
                            }
                        }
                        listener?.onPlaySectionSummary(availableDays)
                        CLLog.d(TAG, "query section summary size = " + availableDays.size)
                    } else {
                        CLLog.d(
                            TAG,
                            ("query section summary failure,code = " + result?.code
                                    + ",msg = " + result?.description)
                        )
                    }
                }
            })
        }
    }

    /**
     * Gives subclasses the cloud storage built in init; it can be null, as the query methods here
     * check.
     */
    protected fun getCloudStorageAccessor(): CloudStorage? {
        return cloudStorage
    }

    /**
     * One day-long window of a split list. status uses the codes listed below and changes only
     * through refreshRequestSplitList. realRequestedEndTime starts at endTime, is only ever
     * lowered through Math.min, and marks where the next request for a window left at 3 ends.
     * Because it is declared in the class body, it is left out of equals, hashCode, toString and
     * copy.
     */
    data class RequestInfo(val startTime: Long, val endTime: Long, var status: Int) {
        // 已请求的结束时间
        var realRequestedEndTime = endTime

        // 0:没请求过 1:已在请求 2:请求结束 3:请求结束但为请求完成
    }

}
