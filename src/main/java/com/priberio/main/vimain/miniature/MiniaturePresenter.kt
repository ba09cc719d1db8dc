/*
 * Presenter for a camera's miniature clips. It loads a calendar of clips, maps player state and
 * orientation onto the view, and downloads or shares clip files. A clip is identified by its URL
 * with an app_special_flag query parameter appended, whose value comes from getMiniatureVideoName.
 * isDownLoaded, shareVideo and startDownloadVideo all build that same composed URL to query
 * DownInfoHelper. startDownloadVideo stores it in currentDownloadUrl, and the progress listener
 * matches reports against it, so only the latest started download reaches the view. DownInfoHelper
 * is opened in the constructor, after its listener and formatter are installed.
 */
package com.priberio.main.vimain.miniature

import android.content.Context
import android.net.Uri
import app.ui5.DateUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.main.download.DownInfoHelper
import com.priberio.main.download.DownloadRequest
import com.priberio.main.download.DownloadService
import com.bradevio.cldevicedata.VIoTGeneralRequestParams
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.renvovex.MediaPlayer.NKRMediaPlayer
import com.v2.nhe.player.CLXPlayerDelegate
import com.v2.nhe.player.CLXPlayerInterface
import com.v4.nhe.ai.model.MiniatureListModel
import com.v4.nhe.component.ComponentProvider

