/*
 * Wraps a CLXPlayerController so that it can be driven through ItemController, and sends most
 * playback, seek, volume, snapshot and status calls straight to that controller. Calls that have
 * no match on the controller return fixed values: an empty play mode, a zero scale ratio or
 * option, and false for rotation. Recording is handled in this class. prepareForRecord creates and
 * initialises a single Mp4Recorder on first use, setOnMp4ReorderListener stores a translated
 * callback, and startRecord and stopRecord then use both. prepareForRecord therefore has to run
 * before startRecord can reach a recorder, and the listener has to be set beforehand, because
 * startRecord passes whatever recordListener holds at that moment.
 */
package com.vi.nhe.player.privarex

import android.graphics.Bitmap
import android.graphics.PointF
import com.pelderex.MediaPlayer.CMMFMediaPlayer
import com.v2.allarex.fullrelay.Mp4Recorder
import com.v2.allarex.player.CLXPlayerController
import com.v2.allarex.player.CLXPlayerDelegate
import com.v2.allarex.player.CLXPlayerInterface
import com.v2.nhe.model.CameraInfo
import com.v2.nhe.player.CLXPlayerParam
import com.vi.nhe.mediaplay.play.PlayConfig
import com.vi.nhe.mediaplay.play.PlayerParamAdapter
import com.vi.nhe.player.base.ChannelType
import com.vi.nhe.player.base.DecodeType
import com.vi.nhe.player.base.ItemController
import com.vi.nhe.player.base.Player
import com.vi.nhe.player.base.PlayerStateDelegate
import com.vi.nhe.player.base.PlayerType

/**
 * Closeli播放控制器适配器，将CLXPlayerController适配为ItemController
 */
