package com.vi.nhe.page.live

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.WakeupHelper
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.settings.bean.Point
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.CameraInfo
import com.v2.nhe.model.ICameraInfo
import com.vi.nhe.mediaplay.extrafun.ExtraFunApi
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.ptz.PtzControl
import com.vi.nhe.player.base.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.EncryptedPreferences
import app.common.AppBuildConfig

/**
 * The application must be non-null; a null one throws here.
 */
open class LivePlayViewModel @JvmOverloads constructor(application: Application?, cameraInfo: CameraInfo? = null, showLiveFirst: Boolean = true, startFullScreen: Boolean = false) : AndroidViewModel(application!!) {
	internal var ptzController: PtzControl? = null
	private var extraFunController: ExtraFunApi? = null
	private var player: Player? = null
	private lateinit var mIdleSleepTask: Job
	private var idleTime: Long = 0
	private var isVideoMode = false
	// set when an alarm is requested before the video renders
	private var isAlarming = false
	internal var lastPoint: Point? = null
	private var preferences: EncryptedPreferences? = null
	private var mPreference: EncryptedPreferences? = null
	private var player2: PlayController? = null
	private var videoStatusListener = VideoStatusListener()
	private var attributeChangeListener = PlayStateListener()
	private var deviceDelegate = DeviceStatusListener()
	private val wakeupHelper = WakeupHelper(getApplication())
	private val cameraInfo: LiveData<CameraDevice?> = MutableLiveData<CameraDevice?>()
	private var errorCode = MutableLiveData<Int>()
	private val cameraInfoLiveData: LiveData<ICameraInfo> = MutableLiveData<ICameraInfo>()
	private val cloudOrSdMode: LiveData<VideoStorage?> = MutableLiveData<VideoStorage?>()
	private var cloudTimelineState = PortraitFlag()
	private var cloudListener: LandscapeFlag = LandscapeFlag()
	internal var eventListVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	private val cloudEventChangeList: LiveData<MutableList<Event>?> = MutableLiveData<MutableList<Event>?>()
	internal var alarmState = MutableLiveData<Boolean>()
	private val isSpeaker: LiveData<Boolean> = MutableLiveData<Boolean>()
	private var isDisplayingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	internal var isSnapshotSavingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	private val idleSleepState: LiveData<Boolean> = MutableLiveData<Boolean>()
	internal var idleSleepFlag = MutableLiveData<Boolean>()
	internal var isSdSupportedLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	private val errorLiveData2: LiveData<Error?> = MutableLiveData<Error?>()
	private var isPlaybackLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	private val detailInfoShown: LiveData<Boolean> = MutableLiveData<Boolean>()
	private var cameraTypeData = MutableLiveData<String?>("")
	private var intercomState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	private val intercomType: LiveData<Boolean> = MutableLiveData<Boolean>()
	private val isH265: LiveData<Boolean> = MutableLiveData<Boolean>()
	fun setMPreference(preference: EncryptedPreferences?) {
		mPreference = preference
	}

	fun setPreferences(preferences: EncryptedPreferences?) {
		this.preferences = preferences
	}

	fun setPtzPosition(pan: Int, tilt: Int) {
		viewModelScope.launch(Dispatchers.IO) {
			val result = ptzController?.setPtzPosition(pan, tilt)
		}
	}

	fun setPtzPositionWithUpdatePoint(point: Point) {
		viewModelScope.launch(Dispatchers.IO) {
			val result = ptzController?.setPtzPosition(point.getPan().toInt(), point.getTilt().toInt())
			// The point is kept, and a capture scheduled, only when the move returns 0. A null
			// result (no controller) or any other code leaves lastPoint unchanged. The capture
			// runs 5000 ms later on the main thread.
			if (null != result && 0 == result) {
				lastPoint = point
				delay(5000)
				withContext(Dispatchers.Main) { captureScreenInGpuMode() }
			}
		}
	}

	fun setSdTimelineOrEventListShow(show: Boolean) {
		cloudListener.value = show
	}

	fun setVideoModeIgnorePlayLive() {
		isVideoMode = true
	}

	fun setWhiteLightStatus(on: Boolean) {
		// A rapid second tap is dropped, so the switch is not sent twice.
		if (SystemUtils.isFastDoubleClick()) {
			return
		}
		extraFunController?.changeWhiteLightSwitch(on)
	}

	fun set_errorCode(errorCode: MutableLiveData<Int>) {
		this.errorCode = errorCode
	}

	/**
	 * Cancelling first keeps at most one idle timer running. After idleTime ms the live check runs
	 * on the main thread. With idleTime 0 the check follows almost at once.
	 */
	fun startIdleSleepTask() {
		stopIdleSleepTask()
		idleSleepFlag.value = false
		CLLog.d("BaseMediaViewModel", "start idle sleep task, idleTime = " + idleTime)
		mIdleSleepTask = viewModelScope.launch(Dispatchers.IO) {
			delay(idleTime)
			withContext(Dispatchers.Main) { checkDeviceIsLive() }
		}
	}

