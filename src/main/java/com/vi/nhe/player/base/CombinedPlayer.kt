/*
 * Presents two optional ItemControllers, a main and a second player, as one Player. Most commands
 * go to both, main first. Most getters return the main player's value, then the second's, then a
 * fixed default. The camera flags in cameraInfo pick special paths: fake-camera and
 * split-binocular cameras record and snapshot through the main player only, and binocular or
 * split-binocular cameras restart both players instead of seeking them. Each path that prepares
 * the second player also sets its volume through adjustVolume, so its audio follows the current
 * layout of playerView.
 */
package com.vi.nhe.player.base

import android.graphics.Bitmap
import android.graphics.PointF
import android.view.MotionEvent
import com.bradevio.allarex.model.CameraModel
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.CameraInfo
import com.v2.nhe.player.CLXPlayerParam
import com.vi.nhe.mediaplay.play.PlayConfig
import com.vi.nhe.mediaplay.play.PlayerParamAdapter
import screen.FakeCameraHelper

class CombinedPlayer : Player {

    /**
     * The camera flags are read again on every call, not cached, so they decide between the dual
     * path and the main-only path each time.
     */
    private val cameraInfo: CameraInfo

    /**
     * Supplies the layout used by adjustVolume and the child views used for touch offsets and for
     * centering the fake-camera view.
     */
    private val playerView: BaseMultiPlayerView<*>

    /**
     * Either player may be null. When the main player is present, it is the one whose values the
     * merged getters and getController return.
     */
    private val mainPlayer: ItemController?

    private val secondPlayer: ItemController?

    private var preparing: Boolean

    /**
     * With both players null this still reports MAIN_ONLY rather than a distinct value.
     */
    override fun getChannelType(): ChannelType = if (mainPlayer != null && secondPlayer != null) ChannelType.ALL
        else if (mainPlayer != null) ChannelType.MAIN_ONLY
        else if (secondPlayer != null) ChannelType.SECOND_ONLY
        else ChannelType.MAIN_ONLY

    /**
     * The elvis chain also falls through to the second player when the main player exists but
     * yields null.
     */
    override fun getPlayerType(): PlayerType? = mainPlayer?.playerType ?: secondPlayer?.playerType

    /**
     * Falls back to the second player. The two time getters below do not, because they go through
     * getController.
     */
    override fun getCurrentRelativeTime(): Long? = mainPlayer?.currentRelativeTime ?: secondPlayer?.currentRelativeTime

    /**
     * If the main player exists but yields null, the result is 0 and the second player is not
     * consulted.
     */
    override fun getCurrentTime(): Long = getController()?.currentTime ?: 0L

    override fun getCurrentTimeNew(): Long = getController()?.currentTimeNew ?: 0L

    override fun getAudioOutputPointer(): Long {
            // Both players are queried, but the second value is used only when the first is null.
            // The getters below follow the same pattern with their own defaults.
            val main = mainPlayer?.audioOutputPointer
            val second = secondPlayer?.audioOutputPointer
            return main ?: second ?: 0L
        }

    override fun getDuration(): Int {
            val main = mainPlayer?.duration
            val second = secondPlayer?.duration
            return main ?: second ?: 0
        }

    override fun getPlayStatus(): Int {
            val main = mainPlayer?.playStatus
            val second = secondPlayer?.playStatus
            return main ?: second ?: 0
        }

    override fun getPlayMode(): String {
            val main = mainPlayer?.playMode
            val second = secondPlayer?.playMode
            return main ?: second ?: ""
        }

    /**
     * When neither player answers, each call builds a new PlayerParamAdapter around a fresh
     * CLXPlayerParam.
     */
    override fun getPlayerParam(): PlayConfig = mainPlayer?.playerParam ?: secondPlayer?.playerParam ?: PlayerParamAdapter(CLXPlayerParam())

    override fun getVideoWidth(): Int {
            val main = mainPlayer?.videoWidth
            val second = secondPlayer?.videoWidth
            return main ?: second ?: 0
        }

    override fun getVideoHeight(): Int {
            val main = mainPlayer?.videoHeight
            val second = secondPlayer?.videoHeight
            return main ?: second ?: 0
        }

    override fun getPlayFPS(): Long {
            val main = mainPlayer?.playFPS
            val second = secondPlayer?.playFPS
            return main ?: second ?: 0L
        }

