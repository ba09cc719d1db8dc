package com.vi.nhe.page.live

import android.app.Application
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.common.setting.PlayState
import com.priberio.common.util.ScorePopupManager
import com.priberio.commonbase.util.ToastUtil
import com.bradevio.settings.bean.Point
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.intercom.TalkStatusChangeListener
import com.vi.nhe.mediaplay.play.VideoSizeChangeListener
import com.vi.nhe.mediaplay.play.VideoStatusChangeListener
import com.vi.nhe.mediaplay.ptz.PtzCallback
import app.common.AppBuildConfig
import model.coordinate.CoordinateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.preferences.EncryptedPreferences
import record.RecordCallback

// This file holds part of the LivePlayViewModel class: its LiveData fields and its listener
// classes for PTZ, recording, video size, video status and intercom talk status. The rest of
// the class lives in other files. Members this part uses but declares elsewhere:
//   protected fun getContext(): Context
//   fun getPositions(): MutableLiveData<MutableList<Point>>
//   fun isLive(): LiveData<Boolean>
//   fun isPlayEvent(): LiveData<Boolean>
//   protected fun getPlayerController(): Player?
//   fun stopIdleSleepTask()
open class LivePlayViewModel(application: Application) :
    androidx.lifecycle.b_2(application) {

    // 下报的视频分辨率宽度
    private var videoWidth = 0

    // 下报的视频分辨率高度
    private var videoHeight = 0

    private var isPlayCloudLiveData = MutableLiveData<Boolean>()

    private var baseMessage = MutableLiveData<String>()

    private var playStateLiveData = MutableLiveData<PlayState>()

    private var isFullScreenLiveData = MutableLiveData<Boolean>()

    private var isCapturingLiveData = MutableLiveData<Boolean>()

    private var progressLiveData = MutableLiveData<Int>()

    private var isSoundOnLiveData = MutableLiveData<Boolean>()

    private var bitMap = MutableLiveData<Bitmap>()

    private var bitMapWidth = MutableLiveData<Int>()

    internal var panoramaProgressLiveData = MutableLiveData<Int>()

    private var idleSleepActive = MutableLiveData<Boolean>()

    private var alertLiveData = MutableLiveData<IntArray>()

    private var binocularCoordinate = MutableLiveData<CoordinateInfo>()

    private var binocularEnable = MutableLiveData<Boolean>()

    private var intercomStatusLiveData = MutableLiveData<TalkStatusChangeListener.TalkStatus>()

    companion object

    private inner class PtzListener : PtzCallback<Point> {

        override fun removePresetBit(point: Point, index: Int, positions: List<Point>) {
            // Setting value directly needs this callback to run on the main thread, unlike the
            // posted updates elsewhere.
            getPositions().value = positions as MutableList<Point>
            viewModelScope.launch(Dispatchers.IO) {
                baseMessage.postValue("")
            }
        }

        override fun addPresetBit(point: Point, index: Int, bitmap: Bitmap?, positions: List<Point>) {
            viewModelScope.launch(Dispatchers.IO) {
                // A copy is posted so later changes to the caller's list do not reach observers.
                getPositions().postValue(positions.toMutableList())
            }
        }

        override fun hidePresetBitLoading() {
            baseMessage.postValue("")
        }

        override fun showPresetBitLoading(loadingType: Int) {
            when (loadingType) {
                // Types 1 and 3 share the connecting text; any other type leaves the current
                // message unchanged.
                1, 3 -> baseMessage.postValue(getContext().getString(R.string.common_connecting_msg))
                2 -> baseMessage.postValue(getContext().getString(R.string.ios_saving))
            }
        }

        override fun showPresetBitList(presetList: List<Point>) {
            Log.d("BaseMediaViewModel", "showPresetBitList =${presetList.size}")
            // Switching to Main is needed because value may only be set on the main thread.
            viewModelScope.launch(Dispatchers.Main) { getPositions().value = presetList.toMutableList() }
        }

        override fun showPanoramaLoading() {
            isSoundOnLiveData.value = true
            panoramaProgressLiveData.value = 0
        }

        override fun showPanorama(panorama: Bitmap, calibration: Int) {
            // The calibration is saved so it is still there after this ViewModel is gone.
            EncryptedPreferences.getInstance(getContext(), "GeneralInfo")
                .putInt("PtzPanoramaSize", calibration)
                .commit()
            bitMap.value = panorama
            panoramaProgressLiveData.value = 0
        }

        override fun showChildPanorama(id: Int, panorama: Bitmap, calibration: Int) {
            bitMapWidth.value = panorama.width
        }

        override fun hidePanoramaLoading() {
            isSoundOnLiveData.value = false
        }

        override fun changePtzEnable(enable: Boolean) {
            isPlayCloudLiveData.value = enable
        }

        override fun onPtzError(type: Int, errorCode: String) {
            // viewModelScope runs on the main dispatcher, so the toast is shown on the main thread
            // whatever thread reports the error.
            viewModelScope.launch {
                ToastUtil.showShortDarkToast(getContext(), getContext().getString(R.string.common_setting_failed))
            }
        }

        override fun onBinocularCoordinate(fpgaStatus: Boolean, panoId: String, canvasSize: IntArray?) {
            // The coordinate is posted only when a canvas size is given, while the enable flag is
            // posted every time.
            canvasSize?.let { dstSize ->
                binocularCoordinate.postValue(CoordinateInfo(panoId, dstSize))
            }
            binocularEnable.postValue(fpgaStatus)
        }

        override fun onCameraPosition(position: Int, positionArray: IntArray?) {
            // Only position 0 updates the alert data; other positions are ignored even with an
            // array.
            positionArray?.let { array ->
                if (position == 0) {
                    alertLiveData.value = array
                }
            }
        }
    }

    private inner class RecordListener : RecordCallback {

        override fun onRecordSuccess(vararg files: String) {
            // Only the log runs in the background; the toast below is shown at once on the calling
            // thread.
            GlobalScope.launch(Dispatchers.IO) {
                Log.d("BaseMediaViewModel", "onRecordSuccess =${files.size}")
            }
            ToastUtil.showShortDarkToast(getContext(), getContext().getString(R.string.live_record_success))
        }

        override fun onRecordProgress(time: Int) {
            // Progress arrives in milliseconds and is shown in whole seconds, truncated: 2999
            // gives 2.
            progressLiveData.postValue(time / 1000)
        }

        override fun onRecordError(errCode: Int, errMessage: String) {
            // Only these two codes get their own message; every other code shows the generic
            // failure toast.
            if (errCode == -10002) {
                ToastUtil.showShortDarkToast(getContext(), getContext().getString(R.string.live_recorded_video_no_space))
            } else if (errCode == -10006) {
                ToastUtil.showShortDarkToast(getContext(), getContext().getString(R.string.record_too_short))
            } else {
                ToastUtil.showShortDarkToast(getContext(), getContext().getString(R.string.common_setting_failed))
            }
        }

        override fun showRecordView() {
            // Progress is reset before capturing turns on, so a new recording never starts from
            // the previous time.
            progressLiveData.postValue(0)
            isCapturingLiveData.postValue(true)
        }

        override fun hideRecordView() {
            isCapturingLiveData.postValue(false)
        }

        override fun changeRecordEnable(enable: Boolean) {
            isFullScreenLiveData.postValue(enable)
        }
    }

    /**
     * intercom status change
     */
    private inner class TalkStatusListener : TalkStatusChangeListener {
        override fun onTalkStatusChanged(talkStatus: TalkStatusChangeListener.TalkStatus) {
            intercomStatusLiveData.postValue(talkStatus)
        }
    }

    private inner class VideoStatusListener : VideoStatusChangeListener {
        override fun onVideoStatusChange(playState: PlayState, changeReason: Int) {
            // Observers get every state, including those not handled below.
            playStateLiveData.value = playState
            when (playState) {
                PlayState.PLAY_STATE_PLAY -> {
                    idleSleepActive.value = false
                    getPlayerController()?.processFakeMediaChanged()
                }
                PlayState.PLAY_STATE_COMPLETE -> {
                    stopIdleSleepTask()
                    // Comparing with false and true means a null value in either LiveData skips
                    // the count, so only a finished event playback, not live, is counted.
                    if (isLive().value == false && isPlayEvent().value == true) {
                        ScorePopupManager.getInstance().countEventPlayComplete()
                    }
                }
                else -> {}
            }
        }
    }

    private inner class VideoSizeListener : VideoSizeChangeListener {
        override fun onVideoSizeChange(width: Int, height: Int) {
            videoWidth = width
            videoHeight = height
            if (AppBuildConfig.isBluebirdEn()) {
                // In that build a reported 1280x720 is stored as 1920x1080; every other size, and
                // every size in other builds, is kept as reported.
                if (videoWidth == 1280 && videoHeight == 720) {
                    videoWidth = 1920
                    videoHeight = 1080
                }
            }
        }
    }
}
