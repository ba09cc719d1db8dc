/*
 * Wraps an IDeviceData implementation, delegating all of its calls to it, and adds a combined
 * timeline query that fetches base events and, for cameras with isSupportAISearchMeal set,
 * AI-matched events at the same time. getTimelineWithAI launches on the IO dispatcher and starts
 * queryEventListBase and queryEventListAI as sibling async jobs inside a supervisorScope. It
 * awaits both, merges them with mergeAIInfo and reports the page through the DataCallback. Each
 * query turns a listener-style API into a suspend call with suspendCancellableCoroutine. The AI
 * path pages recursively through queryEventAll and needs the VRS server address, cached in
 * mVrsServer, before it sends its first request.
 */
package com.priberio.common.event

import camera.device.util.hasService
import app.common.VrsServerHolder
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.cldevicedata.CLXTimeSection
import com.bradevio.cldevicedata.VIoTEventRequestParams
import com.bradevio.clhttpclient.api.model.EventInfo
import com.bradevio.clhttpclient.api.model.GetTimelineDataListResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.cldevicedata.protocol.IDeviceData
import com.v2.clhttpclient.api.model.EventInfoV7
import com.v2.clhttpclient.api.model.GetTimelineEventListV7Result
import com.v2.nhe.common.CLLog
import com.v2.nhe.dns.CLDNS
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.component.storage.CloudStorage
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timeline.DataCallback
import timeline.TimeSection

