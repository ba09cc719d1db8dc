/*
 * Declares the operations a playback screen uses on one camera stream: preparing live or recorded
 * playback, seeking, pausing, switching quality, speed, storage mode and sound, taking
 * screenshots, and reading the current flags. It also pairs add and remove methods for state and
 * status listeners. Setters for data, size and event listeners take nullable parameters.
 */
package com.vi.nhe.mediaplay.play

import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.setting.VideoStorage
import com.vi.nhe.player.base.Player

interface PlayController {

    fun addAttributeChangeListener(listener: PlayStateListener)

    fun addVideoStatusChangeListener(videoStatusChangeListener: VideoStatusListener)

    fun changeCameraSwitch(on: Boolean)

    fun destroy()

    fun enableDrawPts(open: Boolean)

    fun forceSetPlayback()

    fun getPlayInfo(): String

    /**
     * The return type is nullable, so callers must handle having no Player.
     */
    fun getPlayerController(): Player?

    fun getSupportVideoQualitySet(): List<VideoQuality2>

    fun getVideoMode(): VideoStorage

    fun getVideoQuality(): VideoQuality2

    fun getVideoSpeed(): Float

    fun getVideoStatus(): PlayState

    fun getVideoVoice(): Float

    fun initPlayer(vEntry: Boolean, isRetryRelayBck: Boolean, needBuffer: Boolean)

    fun isLive(): Boolean

    fun isOnline(): Boolean

    fun isRender(): Boolean

    fun pause()

    /**
     * Callers that leave out isSwitchQuality pass true, and Kotlin does not let an override
     * restate this default.
     */
    fun prepareLive(config: PlayConfig?, isSwitchQuality: Boolean = true)

    /**
     * devId and config are nullable, while beginTime and endTime are raw longs with no unit stated
     * in the type.
     */
    fun preparePlayBack(
        devId: String?, isSwitchQuality: Boolean, beginTime: Long, endTime: Long, config: PlayConfig?
    )

    fun releasePlayer()

    fun removeAttributeChangeListener(listener: PlayStateListener)

    fun removeVideoStatusChangeListener(videoStatusChangeListener: VideoStatusListener)

    fun restoreVoice()

    fun screenShot(shot: Boolean, type: Int)

    /**
     * The four seekTo overloads differ only in the parameters they take: a start time alone, begin
     * and end with a dvr length, that set plus a config, or begin with a dvr length.
     */
    fun seekTo(startTime: Long)

    fun seekTo(beginTime: Long, endTime: Long, dvrLen: String?, isSwitchQuality: Boolean)

    fun seekTo(
        beginTime: Long, endTime: Long, dvrLen: String?, isSwitchQuality: Boolean, config: PlayConfig?
    )

    fun seekTo(beginTime: Long, dvrLen: String?, isSwitchQuality: Boolean)

    fun setMute()

    /**
     * The nullable parameter lets callers pass null as well as a listener.
     */
    fun setPlayDataListener(playerEventListener: PlayerEventListener?)

    fun setVideoMode(videoMode: VideoStorage)

    fun setVideoSizeChangeListener(listener: VideoSizeListener?)

    fun setVideoSpeed(speed: Float)

    fun setVideoVoice(voice: Float)

    fun start()

    fun switchVideoMode()

    fun switchVideoQuality(videoQuality2: VideoQuality2)

    fun wakeUp()
}