    override fun getBitrate(): Long {
            val main = mainPlayer?.bitrate
            val second = secondPlayer?.bitrate
            return main ?: second ?: 0L
        }

    override fun getScaleRation(): Long {
            val main = mainPlayer?.scaleRation
            val second = secondPlayer?.scaleRation
            return main ?: second ?: 0L
        }

    override fun getVolume(): Float {
            val main = mainPlayer?.volume
            val second = secondPlayer?.volume
            return main ?: second ?: 0f
        }

    /**
     * The preparing flag starts false. The players are kept as given and never replaced
     * afterwards.
     */
    constructor(
        cameraInfo: CameraInfo,
        playerView: BaseMultiPlayerView<*>,
        main: ItemController?,
        second: ItemController?
    ) {
        this.cameraInfo = cameraInfo
        this.playerView = playerView
        this.mainPlayer = main
        this.secondPlayer = second
        this.preparing = false
    }

    /**
     * Returns the main player whenever it exists, otherwise the second, and may return null.
     */
    private fun getController(): ItemController? {
        if (mainPlayer != null) return mainPlayer
        return secondPlayer
    }

    /**
     * Both players receive the same delegate, so it gets state callbacks from both.
     */
    override fun setPlayerStateDelegate(delegate: PlayerStateDelegate?) {
        mainPlayer?.setPlayerStateDelegate(delegate)
        secondPlayer?.setPlayerStateDelegate(delegate)
    }

    override fun setEnableDrawPts(enable: Boolean) {
        mainPlayer?.setEnableDrawPts(enable)
        secondPlayer?.setEnableDrawPts(enable)
    }

    /**
     * In fake-camera or split-binocular mode only the main player records, so the second player
     * gets no listener. Otherwise the second player's results are routed through dispatchRecord,
     * which drops them when recordCallback is null.
     */
    override fun setOnMp4ReorderListener(recordCallback: Player.RecordCallback?) {
        if (cameraInfo.isSupportFakeCamera || cameraInfo.isSupportSplitBinocular) {
            mainPlayer?.setOnMp4ReorderListener(recordCallback)
            return
        }
        mainPlayer?.setOnMp4ReorderListener(recordCallback)
        secondPlayer?.setOnMp4ReorderListener { success, duration, width, path ->
            dispatchRecord(recordCallback, success, duration, width, path)
        }
    }

    override fun isPlaySdCard(): Boolean {
        val main = mainPlayer?.isPlaySdCard()
        val second = secondPlayer?.isPlaySdCard()
        return main ?: second ?: false
    }

    /**
     * Both players get the retry time. The result is the main player's answer when it has one.
     */
    override fun setPlayRetryTime(retryTime: Int): Boolean {
        val main = mainPlayer?.setPlayRetryTime(retryTime)
        val second = secondPlayer?.setPlayRetryTime(retryTime)
        return main ?: second ?: false
    }

    /**
     * Resets preparing to false. The second player's volume is applied after it is prepared,
     * giving 1.0 or 0 depending on the layout.
     */
    override fun preparePlayer() {
        preparing = false
        mainPlayer?.preparePlayer()
        secondPlayer?.preparePlayer()
        secondPlayer?.setVolume(adjustVolume(1.0f))
    }

    /**
     * This overload changes neither preparing nor the second player's volume.
     */
    override fun preparePlayer(url: String?) {
        mainPlayer?.preparePlayer(url)
        secondPlayer?.preparePlayer(url)
    }

    override fun preparePlayer(playConfig: PlayConfig?) {
        preparing = false
        mainPlayer?.preparePlayer(playConfig)
        secondPlayer?.preparePlayer(playConfig)
        secondPlayer?.setVolume(adjustVolume(1.0f))
    }

    /**
     * This overload leaves preparing at whatever value it already had.
     */
    override fun preparePlayer(region: String?, isSdCard: Boolean, timeList: LongArray?, decodeType: DecodeType?) {
        mainPlayer?.preparePlayer(region, isSdCard, timeList, decodeType)
        secondPlayer?.preparePlayer(region, isSdCard, timeList, decodeType)
        secondPlayer?.setVolume(adjustVolume(1.0f))
    }

