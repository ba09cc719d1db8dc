/*
 * Defines the talk contract for a camera: bind a push view, start a session in a chosen mode and
 * stop it, toggle the local camera and microphone, check duplex, video and audio support and
 * channel use, and list and send audio.
 */
package com.vi.nhe.mediaplay.intercom

import com.bradevio.rtc.push.CLXPushView

interface Intercom {
    fun getPushView(): CLXPushView?

    fun isInIntercom(): Boolean

    fun bindPushView(pushView: CLXPushView?)

    fun startIntercom(mode: IntercomMode, isFrontCamera: Boolean = false)

    fun stopIntercom()

    fun switchSystemCameraLensFacing()

    fun setSystemCamera(open: Boolean)

    fun setSystemMicroPhone(open: Boolean)

    // 是否半双工
    fun isSupportHalfIntercom(): Boolean


    // 是否全双工
    fun isSupportFullIntercom(): Boolean

    // 是否支持视频对讲
    fun isSupportVideoIntercom(): Boolean

    // 是否支持发送音频文件
    fun isSupportSendAudio(): Boolean

    // 当前视频对讲通道是否被占用
    fun isIntercomChannelBusy(): Boolean

    fun fetchAudioList()

    fun startSendAudio(id: String, content: String)

    fun stopSendAudio()

    // 对讲的回调处理
    fun setVideoTalkStatusChangeCallback(callback: TalkStatusListener)

    fun destroy()
}
