/*
 * Keeps one lazily created WeChat API handle and the app id used to create it, and turns
 * WxPayParams into a PayReq sent through that handle. Set wxAppId before the first Register or
 * isWXAppInstalled call. The handle is created once with whatever appId holds then, and later
 * changes to the id do not recreate it.
 */
package app.pay.wechat

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wxpay.WxPayParams

object WeChatPayHelper {

    private var wxApi: IWXAPI? = null

    private var appId = ""

    var wxAppId: String
        get() = appId
        set(value) {
            appId = value
        }

    var iwxapi: IWXAPI?
        get() = wxApi
        set(value) {
            wxApi = value
        }

    private fun sendPayRequest(params: WxPayParams) {
        val req = PayReq()
        req.appId = params.appid
        req.partnerId = params.partnerid
        req.prepayId = params.prepayid
        req.packageValue = params.packageName
        req.nonceStr = params.noncestr
        req.timeStamp = params.timeStamp
        req.sign = params.sign
        // With no handle created or assigned, the safe call drops the request without any signal.
        wxApi?.sendReq(req)
    }

    fun Register(context: Context?) {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context?.applicationContext, appId, false)
        }
    }

    fun isWXAppInstalled(context: Context): Boolean {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.applicationContext, appId, false)
        }
        return wxApi!!.isWXAppInstalled
    }

    fun startWeixinPay(params: WxPayParams) {
        sendPayRequest(params)
    }

}