class PrivarexPlayerControllerAdapter(
    private val cameraInfo: CameraInfo?,
    private val mPlayerController: CLXPlayerController
    
) : ItemController {
    
    // Privarex SDK 的 MP4 录制器
    private var recorder: Mp4Recorder? = null
    /**
     * setOnMp4ReorderListener sets or clears this field, and it is read only when startRecord
     * hands it to the recorder.
     */
    private var recordListener: Mp4Recorder.RecordCallback? = null
    
    /**
     * Returns the wrapped CLXPlayerController as an untyped value, so callers must cast it before
     * they can use it.
     */
    override fun getController(): Any? {
        return mPlayerController
    }
    
    override fun seek(position: Int) {
        mPlayerController.seek(position)
    }
    
    /**
     * SD-card seeks pass only position and timeList. Other seeks also pass the region, with the two
     * trailing arguments null.
     */
    override fun seek(position: Int, timeList: LongArray?, region: String?, isSdCard: Boolean) {
        if (isSdCard) {
            mPlayerController.seek(position, timeList)
        } else {
            mPlayerController.seek(position, timeList, region, null, null)
        }
    }
    
    override fun preparePlayer(url: String?) {
        mPlayerController.preparePlayer(url)
    }
    
    /**
     * region and timeList go to the controller's four-argument prepare, with the last two
     * arguments passed as null.
     */
    override fun preparePlayer(
        region: String?,
        isSdCard: Boolean,
        timeList: LongArray?,
        decodeType: DecodeType
    ) {
        // isSdCard and decodeType are not used, so SD-card and cloud playback prepare the same way.
        mPlayerController.preparePlayer(region, timeList, null, null)
    }
    
    /**
     * playConfig is ignored, so this prepares exactly like the no-argument preparePlayer.
     */
    override fun preparePlayer(playConfig: PlayConfig) {
        mPlayerController.preparePlayer()
    }
    
    /**
     * decodeType and playConfig are not used, so this behaves like the four-argument seek.
     */
    override fun seek(position: Int, timeList: LongArray?, region: String?, isSdCard: Boolean, decodeType: DecodeType, playConfig: PlayConfig) {
        if (isSdCard) {
            mPlayerController.seek(position, timeList)
        } else {
            mPlayerController.seek(position, timeList, region, null, null)
        }
    }
    
    /**
     * isSdCard, decodeType and playConfig are not used.
     */
    override fun preparePlayer(region: String?, isSdCard: Boolean, timeList: LongArray?, decodeType: DecodeType, playConfig: PlayConfig) {
        mPlayerController.preparePlayer(region, timeList, null, null)
    }
    
    override fun preparePlayer() {
        mPlayerController.preparePlayer()
    }
    
    override fun releasePlayer() {
        mPlayerController.releasePlayer()
    }
    
    override fun pause() {
        mPlayerController.pause()
    }
    
    override fun start() {
        mPlayerController.start()
    }
    
    override fun setVolume(volume: Float) {
        mPlayerController.volume = volume
    }
    
    override fun getVolume(): Float {
        return mPlayerController.getVolume()
    }
    
    override fun snapshot(withSubtitle: Boolean): Bitmap? {
        // withSubtitle is ignored, and the bitmap comes from captureFrame alone.
        return mPlayerController.captureFrame()
    }
    
    override fun getCurrentTime(): Long {
        return mPlayerController.getCurrentTime()
    }
    
    /**
     * getCurrentTime, getCurrentTimeNew and getCurrentRelativeTime all return the same controller
     * value.
     */
    override fun getCurrentTimeNew(): Long {
        return mPlayerController.getCurrentTime()
    }
    
    override fun getDuration(): Int {
        return mPlayerController.duration
    }
    
    override fun getCurrentRelativeTime(): Long? {
        return mPlayerController.getCurrentTime()
    }
    
    override fun getPlayMode(): String {
        // Always an empty string, because no play mode is read from the controller.
        return ""
    }
    
    override fun setDistortionParam(distortionParams: String?) {
        mPlayerController.setDistortionParam(distortionParams)
    }
    
    override fun setPlayerStateDelegate(delegate: PlayerStateDelegate?) {
        // Each call builds a new wrapper. If delegate is null, the wrapper is still installed and
        // its safe calls drop every event.
        val privarexDelegate = object : CLXPlayerDelegate {
            override fun onPlayStateChanged(event: Int, info: Int) {
                delegate?.onPlayStateChanged(event, info)
            }
            
            override fun onPlayerDataCollection(
                mp: CMMFMediaPlayer,
                deviceName: String?,
                jsonInfo: String?
            ) {
                // The media player argument is dropped, and only the device name and JSON info
                // reach the delegate.
                delegate?.onPlayerDataCollection(deviceName, jsonInfo)
            }
            
            override fun onPlayerVideoSize(
                playerController: CLXPlayerInterface,
                width: Int,
                height: Int
            ) {
                // The controller argument is dropped, and only the width and height are passed on.
                delegate?.onPlayerVideoSize(width, height)
            }
            
            override fun onPlayMessage(event: Int, code: Int) {
                delegate?.onPlayMessage(event, code)
            }
        }
        mPlayerController.setPlayerStateDelegate(privarexDelegate)
    }
    
    override fun getPlayerParam(): PlayConfig {
        // Returns a new default CLXPlayerParam wrapped in PlayerParamAdapter on every call, and
        // nothing is read from mPlayerController.
        return PlayerParamAdapter(CLXPlayerParam())
    }
    
    override fun setPlayRetryTime(retryTime: Int): Boolean {
        return mPlayerController.setPlayRetryTime(retryTime)
    }
    
    override fun setVideoRotation(rotation: Int): Boolean {
        // Privarex 没有直接设置旋转的方法，返回false表示不支持
        return false
    }
    
    override fun switchVCODEC() {
        mPlayerController.switchVCODEC()
    }
    
    override fun setScaleRation(ratio: Float) {
        mPlayerController.setScaleRation(ratio)
    }
    
    override fun getScaleRation(): Long {
        // Always 0, whatever value setScaleRation was given.
        return 0L
    }
    
    override fun getPlayStatus(): Int {
        return mPlayerController.getPlayStatus()
    }
    
    override fun isHardWareMode(): Boolean {
        return mPlayerController.isHardWareMode()
    }
    
    override fun isPlaySdCard(): Boolean {
        // True only when cameraInfo exists and its playRecordMode equals 2, so a null cameraInfo
        // gives false.
        return cameraInfo?.playRecordMode == 2
    }
    
    override fun getChannelType(): ChannelType {
        // The channel type and player type are fixed: MAIN_ONLY and TYPE_NORMAL for every
        // instance.
        return ChannelType.MAIN_ONLY
    }
    
    override fun getPlayerType(): PlayerType {
        return PlayerType.TYPE_NORMAL
    }
    
    override fun setPlaybackSpeed(speed: Double): Boolean {
        return mPlayerController.setPlaybackSpeed(speed)
    }
    
    override fun getAudioOutputPointer(): Long {
        return mPlayerController.audioOutputPointer
    }
    
    override fun enableStatisticInfo(enable: Boolean) {
        mPlayerController.enableStatisticInfo(enable)
    }
    
    override fun getBitrate(): Long {
        // The controller's download bitrate is widened to Long. getPlayFPS below widens the frame
        // rate the same way.
        return mPlayerController.downloadBitrate.toLong()
    }
    
    override fun getPlayFPS(): Long {
        return mPlayerController.getPlayFPS().toLong()
    }
    
    override fun setVideoLogo(logoPath: String?, posAndSize: FloatArray?) {
        // Privarex 没有直接设置Logo的方法
    }
    
    override fun setMaxScale(maxScale: Float): Boolean {
        return mPlayerController.setMaxScale(maxScale)
    }
    
    override fun getVideoHeight(): Int {
        return mPlayerController.videoHeight
    }
    
    override fun getVideoWidth(): Int {
        return mPlayerController.videoWidth
    }
    
    override fun getAspectRatio(aspectRatio: IntArray?) {
        mPlayerController.getAspectRatio(aspectRatio)
    }
    
    override fun setEnableDrawPts(enable: Boolean) {
        // Privarex 没有直接设置绘制PTS的方法
    }
    
    override fun resetSurfaceView() {
        mPlayerController.resetSurfaceView()
    }
    
    override fun getOption(option: Int): Long {
        // Returns 0 for any option value.
        return 0L
    }
    
    override fun enablePreciseRequest() {
        // Privarex 没有直接设置精确请求的方法
    }
    
    override fun processPlayerViewMotionMove(
        isMainPlayer: Boolean,
        downX: Float,
        downY: Float,
        x: Float,
        y: Float
    ) {
        // Defers to the ItemController default implementation. processFakeMediaChanged and
        // snapshotMulti below do the same.
        super.processPlayerViewMotionMove(isMainPlayer, downX, downY, x, y)
    }
    
    override fun processFakeMediaChanged() {
        super.processFakeMediaChanged()
    }
    
    override fun viewTouchEvent(action: Int, pointStart: PointF, pointEnd: PointF) {
        // Privarex 没有直接处理触摸事件的方法
    }
    
    override fun snapshotMulti(applyFisheyeIdx: Boolean): List<Bitmap?>? {
        return super.snapshotMulti(applyFisheyeIdx)
    }
    
    override fun startRecord(
        path: String?,
        enableAudio: Boolean,
        enableVideo: Boolean,
        audioCodec: Int,
        videoCodec: Int
    ): Boolean {
        // 使用 Mp4Recorder 进行录制
        // 这里返回 true 表示开始录制的操作已被接受
        recorder?.startRecord(recordListener)
        // Returns true in every case, including when recorder is still null and the call above was
        // skipped. path, the enable flags and the codecs are not passed here; the save path and
        // codecs reach the recorder only through prepareForRecord.
        return true
    }
    
    override fun stopRecord(): Boolean {
        // 使用 Mp4Recorder 停止录制
        val path = recorder?.stopRecord()
        // True only when a recorder exists and stopRecord returns a non-empty path. A null
        // recorder, a null path or an empty path all give false.
        return path != null && path.isNotEmpty()
    }
    
    override fun setOnMp4ReorderListener(recordCallback: Player.RecordCallback?) {
        // A null callback clears recordListener, so a later startRecord passes null to the
        // recorder.
        if (recordCallback == null) {
            recordListener = null
            return
        }
        // 将 Player.RecordCallback 适配到 Mp4Recorder.RecordCallback
        recordListener = object : Mp4Recorder.RecordCallback {
            // The Long is narrowed to Int before it is multiplied, so a time of 5 is reported as
            // 5000. The first argument is always false and the message is always empty.
            override fun onRecordTime(time: Long) {
                // 时间回调：回调码为 1，录制时间乘以 1000 后回传
                recordCallback.onRecordCallback(false, 1, time.toInt() * 1000, "")
            }
            
            override fun onRecordStop(succ: Boolean, path: String?, rec: Boolean) {
                // 停止回调：回调码为停止码（2=成功，-1=失败），path 为路径
                val retCode = if (succ) 2 else -1
                // The third argument is 100 for both outcomes, a null path becomes an empty
                // string, and the rec flag is not passed on.
                recordCallback.onRecordCallback(false, retCode, 100, path ?: "")
            }
        }
    }
    
    override fun prepareForRecord(audioCodec: Int, videoCodec: String?, savePath: String): Long {
        // Privarex SDK 的 MP4 Recorder 初始化
        if (recorder == null) {
            // The recorder is created and initialised only on the first call. Later calls reuse
            // it, so init runs once for each adapter.
            recorder = Mp4Recorder()
            recorder?.init()
        }
        
        // A non-null videoCodec selects the three-argument prepare, and null selects the overload
        // without a codec. PrivarexPlayerView hands the returned Long to RecordCallbackProxy as
        // the recording handle.
        return if (videoCodec != null) {
            recorder?.prepareForRecord(audioCodec, videoCodec, savePath) ?: 0L
        } else {
            recorder?.prepareForRecord(audioCodec, savePath) ?: 0L
        }
    }
}