class IDeviceDataExt(
    val cameraInfo: CameraDevice,
    impl: IDeviceData
) : IDeviceData by impl {

    /**
     * Region sent with every AI page request; queryEventListAI fills it from CLDNS, falling back
     * to VrsServerHolder, and later calls reuse it once it is non-empty.
     */
    private var mVrsServer: String? = null
    /**
     * Built on first use from the camera's isVEntry and shareId, then reused for every page and
     * every later query.
     */
    private val mCloudStorage: CloudStorage by lazy {
        ComponentProvider.newCloudStorageInstance(
            cameraInfo.isVEntry,
                cameraInfo.shareId
        )
    }

    /**
     * Copies the AI information of [listAI] onto the matching base events (event id equal to the AI tag).
     * Unless [isDHBase] is set, only the base events that have an AI match are returned.
     */
    fun List<EventInfo>?.mergeAIInfo(
        listAI: List<EventInfo>?,
        isDHBase: Boolean
    ): List<EventInfo>? {
        // With either list null nothing can be matched, so a DH base returns the base list
        // unchanged and any other caller gets null.
        if (this == null || listAI == null) {
            return if (isDHBase) this else null
        }
        // If two base events share an eventId, associateBy keeps the last one, so only that event
        // receives the AI fields.
        val byEventId = associateBy { it.eventId }
        listAI.forEach { ai ->
            byEventId[ai.tag]?.let {
                it.aiInfos = ai.aiInfos
                it.aiDescInfo = ai.aiDescInfo
            }
        }
        if (isDHBase) return this
        // Example: base ids [a, b, c] and AI tags [b, x] give [b] here, with b's AI fields copied;
        // with isDHBase the result is [a, b, c].
        val tags = listAI.mapNotNull { it.tag }.toSet()
        return filter { tags.contains(it.eventId) }
    }

    /**
     * Requests one page, appends its valid events to list, then either recurses with an earlier
     * end time or resumes cont with the same list object that every page appended to.
     */
    fun queryEventAll(
        list: MutableList<EventInfo>,
        startTime: Long,
        endTime: Long,
        pageSize: Int,
        eventType: Int,
        key: List<String>?,
        needKeyInfo: Boolean,
        cont: CancellableContinuation<List<EventInfo>>
    ) {
        val params = VIoTEventRequestParams()
        val ccTimeSection = CLXTimeSection(startTime, endTime)
        params.deviceId = cameraInfo.srcId
        // Only private shares send their shareId; all other cameras send an empty string.
        params.shareId = if (cameraInfo.isPrivateShare) cameraInfo.shareId else ""
        params.isFilterResult = false
        params.pageSize = pageSize
        params.eventType = "237"
        params.timeSection = ccTimeSection
        params.cloudDid = cameraInfo.cloudDid
        params.packageType = "65535"
        params.webcamDid = cameraInfo.did.toInt()
        // Uses the cached region, so queryEventListAI resolves mVrsServer before it starts paging.
        params.region = mVrsServer
        // A null or empty key list leaves params.keys unset.
        if (!key.isNullOrEmpty()) params.keys = key
        params.isNeedKeyInfo = needKeyInfo
        mCloudStorage.queryEventList(params, object : OnResultListener<GetTimelineDataListResult> {
            override fun onError(error: NHEError?) {
                // A failed page resolves to the events collected so far instead of an exception, so
                // the AI query cannot fail the merged timeline.
                cont.resumeWith(Result.success(list))
            }

            override fun onResult(data: GetTimelineDataListResult?) {
                // Events that EventValidator rejects for this camera and the original time range
                // are dropped. A null result or null event list counts as an empty page.
                val filteredList = data?.events?.filter { event ->
                    EventValidator.isValid(event, cameraInfo, startTime, endTime)
                } ?: emptyList()
                // Example: pageSize 20 and a first page of 12 valid events with hasMore give a
                // second request ending one below the last event's start time. A second page of 15
                // makes the list 27, and paging stops.
                list += filteredList
                // Keep paging while the server has more and the page is not yet full
                if (data?.isHasMore == true && list.isNotEmpty() && list.size < pageSize) {
                    // The next page ends one below the start time of the last collected event,
                    // keeping the same start time. Paging stops when the server reports no more,
                    // when nothing has been collected yet (no event to anchor on), or once the
                    // list reaches pageSize. The list can go past pageSize because a whole page is
                    // appended before this check.
                    queryEventAll(
                        list,
                        startTime,
                        list[list.size - 1].startTime - 1,
                        pageSize,
                        eventType,
                        key,
                        needKeyInfo,
                        cont
                    )
                } else {
                    cont.resumeWith(Result.success(list))
                }

            }
        })
    }

    /**
     * Suspends until queryEventAll resumes the continuation with the collected AI events. A failed
     * request still resumes normally with whatever was collected.
     */
    suspend fun queryEventListAI(
        params: VIoTEventRequestParams,
        pageSize: Int,
        key: List<String>?,
        needKeyInfo: Boolean
    ): List<EventInfo> = suspendCancellableCoroutine { continuation ->
        CLLog.i(
            TAG,
            "getTimelineWithAI: getVrsServer=${mVrsServer}"
        )
        // The server is resolved only while the cache is empty. CLDNS is tried first and
        // VrsServerHolder is the fallback.
        if (mVrsServer.isNullOrEmpty()) {
            mVrsServer = CLDNS.getVrsServer() ?:VrsServerHolder.getVrsServer()
        }
        if (!mVrsServer.isNullOrEmpty()) {
            queryEventAll(
                list = ArrayList(),
                startTime = params.timeSection.startTime,
                endTime = params.timeSection.endTime,
                pageSize = params.pageSize,
                eventType = pageSize,
                key = key,
                needKeyInfo = needKeyInfo,
                cont = continuation
            )
        } else {
            // With no server known yet, the coroutine stays suspended until auto DNS completes.
            // The listener unregisters itself first so it runs only once.
            VrsServerHolder.setOnAutoDnsComplete {
                VrsServerHolder.setOnAutoDnsComplete(null)
                mVrsServer = CLDNS.getVrsServer() ?: VrsServerHolder.getVrsServer()
                CLLog.i(
                    TAG,
                    "getTimelineWithAI: onAutoDnsComplete getVrsServer=${mVrsServer}"
                )
                queryEventAll(
                    list = ArrayList(),
                    startTime = params.timeSection.startTime,
                    endTime = params.timeSection.endTime,
                    pageSize = params.pageSize,
                    eventType = pageSize,
                    key = key,
                    needKeyInfo = needKeyInfo,
                    cont = continuation
                )
            }
        }
    }

    /**
     * Fetches a single page of base events through the delegated getTimelineEventListV7. The
     * callback reports false from isContinue and passes the request's pageSize.
     */
    suspend fun queryEventListBase(
        params: VIoTEventRequestParams
    ): TimelinePageResult = suspendCancellableCoroutine { continuation ->
        getTimelineEventListV7(
            "2", params.deviceId,
            TimeSection(params.timeSection.startTime, params.timeSection.endTime),
            params.eventType, params.personIds, 0, false, params.pageSize, true, null,
            object : DataCallback<GetTimelineEventListV7Result> {
                override fun isContinue(): Boolean {
                    return false
                }

                override fun getPageSize(): Int {
                    return params.pageSize
                }

                override fun onDataComplete(startTime: Long, endTime: Long) {
                }

                override fun onDataError(errorCode: Int) {
                    CLLog.i(
                        TAG,
                        "getTimelineWithAI: onDataError error=${errorCode}"
                    )
                    // The isActive check means a cancelled or already resumed continuation is not
                    // resumed again.
                    if (continuation.isActive) {
                        // The code is wrapped in an NHEError with an empty message. This makes
                        // baseDeferred.await throw in getTimelineWithAI, which then reports
                        // onDataError(-1).
                        continuation.resumeWithException(NHEError(errorCode, ""))
                    }
                }

                override fun onDataChanged(result: GetTimelineEventListV7Result?) {
                    // A null result or null list yields a TimelinePageResult with a null list
                    // rather than an empty one.
                    val list = result?.data?.list
                    // Keep the valid events and convert them to EventInfo
                    val filteredList =
                        list?.filter { EventValidator.isValid(it, cameraInfo.hasService(), params.timeSection.startTime, params.timeSection.endTime) }
                            ?.map { toNheEventInfo(it) }
                    CLLog.i(
                        TAG,
                        "getTimelineWithAI: onDataChanged isActive=${continuation.isActive}, list=${filteredList?.size}"
                    )
                    if (continuation.isActive) {
                        continuation.resume(
                            TimelinePageResult(
                                filteredList,
                                result?.data?.isHasMore == true
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Copies fields one by one. vrsServer and downloadServer both take info.downloadServer,
     * vrmServer takes linkGateway and thumbnailUrl takes picUrl.
     */
    fun toNheEventInfo(info: EventInfoV7): EventInfo {
        val eventInfo = EventInfo()
        eventInfo.ext = info.ext
        eventInfo.eventId = info.eventId
        eventInfo.eventType = info.eventType
        eventInfo.endTime = info.endTime
        eventInfo.downloadServer = info.downloadServer
        eventInfo.startTime = info.startTime
        eventInfo.startTimeStr = info.startTimeStr
        eventInfo.vrsServer = info.downloadServer
        eventInfo.vrmServer = info.linkGateway
        eventInfo.thumbnailUrl = info.picUrl
        // The tag is "1" only when extraField contains that exact "tag":"1" text with no spaces.
        // Otherwise, including when extraField is null, it is an empty string.
        eventInfo.tag = if (info.extraField?.contains("\"tag\":\"1\"") == true) "1" else ""
        return eventInfo
    }

    fun getTimelineWithAI(
        params: VIoTEventRequestParams,
        pageSize: Int,
        key: List<String>?,
        needKeyInfo: Boolean,
        callback: DataCallback<TimelinePageResult>?
    ) {
        // Each call makes a new scope that no lifecycle owns, so the callback runs on an IO
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // 使用 supervisorScope 确保子协程的异常不会影响父协程或其他子协程
                supervisorScope {
                    // The base and AI queries start together and run at the same time.
                    val baseDeferred = async {
                        queryEventListBase(params)
                    }
                    // Only an explicit true runs the AI query. A null or false flag leaves aiList
                    // null, so mergeAIInfo then returns the base list only in DH mode.
                    val aiDeferred = if (cameraInfo.isSupportAISearchMeal == true) async {
                        queryEventListAI(params, pageSize, key, needKeyInfo)
                    } else null

                    // The base query is awaited first. If it fails, the exception leaves
                    // supervisorScope and reaches the catch below.
                    val baseResult = baseDeferred.await()
                    val aiList = aiDeferred?.await()
                    CLLog.i(
                        TAG,
                        "getTimelineWithAI: baseSize=${baseResult.list?.size}, aiList=${aiList?.size}"
                    )
                    // A null key selects DH-base mode, which keeps every base event. With keys,
                    // only base events matched by an AI tag remain. hasMore always comes from the
                    // base query.
                    callback?.onDataChanged(
                        TimelinePageResult(baseResult.list.mergeAIInfo(aiList, key == null), baseResult.hasMore)
                    )
                }
            } catch (e: Throwable) {
                CLLog.i(TAG, "getTimelineWithAI: Throwable=${e}")
                // Every throwable, cancellation included, is reported with the same code, -1.
                callback?.onDataError(-1)
            }
        }
    }

    companion object {
        /**
         * Tag used for every CLLog line in this class.
         */
        const val TAG = "IDeviceDataExt"
    }

}
