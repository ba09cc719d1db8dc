/*
 * Downloads a timeline event's video as MP4 by driving a CollectEventPresenter and acting as its
 * view. downloadVideo stores the event and listener, then starts the download. The downloader
 * calls back into this class, which passes start and progress to the stored listener and shows or
 * hides a connecting progress dialog. Only the most recent listener gets callbacks, and the other
 * view callbacks do nothing.
 */
package playback.download

import android.app.Activity
import android.text.TextUtils
import app.collect.CollectEventPresenter
import app.collect.CollectEventView
import app.events.DialogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.v2.nhe.common.utils.NHEDirectoryUtils
import com.v2.nhe.model.TimelineEventInfo
import com.vi.nhe.mediaplay.R
import files.FileNameUtils

class EventDownloadPresenter : CollectEventView {
    val context: Activity
    val cameraInfo: CameraDevice
    private var eventInfo: TimelineEventInfo? = null
    /**
     * Null until downloadVideo runs, and each call replaces it, so earlier listeners stop
     * receiving updates.
     */
    private var listener: DownloadListener2? = null
    var mWebService: IWebService

    /**
     * 用于下载视频
     */
    private var mDownloader: CollectEventPresenter

    interface DownloadListener2 {
        fun onDownloadStart()
        fun onDownProgress(progress: Float, isFinished: Boolean)
    }

    constructor(context: Activity, cameraInfo: CameraDevice) {
        this.context = context
        this.cameraInfo = cameraInfo
        // The web service comes from the ARouter route, and the cast throws if the route yields
        // null or another type.
        mWebService = ARouter.getInstance().build("/web/WebServiceImpl").navigation() as IWebService
        // Passing this as the view sends the downloader's callbacks back to this class.
        mDownloader = CollectEventPresenter(context, this)
    }

    fun downloadVideo(eventInfo: TimelineEventInfo, path: String, listener: DownloadListener2) {
        this.eventInfo = eventInfo
        this.listener = listener
        // The duration passed below is end minus start, so an event from 1000 to 61000 gives
        // 60000.
        val tsids = longArrayOf(1, eventInfo.startTime, eventInfo.endTime)
        val realServer = eventInfo.eventInfo.realServer
        // SIM IPC cameras get an empty server string. Other cameras use realServer, or the
        // camera's string form when realServer is null or empty.
        mDownloader.startDownloadMP4(
            context,
            cameraInfo,
            NHEDirectoryUtils.getEventDir(),
            FileNameUtils.getMP4BaseName(eventInfo.eventId, eventInfo.startTime),
            FileNameUtils.getFirstMP4Name(eventInfo.eventId, eventInfo.startTime),
            if (!cameraInfo.isSimIpc) if (TextUtils.isEmpty(realServer)) cameraInfo.toString() else realServer else "",
            tsids,
            eventInfo.endTime - eventInfo.startTime, false, 0, 0
        )
    }

    override fun showLoadingView() {
        DialogUtils.showProgressCircle(context, TimelineUtils.getString(R.string.common_connecting_msg))
    }

    override fun shareVideo(path: String?) {}

    override fun showPurchaseDialogWithContent1(isPush: Boolean) {}

    override fun showDownloadDialog() {}

    override fun showCollectResult(isLong: Int, text: String?) {}

    override fun showDownloadStartView() {
        // Callbacks that arrive before downloadVideo sets a listener are dropped.
        if (listener != null) {
            listener!!.onDownloadStart()
        }
    }

    override fun onDownloadProgress(progress: Float, isDownloadFinished: Boolean) {
        if (listener != null) {
            listener!!.onDownProgress(progress, isDownloadFinished)
        }
    }

    override fun hideLoadingView() {
        DialogUtils.hideProgressCircle()
    }
}
