/*
 * Adapts a CLXPlayerController to the ItemController interface by forwarding each call to the
 * wrapped controller and translating types between the two player libraries along the way. Enum
 * values cross over by matching constant names through valueOf, and PlayConfig objects go in
 * through toNHEPlayerParam. The controller's own parameter object comes back wrapped in
 * PlayerParamAdapter. Player state and MP4 reorder callbacks are re-routed through small adapters
 * that drop the player instance the receiving side does not take. The wrapper keeps no state
 * besides the controller, so any required call order is the controller's own.
 */
package app.playback

import android.graphics.Bitmap
import android.graphics.PointF
import com.renvovex.MediaPlayer.NKRMediaPlayer
import com.v2.nhe.player.CLXPlayerController
import com.v2.nhe.player.CLXPlayerDelegate
import com.v2.nhe.player.CLXPlayerInterface
import com.v2.nhe.player.CLXPlayerParam
import com.v2.nhe.player.PLAYBACK_TYPE
import com.v2.nhe.player.PLAYER_TYPE
import com.vi.nhe.mediaplay.play.PlayConfig
import com.vi.nhe.mediaplay.play.PlayerParamAdapter
import com.vi.nhe.player.base.ChannelType
import com.vi.nhe.player.base.DecodeType
import com.vi.nhe.player.base.ItemController
import com.vi.nhe.player.base.Player.RecordCallback
import com.vi.nhe.player.base.PlayerStateDelegate
import com.vi.nhe.player.base.PlayerType
import dallavex.toNHEPlayerParam

class PlayerWrapper(private val controller: CLXPlayerController) : ItemController {

    /**
     * The wrapped controller is exposed only as Any, so callers that need its API must cast it
     * back to CLXPlayerController.
     */
    override fun getController(): Any = controller

    /**
     * A null controller type gives null. A non-null type is converted by constant name, so a
     * PLAYER_TYPE constant with no same-named PlayerType constant throws IllegalArgumentException
     * here.
     */
    override fun getPlayerType(): PlayerType? = controller.playerType?.toPlayerType()

    /**
     * Fixed value that does not consult the controller.
     */
    override fun getChannelType(): ChannelType = ChannelType.MAIN_ONLY

    /**
     * When the controller has no parameter object, a newly built CLXPlayerParam is wrapped so the
     * result is never null. That default is not assigned back to the controller here.
     */
    override fun getPlayerParam(): PlayConfig =
        PlayerParamAdapter(controller.playerParam ?: CLXPlayerParam())

    override fun snapshot(isFullSize: Boolean): Bitmap? = controller.snapshot(isFullSize)

    override fun startRecord(
        path: String?,
        hasAudio: Boolean,
        hasVideo: Boolean,
        width: Int,
        height: Int
    ): Boolean = controller.startRecord(path, hasAudio, hasVideo, width, height)

    override fun stopRecord(): Boolean = controller.stopRecord()

    /**
     * A null mode from the controller is returned as an empty string, so callers never receive
     * null.
     */
    override fun getPlayMode(): String = controller.playMode ?: ""

    override fun setVolume(volume: Float) {
        controller.volume = volume
    }

    override fun getVolume(): Float = controller.volume

    override fun switchVCODEC() {
        controller.switchVCODEC()
    }

    override fun getCurrentRelativeTime(): Long? = controller.getCurrentRelativeTime()

    override fun setPlaybackSpeed(speed: Double): Boolean = controller.setPlaybackSpeed(speed)

    override fun pause() {
        controller.pause()
    }

    override fun start() {
        controller.start()
    }

    override fun setVideoRotation(rotation: Int): Boolean = controller.setVideoRotation(rotation)

    override fun getVideoWidth(): Int = controller.videoWidth

    override fun getVideoHeight(): Int = controller.videoHeight

    override fun resetSurfaceView() {
        controller.resetSurfaceView()
    }

    override fun releasePlayer() {
        controller.releasePlayer()
    }

    override fun getPlayFPS(): Long = controller.getPlayFPS()

    override fun getDuration(): Int = controller.duration

    override fun getCurrentTime(): Long = controller.getCurrentTime()

    override fun getBitrate(): Long = controller.getBitrate()

    override fun enableStatisticInfo(enable: Boolean) {
        controller.enableStatisticInfo(enable)
    }

    override fun setScaleRation(ratio: Float) {
        controller.setScaleRation(ratio)
    }

    override fun getScaleRation(): Long = controller.getScaleRation()

    override fun seek(position: Int) {
        controller.seek(position)
    }

    override fun isPlaySdCard(): Boolean = controller.isPlaySdCard()

    override fun preparePlayer() {
        controller.preparePlayer()
    }

    override fun viewTouchEvent(action: Int, pointStart: PointF, pointEnd: PointF) {
        // The controller always receives action 2, whatever action was passed in.
        controller.viewTouchEvent(2, pointStart, pointEnd)
    }

    override fun setVideoLogo(logoPath: String?, posAndSize: FloatArray?) {
        controller.setVideoLogo(logoPath, posAndSize)
    }

    /**
     * Each call wraps the delegate in a new forwarder, so the controller always gets a non-null
     * delegate. When the given delegate is null, that forwarder ignores every callback.
     */
    override fun setPlayerStateDelegate(delegate: PlayerStateDelegate?) {
        controller.setPlayerStateDelegate(PlayerStateForwarder(delegate))
    }