    override fun preparePlayer(
        region: String?,
        isSdCard: Boolean,
        timeList: LongArray?,
        decodeType: DecodeType?,
        playConfig: PlayConfig?
    ) {
        // Of the preparePlayer overloads, only this one sets preparing to true.
        preparing = true
        mainPlayer?.preparePlayer(region, isSdCard, timeList, decodeType, playConfig)
        secondPlayer?.preparePlayer(region, isSdCard, timeList, decodeType, playConfig)
        secondPlayer?.setVolume(adjustVolume(1.0f))
    }

    override fun start() {
        mainPlayer?.start()
        secondPlayer?.start()
    }

    override fun pause() {
        mainPlayer?.pause()
        secondPlayer?.pause()
    }

    override fun seek(position: Int) {
        mainPlayer?.seek(position)
        secondPlayer?.seek(position)
    }

    override fun seek(position: Int, timeList: LongArray?, region: String?, isSdCard: Boolean) {
        // A non-null timeList must hold at least two elements. Here preparing becomes true only
        // when timeList[1] is non-zero.
        val prepare = timeList != null && timeList[1] != 0L
        // Binocular cameras are restarted instead of seeking each player
        if (cameraInfo.getCameraType() === CameraModel.CameraType.BINOCULAR_IPC || cameraInfo.isSupportSplitBinocular()) {
            // In this branch position is ignored. The position comes from timeList, passed to
            // preparePlayer with isSdCard and region. Both players are released before either is
            // prepared again.
            mainPlayer?.releasePlayer()
            secondPlayer?.releasePlayer()
            // The decodeType passed here is null, and each player is started right after it is
            // prepared, main first.
            mainPlayer?.preparePlayer(region, isSdCard, timeList, null)
            mainPlayer?.start()
            secondPlayer?.preparePlayer(region, isSdCard, timeList, null)
            secondPlayer?.setVolume(adjustVolume(1.0f))
            secondPlayer?.start()
        } else {
            // Non-binocular cameras seek each player in place with identical arguments.
            mainPlayer?.seek(position, timeList, region, isSdCard)
            secondPlayer?.seek(position, timeList, region, isSdCard)
        }
        // This is set after either branch. For example, timeList [5000, 6000] leaves preparing
        // true, while [5000, 0] or null leaves it false.
        preparing = prepare
    }

    override fun seek(
        position: Int,
        timeList: LongArray?,
        region: String?,
        isSdCard: Boolean,
        decodeType: DecodeType?,
        playConfig: PlayConfig?
    ) {
        // Same precondition as the other seek: timeList, when non-null, needs an element at index
        // 1.
        val prepare = timeList != null && timeList[1] != 0L
        // Same restart path as the shorter seek, except that decodeType and playConfig are passed
        // on to preparePlayer.
        if (cameraInfo.getCameraType() === CameraModel.CameraType.BINOCULAR_IPC || cameraInfo.isSupportSplitBinocular()) {
            mainPlayer?.releasePlayer()
            secondPlayer?.releasePlayer()
            mainPlayer?.preparePlayer(region, isSdCard, timeList, decodeType, playConfig)
            mainPlayer?.start()
            secondPlayer?.preparePlayer(region, isSdCard, timeList, decodeType, playConfig)
            secondPlayer?.setVolume(adjustVolume(1.0f))
            secondPlayer?.start()
        } else {
            mainPlayer?.seek(position, timeList, region, isSdCard, decodeType, playConfig)
            secondPlayer?.seek(position, timeList, region, isSdCard, decodeType, playConfig)
        }
        preparing = prepare
    }

