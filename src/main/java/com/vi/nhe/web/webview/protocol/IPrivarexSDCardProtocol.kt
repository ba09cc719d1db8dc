package com.vi.nhe.web.webview.protocol

import androidx.annotation.Keep
import app.web2.MessageContext

/**
 *@描述: sd卡状态
 */
@Keep
interface IPrivarexSDCardProtocol {
    /**
     *描述: sd卡状态
     */
    fun sdCardStatus(context: MessageContext)

    /**
     *描述: sd卡格式化
     */
    fun sdCard_Format(context: MessageContext)

    /**
     *描述:  获取SDCard信息（容量、状态、存储时长等）
     */
    fun sdCardInfo(context: MessageContext)
}