    override fun getPlayStatus(): Int = controller.getPlayStatus()

    override fun setDistortionParam(distortionParams: String?) {
        controller.setDistortionParam(distortionParams)
    }

    override fun getCurrentTimeNew(): Long = controller.getCurrentTimeNew()

    override fun setEnableDrawPts(enable: Boolean) {
        controller.setEnableDrawPts(enable)
    }

    override fun setPlayRetryTime(retryTime: Int): Boolean = controller.setPlayRetryTime(retryTime)

    override fun seek(position: Int, timeList: LongArray?, region: String?, isSdCard: Boolean) {
        controller.seek(position, timeList, region, isSdCard)
    }

    /**
     * A non-null decodeType is converted by constant name and can throw if PLAYBACK_TYPE lacks a
     * matching constant.
     */
    override fun seek(
        position: Int,
        timeList: LongArray?,
        region: String?,
        isSdCard: Boolean,
        decodeType: DecodeType?,
        playConfig: PlayConfig?
    ) {
        // A null decodeType or playConfig reaches the controller as null rather than as a converted
        // default.
        controller.seek(
            position,
            timeList,
            region,
            isSdCard,
            decodeType?.toPlaybackType(),
            playConfig?.toNHEPlayerParam()
        )
    }

    override fun getAspectRatio(aspectRatio: IntArray?) {
        controller.getAspectRatio(aspectRatio)
    }

    override fun getAudioOutputPointer(): Long = controller.getAudioOutputPointer()

    override fun setMaxScale(maxScale: Float): Boolean = controller.setMaxScale(maxScale)

    /**
     * A null playConfig is passed on as null, not as a converted default.
     */
    override fun preparePlayer(playConfig: PlayConfig?) {
        controller.preparePlayer(playConfig?.toNHEPlayerParam())
    }

    override fun preparePlayer(url: String?) {
        controller.preparePlayer(url)
    }

    /**
     * The decodeType goes through the same name-based conversion as in seek, and a null value
     * stays null.
     */
    override fun preparePlayer(
        region: String?,
        isSdCard: Boolean,
        timeList: LongArray?,
        decodeType: DecodeType?
    ) {
        controller.preparePlayer(region, isSdCard, timeList, decodeType?.toPlaybackType())
    }

    override fun preparePlayer(
        region: String?,
        isSdCard: Boolean,
        timeList: LongArray?,
        decodeType: DecodeType?,
        playConfig: PlayConfig?
    ) {
        controller.preparePlayer(
            region,
            isSdCard,
            timeList,
            decodeType?.toPlaybackType(),
            playConfig?.toNHEPlayerParam()
        )
    }

    override fun enablePreciseRequest() {
        controller.enablePreciseRequest()
    }

    override fun getOption(option: Int): Long = controller.getOption(option)

    /**
     * A listener is installed even when recordCallback is null. In that case each reorder event
     * reaches notifyRecordCallback and is dropped there.
     */
    override fun setOnMp4ReorderListener(recordCallback: RecordCallback?) {
        controller.setOnMp4ReorderListener { player, code, extra, message ->
            notifyRecordCallback(recordCallback, player, code, extra, message)
        }
    }

    override fun isHardWareMode(): Boolean = controller.isHardWareMode()

    /**
     * The player argument is received but not used. The callback always gets false as its first
     * argument, and a null message is replaced with an empty string.
     */
    private fun notifyRecordCallback(
        callback: RecordCallback?,
        player: NKRMediaPlayer?,
        code: Int,
        extra: Int,
        message: String?
    ) {
        callback?.onRecordCallback(false, code, extra, message ?: "")
    }

    /**
     * Bridges the controller's delegate interface to PlayerStateDelegate. Status and size values
     * pass through unchanged, and every callback does nothing when the delegate is null.
     */
    private class PlayerStateForwarder(
        private val delegate: PlayerStateDelegate?
    ) : CLXPlayerDelegate {
        override fun onPlayMessage(status: Int, code: Int) {
            delegate?.onPlayMessage(status, code)
        }

        override fun onPlayStateChanged(state: Int, code: Int) {
            delegate?.onPlayStateChanged(state, code)
        }

        /**
         * The NKRMediaPlayer argument is dropped because the target delegate only takes the data
         * and op strings.
         */
        override fun onPlayerDataCollection(player: NKRMediaPlayer?, data: String?, op: String?) {
            delegate?.onPlayerDataCollection(data, op)
        }

        /**
         * Only the dimensions are forwarded, not the reporting player.
         */
        override fun onPlayerVideoSize(player: CLXPlayerInterface?, videoWidth: Int, videoHeight: Int) {
            delegate?.onPlayerVideoSize(videoWidth, videoHeight)
        }
    }

    /**
     * Maps by identical constant name: a PLAYER_TYPE constant named A becomes PlayerType.A. A name
     * missing from PlayerType throws IllegalArgumentException at call time rather than returning
     * null.
     */
    private fun PLAYER_TYPE.toPlayerType(): PlayerType = PlayerType.valueOf(name)

    /**
     * Uses the same name-matching rule in the opposite direction, from DecodeType to
     * PLAYBACK_TYPE. It throws IllegalArgumentException when the names differ.
     */
    private fun DecodeType.toPlaybackType(): PLAYBACK_TYPE = PLAYBACK_TYPE.valueOf(name)
}