    override fun processPlayerViewMotionMove(isMainPlayer: Boolean, downFingerX: Float, downFingerY: Float, x: Float, y: Float) {
        // Touch coordinates are taken relative to the main player view in both cases
        if (isMainPlayer) {
            // Without a main view the move is dropped silently.
            val view = playerView.mMainPlayerView?.view ?: return
            val startX = downFingerX - view.left
            val startY = downFingerY - view.top
            val adjustedX = x - view.left
            val adjustedY = y - view.top
            CLLog.d(
                "FakePlayerHelper",
                String.format(
                    "startX:%s,startY:%s   x:%s,y:%s",
                    startX.toString(),
                    startY.toString(),
                    adjustedX.toString(),
                    adjustedY.toString()
                )
            )
            // A move is forwarded only when all four offsets are strictly positive. For example,
            // with view.left = 100 and downFingerX = 150, startX is 50, but a touch exactly on the
            // left edge gives 0 and is ignored.
            if (startX > 0 && startY > 0 && adjustedX > 0 && adjustedY > 0) {
                mainPlayer?.viewTouchEvent(
                    MotionEvent.ACTION_MOVE,
                    PointF(startX, startY),
                    PointF(adjustedX, adjustedY)
                )
            }
            return
        }
        val view = playerView.mMainPlayerView?.view ?: return
        val startX = downFingerX - view.left
        val startY = downFingerY - view.top
        val adjustedX = x - view.left
        val adjustedY = y - view.top
        CLLog.d(
            "FakePlayerHelper",
            String.format(
                "startX:%s,startY:%s   x:%s,y:%s",
                startX.toString(),
                startY.toString(),
                adjustedX.toString(),
                adjustedY.toString()
            )
        )
        if (startX > 0 && startY > 0 && adjustedX > 0 && adjustedY > 0) {
            // Here the current point is passed first and the down point second, the reverse of the
            // main-player branch.
            secondPlayer?.viewTouchEvent(
                MotionEvent.ACTION_MOVE,
                PointF(adjustedX, adjustedY),
                PointF(startX, startY)
            )
        }
    }

    /**
     * The same ratio goes to both players. No per-player adjustment is made.
     */
    override fun setScaleRation(ratio: Float) {
        mainPlayer?.setScaleRation(ratio)
        secondPlayer?.setScaleRation(ratio)
    }

    override fun setDistortionParam(distortionParams: String?) {
        mainPlayer?.setDistortionParam(distortionParams)
        secondPlayer?.setDistortionParam(distortionParams)
    }

    /**
     * Both players are asked, and the main player's value wins when it is non-null.
     */
    override fun getOption(option: Int): Long {
        val main = mainPlayer?.getOption(option)
        val second = secondPlayer?.getOption(option)
        return main ?: second ?: 0L
    }

    /**
     * Both players receive the same array, and the second player's call runs after the main one's.
     */
    override fun getAspectRatio(aspectRatio: IntArray?) {
        mainPlayer?.getAspectRatio(aspectRatio)
        secondPlayer?.getAspectRatio(aspectRatio)
    }

    /**
     * Acts only for fake-camera devices. It returns quietly if the secondary view or its Android
     * view is missing.
     */
    override fun processFakeMediaChanged() {
        if (cameraInfo.isSupportFakeCamera) {
            val mCastPlayerView = playerView.mSecondaryPlayerView ?: return
            val mCastView = mCastPlayerView.view ?: return
            // The center is in the view's own coordinates and uses integer division, so a width of
            // 721 gives centerX 360.
            val centerX = (mCastView.right - mCastView.left) / 2
            val centerY = (mCastView.bottom - mCastView.top) / 2
            // The second player's controller may be null here when there is no second player.
            FakeCameraHelper.fakeCameraShow(
                secondPlayer?.controller,
                centerX.toFloat(),
                centerY.toFloat()
            )
        }
    }

    /**
     * Both players get the speed, but the returned flag reflects the main player when it answers.
     */
    override fun setPlaybackSpeed(speed: Double): Boolean {
        val main = mainPlayer?.setPlaybackSpeed(speed)
        val second = secondPlayer?.setPlaybackSpeed(speed)
        return main ?: second ?: false
    }

    override fun setMaxScale(maxScale: Float): Boolean {
        val main = mainPlayer?.setMaxScale(maxScale)
        val second = secondPlayer?.setMaxScale(maxScale)
        return main ?: second ?: false
    }

    /**
     * Forwarded to both players without any camera-type check.
     */
    override fun enablePreciseRequest() {
        mainPlayer?.enablePreciseRequest()
        secondPlayer?.enablePreciseRequest()
    }

    override fun setVideoLogo(logoPath: String?, posAndSize: FloatArray?) {
        mainPlayer?.setVideoLogo(logoPath, posAndSize)
        secondPlayer?.setVideoLogo(logoPath, posAndSize)
    }

    /**
     * Releases both players, main first. The preparing flag is left unchanged.
     */
    override fun releasePlayer() {
        mainPlayer?.releasePlayer()
        secondPlayer?.releasePlayer()
    }

    override fun resetSurfaceView() {
        mainPlayer?.resetSurfaceView()
        secondPlayer?.resetSurfaceView()
    }

