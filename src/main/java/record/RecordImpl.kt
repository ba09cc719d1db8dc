/*
 * Records the playing camera stream to an MP4 file and reports progress, success and errors
 * through RecordCallback. startRecord checks free space and rendering, then registers a device
 * listener, a video status listener and the player's MP4 listener. It also starts the player's
 * recording. The player's events go through handleRecordResult: progress is checked against free
 * space, finished files are reported, and all-channel recordings wait for both files. Device loss,
 * ending playback or lost rendering all call stopRecord. destroy stops recording and removes the
 * render listener that the constructor added.
 */
package record

import android.os.StatFs

import com.priberio.common.setting.PlayState
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.CameraInfo
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus
import com.v4.nhe.libdevicemanager.VIoTDeviceManager
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayStateListener
import com.vi.nhe.player.base.ChannelType

import kotlin.math.max

class RecordImpl(private val cameraInfo: CameraInfo,
                 private val playFun: PlayController, private val callback: RecordCallback?):Recorder {

    companion object {
        /**
         * A threshold in megabytes, compared with availableSpaceMb both before starting and on
         * each progress event.
         */
        private const val MIN_STORAGE_SIZE = 100
    }

    private val srcId: String = cameraInfo.srcId
    private val attributeListener= AttributeListener()
    private val videoStatusListener = VideoStatusListener()
    /**
     * The output files of the two channels in all-channel mode. They are cleared at each start and
     * filled in by finish events.
     */
    private var primaryPath = ""
    private var secondaryPath = ""
    private var recording = false
    /**
     * The highest progress seen in this session, so reported progress never goes back. For
     * example, events of 5 then 3 both report 5.
     */
    private var maxProgress = 0
    private var deviceListener: DeviceListener? = null

    init {
        playFun.addAttributeChangeListener(attributeListener)
    }
    /**
     * Fake or split-binocular cameras report success once the secondary file exists. Other cameras
     * wait for both files: a primary result alone reports nothing, and the later secondary one
     * reports both paths. The MP4 listener is cleared only once success is reported.
     */
    private fun reportRecordResult() {
        if(cameraInfo.isSupportFakeCamera || cameraInfo.isSupportSplitBinocular){
            if(secondaryPath.isNotEmpty()){
                callback?.onRecordSuccess(secondaryPath)
                playFun.getPlayerController()?.setOnMp4ReorderListener(null)
            }
        } else{
            if(secondaryPath.isNotEmpty() && primaryPath.isNotEmpty()){
                callback?.onRecordSuccess(secondaryPath,primaryPath)
                playFun.getPlayerController()?.setOnMp4ReorderListener(null)
            }
        }
    }

    /**
     * Returns the free space on the filesystem holding path, in whole megabytes. For example,
     * 25600 available blocks of 4096 bytes give 104857600 / 1024 / 1024 = 100, which just meets
     * the threshold.
     */
    private fun availableSpaceMb(path: String): Long {
        val index = path.indexOf("/", 0)
        val substring = path.substring(0, index)
        if (path.isEmpty()) return 0
        val stat = StatFs(path)
        val blockSize = stat.blockSize.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        return (availableBlocks * blockSize / 1024 / 1024)
    }

    private fun handleRecordResult(isPrimary: Boolean, type: Int, progress: Int, mp4Path: String, path: String) {
        CLLog.d("RecordImpl", "record result,type = $type,progress = $progress,path = $mp4Path")
        // Type 1 is handled as progress, type 2 as a finished file, and any other type as a
        // failure.
        when (type) {
            1 -> {
                // Progress that arrives after stopRecord has cleared recording is ignored.
                if (recording) {
                    val freeSpace = availableSpaceMb(path)
                    if (freeSpace < MIN_STORAGE_SIZE) {
                        stopRecord()
                    } else {
                        maxProgress = max(maxProgress, progress)
                        callback?.onRecordProgress(maxProgress)
                    }
                }
            }

            2 -> {
                callback?.hideRecordView()
                // A finish with zero progress is reported as too short instead of as a success.
                if (progress != 0) {
                    if (playFun.getPlayerController()?.channelType == ChannelType.ALL) {
                        if (isPrimary) primaryPath = mp4Path else secondaryPath = mp4Path
                        reportRecordResult()
                    } else {
                        callback?.onRecordSuccess(mp4Path)
                        playFun.getPlayerController()?.setOnMp4ReorderListener(null)
                    }
                } else {
                    callback?.onRecordError(- 0x2716,"record to short")
                    playFun.getPlayerController()?.setOnMp4ReorderListener(null)
                }
                // Cleared on every finish, including the first of two in all-channel mode. The
                // second finish is still handled, because this branch does not check recording.
                recording = false
            }

            else -> {
                // Only an active recording produces this error. stopRecord runs first so the
                // player stops and the listeners are removed.
                if (recording) {
                    stopRecord()
                    callback?.onRecordError(- 0x2715,"unknown reason")
                    playFun.getPlayerController()?.setOnMp4ReorderListener(null)
                }
            }
        }
    }

    protected fun getSrcId(): String = srcId

    override fun destroy() {
        stopRecord()
        playFun.removeAttributeChangeListener(attributeListener)
    }

    override fun isRecording(): Boolean = recording

    override fun startRecord(path: String, capW: Int, capH: Int) {
         // The record view is shown first and hidden again on either failure path.
         callback?.showRecordView()
        // 1.判断存储空间是否小于100m，是则不开始录制
        if (path.isEmpty() || availableSpaceMb(path) < MIN_STORAGE_SIZE) {
            CLLog.d("RecordImpl","record error,storage space less 100 mb")
            callback?.onRecordError(- 0x2712,"storage space less 100 mb")
            callback?.hideRecordView()
        }
        // 2.判断播放相关
        else if (playFun.isRender()) {
            primaryPath = ""
            secondaryPath = ""
            maxProgress = 0
            val playerController = playFun.getPlayerController()
            // Unregistering the previous listener before adding a new one keeps a single device
            // delegate per recorder across repeated starts.
            ComponentProvider.getDeviceManager().removeDelegate(srcId, deviceListener)
            deviceListener = DeviceListener()
            ComponentProvider.getDeviceManager().addDelegate(srcId, deviceListener)
            playFun.addVideoStatusChangeListener(videoStatusListener)
            // Each start installs a new listener that captures this path, which handleRecordResult
            // uses for its free-space checks.
            playerController?.setOnMp4ReorderListener { isPrimary, type, progress, mp4Path ->
                handleRecordResult(isPrimary,type,progress,mp4Path,path)
            }
            CLLog.d("RecordImpl","record start, path = $path")
            playerController?.startRecord(path, false, false, capW, capH)
            recording = true
        } else {
            CLLog.d("RecordImpl", "record error,play is not render")
            callback?.onRecordError(- 0x2711,"play is not render")
            callback?.hideRecordView()
        }
    }

    /**
     * Can be called repeatedly. Listeners are removed and the view hidden every time, but the
     * player is told to stop only while recording is true. The MP4 listener stays in place, so a
     * later finish event still reaches handleRecordResult.
     */
    override fun stopRecord() {
        ComponentProvider.getDeviceManager().removeDelegate(srcId,deviceListener)
        playFun.removeVideoStatusChangeListener(videoStatusListener)
        callback?.hideRecordView()
        if(recording){
            playFun.getPlayerController()?.stopRecord()
            recording = false
        }
        CLLog.d("RecordImpl", "record stop")
    }

    /**
     * Stops recording when the device goes offline, is removed, sleeps or is turned off.
     */
    inner class DeviceListener : VIoTDeviceManager.DeviceChangeListener {
        override fun isNeedNotifyDeviceInsert(): Boolean = false

        override fun onDeviceStatusChanged(status: VIoTDeviceChangedStatus, any: Any?) {
            if (status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOffline
                || status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRemove
                ||  status  == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusSleep
                || status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOff) {
                // A remove event whose payload is a String naming a different source, compared
                // ignoring case, is ignored. A remove event without a String payload still stops
                // recording.
                if(status == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRemove
                    && any is String && !getSrcId().equals(any,true)) return
                stopRecord()
            }
        }
    }
    inner class VideoStatusListener : com.vi.nhe.mediaplay.play.VideoStatusListener {
        /**
         * The error, complete, idle and destroy playback states end the recording, and other
         * states leave it running.
         */
        override fun onVideoStatusChange(status: PlayState, any: Int) {
            when (status) {
                PlayState.PLAY_STATE_ERROR,
                PlayState.PLAY_STATE_COMPLETE,
                PlayState.PLAY_STATE_IDLE,
                PlayState.PLAY_STATE_DESTROY -> stopRecord()
                else -> {}
            }
        }
    }

    inner class AttributeListener: PlayStateListener {
        /**
         * Losing rendering disables recording in the UI and stops any recording in progress;
         * regaining rendering only enables it again.
         */
        override fun notifyRenderChange(isRending: Boolean) {
            callback?.changeRecordEnable(isRending)
            if(!isRending) stopRecord()
        }

        override fun notifyOnlineChange(isOnline: Boolean) {
        }

        override fun notifyLiveChange(isLive: Boolean) {
        }

        override fun notifyCameraInfoChange(cameraInfo: CameraInfo) {
        }

    }
}