class MiniaturePresenter(context: Context, view: MiniatureView, cameraInfo: CameraDevice) :
    MiniaturePresenterContract, CLXPlayerDelegate {

    private val view: MiniatureView
    private val cameraInfo: CameraDevice
    private val context: Context
    private val downInfoHelper: DownInfoHelper

    /**
     * Composed URL of the last download started by startDownloadVideo. It is empty until that
     * call.
     */
    private var currentDownloadUrl = ""
    private val specialFlagKey = "app_special_flag"

    init {
        this.context = context
        this.view = view
        this.cameraInfo = cameraInfo
        this.downInfoHelper = DownInfoHelper(context)

        this.downInfoHelper.addListener(object : DownInfoHelper.DownInfoListener {
            override fun onDownHelperInfoChanged(info: String?) {
            }

            override fun onDownLoadError() {
                view.onDownloadError()
            }

            override fun onDownLoading(url: String?, progress: Int) {
                // contains, not equality, so a reported URL matches when it is any substring of
                // the composed URL, such as the raw downloadUrl without the flag suffix.
                if (url != null && currentDownloadUrl.contains(url)) {
                    view.onDownloadProgress(progress.toFloat())
                    // At 100 the save path is looked up by the composed URL, and "" is passed when
                    // no record exists.
                    if (progress == 100) {
                        view.onDownloadSuccess(
                            downInfoHelper.getDownloadSavePathNew(currentDownloadUrl)?.savePath ?: ""
                        )
                    }
                }
            }

            override fun onDownLoadStatusChange(request: DownloadRequest?) {
            }
        })
        // Maps a URL to the value of its app_special_flag parameter, or null when the parameter is
        // absent.
        downInfoHelper.setDownHelperOper(DownInfoHelper.UrlFormatter { url ->
            Uri.parse(url).getQueryParameter(
                specialFlagKey
            )
        })
        downInfoHelper.open()
    }

    override fun onPlayMessage(code: Int, param: Int) {
    }

    override fun onPlayerDataCollection(player: NKRMediaPlayer?, event: String?, key: String?) {
    }

    override fun onPlayerVideoSize(playerInterface: CLXPlayerInterface?, width: Int, height: Int) {

    }

    override fun getMiniatureIsOpen() {
    }

    /**
     * A null clip shows the empty state. Otherwise loading is hidden, and playback preparation
     * starts only when downloadUrl is non-null.
     */
    override fun chooseMiniatureInfo(info: MiniatureListModel.MiniatureList?) {
        if (info == null) {
            view.showEmptyMiniature()
            return
        }
        view.hidePlayLoading()
        info.downloadUrl?.let {
            view.showPlayPrepare(it)
        }
    }

    /**
     * Two chained queries: first the cloud timeline for the earliest record, then the AI miniature
     * list. Every outcome ends in exactly one refreshMiniatureCalendar call.
     */
    override fun getMiniatureList() {
        val result = ArrayList<MiniatureListModel.MiniatureList>()
        val endTime = System.currentTimeMillis()
        // 24*60*60*1000*7 = 604,800,000 ms, seven days, which still fits in Int. startTime is a
        // var because the timeline result can move it earlier.
        var startTime = endTime - (24 * 60 * 60 * 1000 * 7)

        val params = VIoTGeneralRequestParams().apply {
            deviceId = cameraInfo.srcId
            cloudDid = cameraInfo.cloudDid
        }

        ComponentProvider.newCloudStorageInstance(cameraInfo.isVEntry, cameraInfo.shareId)
            .querySectionDesc(params, object : OnResultListener<TimelineDescResult> {
                override fun onResult(timelineDescResult: TimelineDescResult?) {
                    // On failure the view gets the default seven-day window with an empty list.
                    if (timelineDescResult == null || timelineDescResult.code != 200) {
                        view.refreshMiniatureCalendar(startTime, endTime, result)
                        return
                    }

                    // An earliestTime of 0 is ignored. Otherwise min() only ever extends the
                    // window back: with the earliest record three days ago, the seven-day start is
                    // kept.
                    if (timelineDescResult.data.earliestTime != 0L) {
                        startTime = Math.min(timelineDescResult.data.earliestTime, startTime)
                    }

                    // The start is rounded to the start of its day, and from here on compWith, not
                    // startTime, is what the view receives.
                    val compWith =
                        DateUtils.getDayStartMark(startTime)!!
                    ComponentProvider.getAiInstance()
                        .queryMiniatureList(
                            cameraInfo.did.toLong(),
                            compWith,
                            endTime,
                            object : OnResultListener<MiniatureListModel> {
                                override fun onResult(miniatureListModel: MiniatureListModel?) {
                                    // A null or non-200 result still refreshes the calendar, with
                                    // an empty list.
                                    if (miniatureListModel != null && miniatureListModel.code == 200) {
                                        result.addAll(miniatureListModel.data.miniatureQueryList)
                                    }

                                    view.refreshMiniatureCalendar(compWith, endTime, result)
                                }

                                override fun onError(error: NHEError?) {
                                    view.refreshMiniatureCalendar(compWith, endTime, result)
                                }

                            })
                }

                override fun onError(error: NHEError?) {
                    view.refreshMiniatureCalendar(startTime, endTime, result)
                }


            })
    }

    override fun onOrientationChange(isLandscape: Boolean) {
        if (isLandscape) {
            view.showLandscapeUI()
        } else {
            view.showPortraitUI()
        }
    }

    override fun onPlayStateChanged(state: Int, statusCode: Int) {
        // Unlisted states change nothing. 7 is the only state that shows loading, and 9 also shows
        // the start UI.
        when (state) {
            0 -> {
                view.hidePlayLoading();
            }
            2 -> {
                view.hidePlayLoading();
            }
            5 -> {
                view.hidePlayLoading();
            }
            7 -> {
                view.showPlayLoading();
            }
            8 -> {
                view.hidePlayLoading();
            }
            9 -> {
                view.hidePlayLoading();
                view.showPlayStart();
            }
            10 -> {
                view.showPlayPause();
            }
            11 -> {
                view.showPlayComplete();
            }
        }
    }

    override fun getMiniatureVideoName(sourceId: String?, timeStr: String): String {
        // For example, sourceId "a1" and timeStr "0930" give "miniature_a1_0930". A null sourceId
        // appears as "null".
        return "miniature_" + sourceId + "_" + timeStr;
    }

    override fun isDownLoaded(
        videoUrl: String,
        sourceId: String,
        timeStr: String
    ): Boolean {
        // Builds the same composed URL as startDownloadVideo, so lookups match records made there.
        val realUrl = "${videoUrl}&${specialFlagKey}=${getMiniatureVideoName(sourceId, timeStr)}"
        return downInfoHelper.isDownloadedNew(realUrl)
    }

    override fun start() {
    }

    override fun shareVideo(
        sourceId: String?,
        videoUrl: String,
        timeStr: String
    ) {
        val realUrl = "${videoUrl}&${specialFlagKey}=${getMiniatureVideoName(sourceId, timeStr)}"
        // If the clip is recorded as downloaded but has no save path, nothing is shown.
        if (downInfoHelper.isDownloadedNew(realUrl)) {
            downInfoHelper.getDownloadSavePathNew(realUrl)?.savePath?.let {
                view.shareVideoView(it)
            }
        } else {
            view.showDownloadDialog()
        }
    }

    override fun startDownloadVideo(sourceId: String?, downloadUrl: String, isLandscape: Boolean, timeStr: String) {
        val specialName = getMiniatureVideoName(sourceId, timeStr);
        val flagSuffix = "&${specialFlagKey}=${specialName}"
        // currentDownloadUrl is updated before the downloaded check, so the listener switches to
        // this clip even when no download starts.
        currentDownloadUrl = "${downloadUrl}${flagSuffix}"
        if (downInfoHelper.isDownloadedNew(currentDownloadUrl)) {
            return
        }

        // The flag suffix is stripped from the URL, and the clip name is passed separately as
        // specialName.
        DownloadService.downItem(
            context,
            0,
            specialName,
            currentDownloadUrl.replace(flagSuffix, ""),
            "",
            sourceId,
            ""
        )
    }
}
