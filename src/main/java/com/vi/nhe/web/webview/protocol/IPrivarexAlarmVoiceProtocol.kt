package com.vi.nhe.web.webview.protocol

import androidx.annotation.Keep
import app.web2.MessageContext

/**
 *@描述: 闹铃语音
 */
@Keep
interface IPrivarexAlarmVoiceProtocol {

    /**
     *描述: 获取OS语音包列表
     */
    fun getOSVoiceList(context: MessageContext)

    /**
     *描述: 开始采集语音
     */
    fun startRecording(context: MessageContext)

    /**
     *描述: 结束采集语音
     */
    fun endRecording(context: MessageContext)

    /**
     *描述: 试听音频
     */
    fun tryRecording(context: MessageContext)

    /**
     *描述: 结束试听音频
     */
    fun endTryRecording(context: MessageContext)

    /**
     *描述: 删除音频
     */
    fun deleteRecording(context: MessageContext)

    /**
     *描述: 重命名采集的语音
     */
    fun renameRecording(context: MessageContext)

    /**
     *描述: 保存采集的语音
     */
    fun saveRecording(context: MessageContext)

    /**
     *描述: 换音色
     */
    fun changeVoice(context: MessageContext)
}