    /**
     * Unlike the other Boolean getters, this defaults to true when neither player answers.
     */
    override fun isHardWareMode(): Boolean {
        val main = mainPlayer?.isHardWareMode()
        val second = secondPlayer?.isHardWareMode()
        return main ?: second ?: true
    }

    override fun switchVCODEC() {
        mainPlayer?.switchVCODEC()
        secondPlayer?.switchVCODEC()
    }

    override fun enableStatisticInfo(enable: Boolean) {
        mainPlayer?.enableStatisticInfo(enable)
        secondPlayer?.enableStatisticInfo(enable)
    }

    override fun setVideoRotation(rotation: Int): Boolean {
        val main = mainPlayer?.setVideoRotation(rotation)
        val second = secondPlayer?.setVideoRotation(rotation)
        return main ?: second ?: false
    }

    /**
     * The main player gets the volume as given. The second player's value is filtered through
     * adjustVolume.
     */
    override fun setVolume(volume: Float) {
        mainPlayer?.setVolume(volume)
        secondPlayer?.setVolume(adjustVolume(volume))
    }

    /**
     * Returns null in every case. Frames are produced by snapshotMulti.
     */
    override fun snapshot(rotate: Boolean): Bitmap? {
        return null
    }

    /**
     * The list holds the main frame first. Absent players and null bitmaps are skipped, so it has
     * zero, one or two entries.
     */
    override fun snapshotMulti(rotate: Boolean): List<Bitmap> {
        val mainBitmap: Bitmap?
        val secondBitmap: Bitmap?
        val list: MutableList<Bitmap> = mutableListOf()
        // In fake-camera or split-binocular mode the second player is not asked for a frame at
        // all.
        if (cameraInfo.isSupportFakeCamera || cameraInfo.isSupportSplitBinocular) {
            mainBitmap = mainPlayer?.snapshot(rotate)
            secondBitmap = null
        } else {
            mainBitmap = mainPlayer?.snapshot(rotate)
            secondBitmap = secondPlayer?.snapshot(rotate)
        }
        if (mainBitmap != null) {
            list.add(mainBitmap)
        }
        if (secondBitmap != null) {
            list.add(secondBitmap)
        }
        return list
    }

    /**
     * In dual mode both players start recording with the same path and limits. The result is the
     * main player's answer when present, so a failure from the second player is not reported then.
     * A missing answer counts as false.
     */
    override fun startRecord(path: String?, needCut: Boolean, isSnapShot: Boolean, durationSecond: Int, limitSize: Int): Boolean {
        val result = if (cameraInfo.isSupportFakeCamera || cameraInfo.isSupportSplitBinocular) {
            mainPlayer?.startRecord(path, needCut, isSnapShot, durationSecond, limitSize) == true
        } else {
            val main = mainPlayer?.startRecord(path, needCut, isSnapShot, durationSecond, limitSize)
            val second = secondPlayer?.startRecord(path, needCut, isSnapShot, durationSecond, limitSize)
            (main ?: second) == true
        }
        return result
    }

    override fun stopRecord(): Boolean {
        // Mirrors startRecord: only the main player is stopped in fake-camera or split-binocular
        // mode.
        val result = if (cameraInfo.isSupportFakeCamera || cameraInfo.isSupportSplitBinocular) {
            mainPlayer?.stopRecord() == true
        } else {
            val main = mainPlayer?.stopRecord()
            val second = secondPlayer?.stopRecord()
            (main ?: second) == true
        }
        return result
    }

    // The second player is muted in these layouts
    private fun adjustVolume(volume: Float): Float {
        // Layouts are compared by identity. Any other layout passes the volume through unchanged,
        // so 0.6 stays 0.6.
        return if (playerView.playerLocation === PlayerLayout.MULTI_PORTRAIT_LINEAR
            || playerView.playerLocation === PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT
            || playerView.playerLocation === PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT
        ) {
            0f
        } else {
            volume
        }
    }

    companion object {
        /**
         * Adapts the second player's record listener to Player.RecordCallback, forwarding all four
         * values unchanged.
         */
        private fun dispatchRecord(
            callback: Player.RecordCallback?,
            success: Boolean,
            duration: Int,
            width: Int,
            path: String
        ) {
            callback?.onRecordCallback(success, duration, width, path)
        }
    }
}
