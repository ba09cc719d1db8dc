package com.vi.nhe.web.webview.protocol

import androidx.annotation.Keep
import org.json.JSONException
import app.web2.MessageContext

/**
 *@描述:  用户信息
 */
@Keep
interface IPrivarexUserProtocol {

    /**
     * @desc 描述  获取通道第三方推送状态
     */
    @Throws(JSONException::class)
    fun getThirdPartyStatus(context: MessageContext)

    /**
     *描述: 跳转购买页面
     */
    fun go2pruchase(context: MessageContext)
}
