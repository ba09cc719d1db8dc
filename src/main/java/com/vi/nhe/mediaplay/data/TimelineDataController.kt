/*
 * Declares what a timeline screen drives: fetching history by time range or from a base time, and
 * hourly and daily section summaries. It also covers section deletion reported through callbacks,
 * a repeating fetch loop with a default delaySeconds of 15, and earliest-time tracking for cloud
 * and SD storage. Finally, it reacts to the camera going online, offline or to sleep.
 */
package com.vi.nhe.mediaplay.data

import com.bradevio.clhttpclient.api.model.SectionEveryDay

interface TimelineDataController {

    fun fetchHistoryData(startTime: Long, endTime: Long, count: Int)

    fun fetchHistoryData(base: Long,offend:Boolean)

    fun queryEventSummary(includeSd: Boolean)

    fun querySectionHourSummary(
        fromTime: Long,
        toTime: Long,
        block: (success: Boolean, message: String, list: List<SectionEveryDay>?) -> Unit
    )

    fun querySectionDaySummary(
        fromTime: Long,
        toTime: Long,
        block: (success: Boolean, message: String, list: List<SectionEveryDay>?) -> Unit
    )

    fun startFetchDataLoop(delaySeconds: Int = 15)
    fun stopFetchDataLoop()

    fun deleteSection(
        mSelectedStartTime: Long,
        mSelectedEndTime: Long,
        block: (isSuccess: Boolean, message: String) -> Unit
    )

    fun getEarliestTime(): Long
    fun updateCloudEarliestTime(earliestTime: Long)

    fun updateSdEarliestTime(earliestTime: Long)

    fun checkTimeHasRequested(startTime: Long, endTime: Long, isSd: Boolean): Boolean

    fun onCameraOnlineOrOffline(isOnline: Boolean)

    fun onCameraSleep()

    fun destroy()

    fun isAllTimeSplitRequested(): Boolean
}
