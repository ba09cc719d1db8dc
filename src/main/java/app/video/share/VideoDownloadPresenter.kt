/*
 * Acts as the view side of a CollectEventPresenter for one camera, turning its callbacks into
 * dialogs, a share chooser and listener calls. shareVideo(eventInfo, path, listener) stores the
 * event and listener, then hands the path to the downloader, which calls back here.
 * showDownloadDialog reads the stored event, so it does nothing until that call has run. Progress
 * and start events go to whichever listener that call set last.
 */
package app.video.share

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.text.TextUtils
import androidx.core.content.FileProvider
import servicedialog.ServiceDialogSupport
import app.collect.CollectEventPresenter
import app.collect.CollectEventView
import app.events.DialogUtils
import files.FileNameUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.v2.nhe.common.utils.NHEDirectoryUtils
import com.v2.nhe.model.TimelineEventInfo
import com.vi.nhe.mediaplay.R
import java.io.File

/**
 * 分享视频的相关逻辑
 */
class VideoDownloadPresenter(val context: Activity, val cameraInfo: CameraDevice) : CollectEventView {
    var mWebService: IWebService
    private var downloader: CollectEventPresenter?
    private var timelineEventInfo: TimelineEventInfo? = null
    /**
     * Null until shareVideo sets it, so any progress and start callbacks that arrive earlier are
     * dropped.
     */
    private var listener: DownloadListener? = null

    init {
        mWebService = ARouter.getInstance().build("/web/WebServiceImpl").navigation() as IWebService
        downloader = CollectEventPresenter(context, this@VideoDownloadPresenter)
    }

    interface DownloadListener {
        fun onDownProgress(progress: Float, finish: Boolean)

        fun onDownloadStart()
    }

    override fun showDownloadDialog() {
        timelineEventInfo?.also { eventInfo ->
            val timeSpan = longArrayOf(1, eventInfo.getStartTime(), eventInfo.getEndTime())

            var bucketName: String? = eventInfo.getEventInfo().realServer
            var deviceId: String = ""
            // SIM cameras keep an empty device id; others use realServer, or the camera's toString
            // when realServer is null or empty, so the !! below never sees null.
            if (!cameraInfo.isSimIpc) {
                if (TextUtils.isEmpty(bucketName)) {
                    bucketName = cameraInfo.toString()
                }
                deviceId = bucketName!!
            }
            // Confirming starts the MP4 download into the event directory with a duration of end
            // minus start; for example, start 1000 and end 31000 give 30000.
            DialogUtils.showNoTitleMsgDialog(
                context,
                TimelineUtils.getString(R.string.event_download_video_content),
                TimelineUtils.getString(R.string.live_save_video), { dialog, which ->
                    downloader?.startDownloadMP4(
                        context,
                        cameraInfo,
                        NHEDirectoryUtils.getEventDir(),
                        FileNameUtils.getMP4BaseName(eventInfo.getEventId(), eventInfo.getStartTime()),
                        FileNameUtils.getFirstMP4Name(eventInfo.getEventId(), eventInfo.getStartTime()),
                        deviceId,
                        timeSpan,
                        eventInfo.getEndTime() - eventInfo.getStartTime(),
                        true,
                        0,
                        0
                    )
                },
                TimelineUtils.getString(R.string.common_cancel),
                { dialog, which ->
                    dialog.cancel()
                }
            )
        }
    }

    /**
     * On confirm, the buy-cloud page opens with 50 when freeTrial is true and 49 otherwise.
     */
    override fun showPurchaseDialogWithContent1(freeTrial: Boolean) {
        DialogUtils.showNoTitleMsgDialog(
            context,
            TimelineUtils.getString(R.string.event_upgrade_cloud_service_content1_priberio),
            TimelineUtils.getString(R.string.event_upgrade),
            { dialog, which ->
                mWebService?.openBuyCloudPage(
                    cameraInfo, 8,
                    if (freeTrial) 50 else 49,
                    ServiceDialogSupport.isSupportServiceDialog()
                )
            },
            TimelineUtils.getString(R.string.common_cancel), { dialog, which ->
                dialog.dismiss()
            }
        )
    }

    fun shareVideo(eventInfo: TimelineEventInfo, path: String, listener: DownloadListener) {
        // The event and listener are stored before the downloader runs, since its callbacks read
        // them.
        this.timelineEventInfo = eventInfo
        this.listener = listener
        downloader?.shareVideo(cameraInfo, path)
    }

    override fun shareVideo(path: String) {
        // Scanning registers the file with the media store; its callback then builds the share
        // intent.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(path),
            null
        ) { scanFilePath, uri ->

            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)

            // A null uri means the scan gave no content uri, so the file is shared through the
            // app's FileProvider with authority packageName plus .provider.
            if (uri == null) {
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        context,
                        context.packageName + ".provider",
                        File(path)
                    )
                )
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            }
            shareIntent.setType("video/*")
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    TimelineUtils.getString(R.string.video_edit_share)
                )
            )
        }
    }

    override fun onDownloadProgress(progress: Float, finish: Boolean) {
        listener?.onDownProgress(progress, finish)
    }

    /**
     * Collect results are ignored here.
     */
    override fun showCollectResult(errorCode: Int, errorMsg: String?) {
    }

    override fun showDownloadStartView() {
        listener?.onDownloadStart()
    }

    /**
     * Shown and hidden through DialogUtils; hideLoadingView closes this circle.
     */
    override fun showLoadingView() {
        DialogUtils.showProgressCircle(
            context, TimelineUtils.getString(
                R.string.common_connecting_msg
            )
        )
    }

    override fun hideLoadingView() {
        DialogUtils.hideProgressCircle()
    }
}