	open fun startPlayLive(restart: Boolean, autoPlay: Boolean) {
		cameraTypeData.setValue("")
		isSdSupportedLiveData.setValue(false)
		isDisplayingLiveData.setValue(false)
		startIdleSleepTask()
		player2?.let {
			// A player that is already live and rendering is left alone. Otherwise it is released,
			// unless it is idle, and then prepared and started again.
			if (!it.isLive || !it.isRender) {
				if (it.videoStatus != PlayState.PLAY_STATE_IDLE) {
					it.releasePlayer()
				}
				wakeupHelper.setAlways()
				updatePlayTime(System.currentTimeMillis())
				// With no camera device the play parameters are rebuilt as not V-entry.
				val isVEntry = if (null != cameraInfo.value) cameraInfo.value?.isVEntry() else false
				it.prepareLive(rebuildPlayParam(isVEntry!!, player?.playerParam), autoPlay)
				it.start()
			}
		}
		isSnapshotSavingLiveData.value = false
	}

	open fun startPlayback(startTime: Long, endTime: Long, eventId: String) {}
	fun stopIdleSleepTask() {
		CLLog.d("BaseMediaViewModel", "stop idle sleep task")
		// Needed because mIdleSleepTask is lateinit. Touching it before the first
		// startIdleSleepTask would throw UninitializedPropertyAccessException.
		if (::mIdleSleepTask.isInitialized && mIdleSleepTask.isActive) {
			mIdleSleepTask.cancel()
		}
	}

	fun stopPtz() {
		viewModelScope.launch() { ptzController?.stopPtz() }
	}

	fun stopTalk() {
		getIntercom()?.stopIntercom()
	}

	fun switchAlarm() {
		viewModelScope.launch() {
			extraFunController?.let {
				if (it.isSupportAlarm()) {
					if (it.isAlarming()) {
						it.stopAlarm()
					} else if (isRender.value == true) {
						startStatusPolling()
						it.startAlarm()
					} else {
						isAlarming = true
					}
				}
			}
		}
	}

	fun switchMute() {
		player2?.let {
			// A volume of exactly 0 counts as muted, so the next switch restores the voice.
			if (it.videoVoice == 0f) {
				it.restoreVoice()
			} else {
				it.setMute()
			}
		}
	}

	fun switchPlayDetailInfo() {
		isPlaybackLiveData.setValue(detailInfoShown.value != true)
		player2?.enableDrawPts(isPlaybackLiveData.value == true)
	}

	fun switchSystemCamera() {
		if (isH265.value == true) {
			// Enabling the system camera also enables the microphone and restores playback voice.
			// Disabling touches only the camera.
			getIntercom()?.setSystemCamera(false)
		} else {
			getIntercom()?.setSystemCamera(true)
			getIntercom()?.setSystemMicroPhone(true)
			player2?.restoreVoice()
		}
	}

	fun switchSystemCameraLensFacing() {
		getIntercom()?.switchSystemCameraLensFacing()
	}

	fun switchSystemMicroPhone() {
		if (intercomType.value == true) {
			getIntercom()?.setSystemMicroPhone(false)
		} else {
			getIntercom()?.setSystemMicroPhone(true)
			player2?.restoreVoice()
		}
	}

	fun switchTimelineAndEventList() {
		when (cloudOrSdMode.value) {
			VideoStorage.LOCAL -> {
				cloudTimelineState.value = cloudTimelineState.value != true
				// Only LOCAL mode persists the toggle, under the source id followed by
				// ".TIMELINE_MODE". For example, source "abc" gives "abc.TIMELINE_MODE". CLOUD
				// toggles in memory only, and other modes are ignored.
				preferences?.putBoolean(TIMELINE_MODE + cameraInfo.value?.srcId, cloudTimelineState.value == true)?.commit()
			}

			VideoStorage.CLOUD -> {
				cloudListener.value = cloudListener.value != true
			}

			else -> {}
		}
	}

	private inner class VideoSizeListener : com.vi.nhe.mediaplay.play.VideoSizeListener {
		override fun onVideoSizeChange(width: Int, height: Int) {
			videoWidth = width
			videoHeight = height
			// On this build 1280x720 is stored as 1920x1080. Every other size is kept as reported.
			if (AppBuildConfig.isBluebirdEn() && videoWidth == 1280 && videoHeight == 720) {
				videoWidth = 1920
				videoHeight = 1080
			}
		}
	}

	companion object {
		private const val TIMELINE_MODE = ".TIMELINE_MODE"
	}
}
