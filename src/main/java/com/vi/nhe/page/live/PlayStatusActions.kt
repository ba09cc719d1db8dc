/*
 * Each action builds its presenter anew from the given activity and camera. Collect and share do
 * nothing while no event is selected. The guide tip opens the purchase page first, then logs its
 * statistics.
 */
package com.vi.nhe.page.live

import android.app.Activity
import analytics4.StatisticsManager
import analytics4.TrackingFacade
import app.cloud.CloudCollectView
import app.video.share.VideoDownloadPresenter
import com.priberio.devicecomponents.CameraDevice as DeviceCameraInfo
import com.priberio.service.IWebService
import com.v2.nhe.model.TimelineEventInfo
import files.FileNameUtils
import servicedialog.ServiceDialogSupport

/**
 * The play-status buttons both live screens share: collect and share of the event selected in the
 * playback panel, and the guide tip's cloud purchase page.
 */
object PlayStatusActions {

    @JvmStatic
    fun collect(activity: Activity, cameraInfo: DeviceCameraInfo, eventInfo: TimelineEventInfo?) {
        if (eventInfo != null) {
            val presenter = CloudCollectView(activity, cameraInfo)
            // The saved span runs from the event's start time to its end time.
            presenter.collectEvent(eventInfo.startTime, eventInfo.endTime)
        }
    }

    @JvmStatic
    fun share(activity: Activity, cameraInfo: DeviceCameraInfo, eventInfo: TimelineEventInfo?) {
        if (eventInfo != null) {
            val videoDownloadPresenter = VideoDownloadPresenter(activity, cameraInfo)
            // The clip name comes from the event id and start time, and ShareCallback keeps a
            // progress circle up until the download finishes.
            val filename: String = FileNameUtils.getFirstMP4Name(eventInfo.eventId, eventInfo.startTime)
            videoDownloadPresenter.shareVideo(
                eventInfo,
                filename,
                ShareCallback(activity)
            )
        }
    }

    @JvmStatic
    fun openGuideTip(mWebService: IWebService, cameraInfo: DeviceCameraInfo) {
        // The last argument tells the page whether the service dialog is supported.
        mWebService.openBuyCloudPage(
            cameraInfo, 0, "18".toInt(),
            ServiceDialogSupport.isSupportServiceDialog()
        )
        // The idle-to-cloud count is logged only for cameras without service: state "2" when free
        // cloud is supported, else "1".
        if (!cameraInfo.isServiceEnable) {
            if (cameraInfo.isSupportFreeCloud) {
                StatisticsManager.getInstance()
                    .onCountTimes("1_Video_EnterIdle_GoCloud", "state", "2")
            } else {
                StatisticsManager.getInstance()
                    .onCountTimes("1_Video_EnterIdle_GoCloud", "state", "1")
            }
        }
        // The pay-guide click is tracked on every call, whatever the camera's service state.
        TrackingFacade.payGuideClick(1)
    }
}
