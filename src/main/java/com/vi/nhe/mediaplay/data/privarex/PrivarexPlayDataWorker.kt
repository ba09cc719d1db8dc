/*
 * Supplies timeline history and periodic polling for the live-play page, sending each request to
 * cloud or SD card queries based on the play controller's current video mode. A Timer-driven task
 * polls for new data at a fixed interval. In SD mode, a dormant camera is first asked to wake
 * through the view model. The online callback then runs the first SD history query one second
 * later on the main looper, and replays any start time saved by fetchHistoryData. Split lists
 * inherited from the base class are scanned to decide whether a time range still needs requesting,
 * and where a play-time request should start.
 */
package com.vi.nhe.mediaplay.data.privarex

import android.os.Handler
import android.os.Looper
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.DateUtils
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.Calendar.view.NewCLCalendar
import com.bradevio.clhttpclient.api.model.SectionEveryDay
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.data.PlayDataCallback
import com.vi.nhe.mediaplay.data.PlayDataImpl
import com.vi.nhe.mediaplay.data.TimelineDataController
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.page.live.LivePlayViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

/**
 * Earliest times, camera info and callback go straight to PlayDataImpl; viewModel is used only to
 * call wakeUpLimitFrequency.
 */
class PrivarexPlayDataWorker(
    private val viewModel: LivePlayViewModel,
    mCameraInfo: CameraDevice,
    val playFun: PlayController,
    cloudEarliest: Long,
    sdEarliest: Long,
    callback: PlayDataCallback?
) : PlayDataImpl(mCameraInfo, cloudEarliest, sdEarliest, callback), TimelineDataController {

    private val logTag2 = "PlayDataWorkPrivarex"
    private var fetchEnabled = true
    /**
     * Read on the Timer thread by PollTimerTask and written by the online and sleep callbacks,
     * hence volatile; it starts true, so SD polling waits until the camera reports online.
     */
    @Volatile
    private var skipSdFetch = true
    /**
     * Set by queryCurrentModeHistory once an SD query runs while online; until then, an online
     * event in SD mode schedules the delayed initial query.
     */
    private var firstSdQueryDone = false
    /**
     * -1 means nothing is pending; otherwise it holds a start time saved by fetchHistoryData while
     * the camera was dormant, which the delayed online handler replays once and then resets.
     */
    private var pendingStartTime = -1L
    /**
     * Stops startFetchDataLoop from asking for another wake-up while one is outstanding; the
     * online and sleep callbacks clear it.
     */
    private var wakeUpPending = false
    private var fetchTimer: Timer? = null
    private var fetchTask: PollTimerTask? = null

    /**
     * Runs on the Timer's background thread and rereads the video mode on every tick; in SD mode
     * it polls only while skipSdFetch is false.
     */
    private inner class PollTimerTask : TimerTask() {
        override fun run() {
            if (playFun.getVideoMode() == VideoStorage.CLOUD) {
                querySectionNewData()
                queryEventNewData()
            } else if (!skipSdFetch) {
                querySdSectionNewData()
            }
        }
    }

    /**
     * Going offline only clears wakeUpPending. Going online enables SD polling and, in SD mode
     * before the first SD query, waits 1000 ms on the main looper before querying from now and, if
     * set, from pendingStartTime (used as both start and end).
     */
    override fun onCameraOnlineOrOffline(isOnline: Boolean) {
        CLLog.d(logTag2, "${mCameraInfo.srcId}:onCameraOnlineOrOffline：$isOnline,mIsFirstQuerySDCardDataAlready:$firstSdQueryDone")
        wakeUpPending = false
        if (isOnline) {
            wakeUpPending = false
            skipSdFetch = false
            if (playFun.getVideoMode() == VideoStorage.SD && !firstSdQueryDone) {
                Handler(Looper.getMainLooper()).postDelayed({
                    queryCurrentModeHistory()
                    if (pendingStartTime != -1L) {
                        querySdSectionHistoryData(pendingStartTime, pendingStartTime)
                        pendingStartTime = -1L
                    }
                }, 1000L)
            }
        }
        return
    }

    override fun onCameraSleep() {
        CLLog.d(logTag2, "onCameraSleep")
        wakeUpPending = false
        skipSdFetch = true
    }

    /**
     * The interval is in seconds, so 5 gives a 5000 ms period, and the first poll runs at once
     * with zero delay. A dormant SD camera with no wake-up outstanding gets a wake-up request
     * instead of a query; a second call while the wake-up is still pending queries directly.
     */
    override fun startFetchDataLoop(interval: Int) {
        // Cancels any running timer first, so that only one polling timer started here is active.
        if (fetchTimer != null) {
            stopFetchDataLoop()
        }

        fetchTimer = Timer()
        fetchTask = PollTimerTask()
        // Timer.schedule throws IllegalArgumentException for a non-positive period, so interval
        // must be at least 1.
        fetchTimer?.schedule(fetchTask, 0L, (interval * 1000L))

        if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            queryCurrentModeHistory()
        } else {
            if (mCameraInfo.isDormant && !wakeUpPending) {
                wakeUpPending = true
                viewModel.wakeUpLimitFrequency()
            } else {
                queryCurrentModeHistory()
            }
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startFetchDataLoop always builds a
     * new Timer and task.
     */
    override fun stopFetchDataLoop() {
        fetchTimer?.purge()
        fetchTimer?.cancel()
        fetchTimer = null
    }

    /**
     * Any mode other than CLOUD reads the SD earliest time.
     */
    override fun getEarliestTime(): Long {
        return if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            cloudEarliestTime
        } else {
            sdEarliestTime
        }
    }

    override fun updateCloudEarliestTime(timestamp: Long) {
        cloudEarliestTime = timestamp
    }

    override fun updateSdEarliestTime(timestamp: Long) {
        sdEarliestTime = timestamp
    }

    /**
     * In SD mode a dormant camera is asked to wake and startTime is saved for replay, but both SD
     * queries are still sent immediately; days is forwarded only to the cloud queries.
     */
    override fun fetchHistoryData(startTime: Long, endTime: Long, days: Int) {
        CLLog.d(logTag2, "fetchHistoryData1")
        if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            querySectionHistoryData(startTime, endTime, days)
            queryEventHistoryData(startTime, endTime, days)
        } else {
            if (mCameraInfo.isDormant) {
                wakeUpPending = true
                pendingStartTime = startTime
                viewModel.wakeUpLimitFrequency()
            }
            querySdSectionHistoryData(startTime, endTime)
            querySdEventHistoryData(startTime, endTime)
        }
    }

    /**
     * When isPlayTime is true, the request start moves back to the first qualifying split that
     * ends at or before startTime, while the end stays at startTime. For example, a status-0 split
     * from 08:00 to 09:00 with startTime 10:00 gives a cloud section query from 08:00 to 10:00.
     * Cloud events use getRqTime, which also requires an event day in the calendar, and cloud
     * queries pass -1 for days.
     */
    override fun fetchHistoryData(
        startTime: Long,
        isPlayTime: Boolean
    ) {
        CLLog.d(logTag2, "fetchHistoryData2")
        if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            querySectionHistoryData(
                if (isPlayTime) getdRqTime(
                    cloudSectionSplits,
                    startTime
                ) else startTime, startTime, -1
            )
            queryEventHistoryData(
                if (isPlayTime) getRqTime(cloudEventSplits, startTime) else startTime,
                startTime,
                -1
            )
        } else {
            if (mCameraInfo.isDormant) {
                wakeUpPending = true
                pendingStartTime = startTime
                viewModel.wakeUpLimitFrequency()
            }
            querySdSectionHistoryData(
                if (isPlayTime) getdRqTime(
                    sdSectionSplits,
                    startTime
                ) else startTime, startTime
            )
            querySdEventHistoryData(
                if (isPlayTime) getdRqTime(
                    sdEventSplits,
                    startTime
                ) else startTime, startTime
            )
        }
    }

    override fun queryEventSummary(videoDate: Boolean) {
        super.queryEventSummary(videoDate)
    }

    override fun querySectionDaySummary(
        startTime: Long,
        endTime: Long,
        listener: (Boolean, String, List<SectionEveryDay>?) -> Unit
    ) {
    }

    override fun querySectionHourSummary(
        startTime: Long,
        endTime: Long,
        listener: (Boolean, String, List<SectionEveryDay>?) -> Unit
    ) {
    }

    /**
     * Never deletes anything; it always reports failure to the listener.
     */
    override fun deleteSection(
        startTime: Long,
        endTime: Long,
        listener: (Boolean, String) -> Unit
    ) {
        listener(false, "删除失败")
    }

    /**
     * Checks only cloud mode, returning true when every cloud event split has status 2 or the list
     * is empty; SD mode always returns true.
     */
    override fun isAllTimeSplitRequested(): Boolean {
        val mode: VideoStorage = when (playFun.getVideoMode()) {
            VideoStorage.SD -> {
                VideoStorage.SD
            }
            else -> {
                VideoStorage.CLOUD
            }
        }

        if (mode == VideoStorage.CLOUD) {
            for (info in cloudEventSplits) {
                if (info.status != 2) {
                    return false
                }
            }
        }

        return true;
    }

    /**
     * Event splits are checked first. If they are all covered, the answer is true. Otherwise, when
     * event is false, the section splits alone decide the result. The answer is true only when
     * getRequestSplitList returns an empty list.
     */
    override fun checkTimeHasRequested(startTime: Long, rqDayNum: Long, event: Boolean): Boolean {
        return when (playFun.getVideoMode()) {
            VideoStorage.SD -> {
                var list = getRequestSplitList(sdEventSplits, startTime, rqDayNum, true)
                if (list.isNotEmpty() && !event) {
                    list = getRequestSplitList(sdSectionSplits, startTime, rqDayNum, true)
                }
                list.isEmpty()
            }
            else -> {
                var list = getRequestSplitList(cloudEventSplits, startTime, rqDayNum, true)
                if (list.isNotEmpty() && !event) {
                    list = getRequestSplitList(cloudSectionSplits, startTime, rqDayNum, true)
                }

                list.isEmpty()
            }
        }
    }

    override fun destroy() {
        stopFetchDataLoop()
    }

    // Whether the calendar has events on the day of the given time
    private fun hasEventOnDay(time: Long): Boolean {
        // The lookup key is a yyyy-MM-dd string in the device's default time zone, so it matches
        // eventMap only if that map uses the same format.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(time))
        return NewCLCalendar.eventMap.contains(day)
    }

    // Start of the first unrequested split ending before the given time on a day with events
    private fun getRqTime(splits: List<PlayDataImpl.RequestInfo>, time: Long): Long {
        for (split in splits) {
            if (split.status == 0 && split.endTime <= time && hasEventOnDay(split.startTime)) {
                return split.startTime
            }
            if (split.status == 3) {
                break
            }
        }
        return time
    }

    // Start of the first unrequested split ending before the given time
    private fun getdRqTime(splits: List<PlayDataImpl.RequestInfo>, time: Long): Long {
        for (split in splits) {
            if (split.status == 0 && split.endTime <= time) {
                return split.startTime
            }
            if (split.status == 3) {
                break
            }
        }
        return time
    }

    /**
     * Uses the current time as both start and end. In SD mode it does nothing while the camera is
     * offline, and it sets firstSdQueryDone before querying so that a later online callback does
     * not repeat the initial query.
     */
    private fun queryCurrentModeHistory() {
        if (playFun.getVideoMode() == VideoStorage.CLOUD) {
            val startTime: Long = System.currentTimeMillis()
            querySectionHistoryData(startTime, startTime, -1)
            queryEventHistoryData(startTime, startTime, -1)
        } else {
            if (mCameraInfo.isOnline) {
                val startTime: Long = System.currentTimeMillis()
                firstSdQueryDone = true
                CLLog.d(logTag2, "device is online")
                CLLog.d(
                    logTag2,
                    "${mCameraInfo.srcId}:querySdSectionHistoryData,startTime:${
                        DateUtils.formatEventCurrentTime(startTime)
                    }"
                )
                querySdSectionHistoryData(startTime, startTime)
                querySdEventHistoryData(startTime, startTime)
            } else {
                CLLog.d(logTag2, "device is offline")
            }
        }
    }
}
