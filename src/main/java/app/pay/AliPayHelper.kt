package app.pay

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel

/**
 * 支付助手类
 *
 * 功能：
 * - 封装支付宝支付相关方法
 * - 异步步调起支付
 * - H5 页面支付
 * - 支付结果处理
 *
 * 用法；
 * - 调用 aliPayH5 方法调起支付
 * - 调用 pay 方法调起支付
 *
 */
object AliPayHelper {

    private val TAG: String = AliPayHelper::class.java.simpleName

    /**
     * 处理支付结果
     *
     * @param callback 支付回调接口，用于返回支付结果
     * @param model H5 支付结果模型，包含支付结果信息
     *
     */
    private fun handleResult(callback: PayCallback, model: H5PayResultModel) {
        val returnUrl = model.returnUrl
        val resultCode = model.resultCode
        // Only result code "9000" is treated as success; every other code goes to payFailure.
        if ("9000" == resultCode) {
            Log.d(TAG, "alipay success,returnUrl = $returnUrl")
            callback.paySuccess(returnUrl!!)
        } else {
            Log.d(TAG, "alipay failure,returnCode = $resultCode")
            callback.payFailure(resultCode!!)

        }
    }

    /**
     * 在新线程中，同步令,构造 PayTask 对象并调用 payV2,返回支付结果, 请勿在主线程调用
     *
     * @param activity 当前 Activity
     * @param orderInfo 订单信息
     * @param isShowPay 是否显示 支付宝提供的 loading
     */
    private fun runPay(activity: Activity, orderInfo: String, isShowPay: Boolean) {
        // payV2 blocks until the payment ends, so this must stay off the main thread.
        val alipay = PayTask(activity)
        // 在新线程中，同步令,构造 PayTask 对象并调用 payV2,返回支付结果, 请勿在主线程调用
        val result = alipay.payV2(orderInfo, isShowPay)
        Log.d(TAG, "pay result : $result")

        val resultStatus = result.get("resultStatus")
        // 检查支付结果状态码，如果是 9000，表示支付成功，则发送广播，用于进行支付回调判断
        if(resultStatus!=null && resultStatus == "9000") {
           // Only a "9000" status sends this local broadcast; other outcomes send nothing, so
           // listeners hear only of success.
           val addFlag = ".AlipaySuccess"
            val intent = Intent(addFlag)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
    }


    /**
     * 支付宝网页支付
     *
     * @param activity 上下文
     * @param url H5 支付网址，用于调起支付宝 App 支付
     * @param callback 结果回调接口
     * @return 是否拦截到支付宝 App 支付
     */
    fun aliPayH5(activity:Activity, url: String, callback: PayCallback): Boolean {
        val alipay = PayTask(activity)
        // The outcome arrives later through handleResult; the return value only says whether the
        // URL was intercepted.
        return alipay.payInterceptorWithUrl(url, true,
            object : H5PayCallback {
                override fun onPayResult(model:H5PayResultModel) {
                    handleResult(callback, model)
                }
            })
    }

    /**
     * 支付宝支付sdk
     *
     * 功能：支付宝支付接口，服务端生成订单，客户端调起支付
     *
     * @param activity 上下文
     * @param orderInfo 支付宝订单信息
     * @param isShowPay 是否显示支付宝提供的 loading,默认为 true
     */
    fun pay(activity: Activity,orderInfo: String, isShowPay:Boolean  = true){
        // 必须异步调用
        val payRunnable= Runnable {
            runPay(activity,orderInfo,isShowPay)
        }
        // 开线程调用支付接口，传入支付宝订单信息
        val payThread= Thread(payRunnable)
        // A new thread is started per call and nothing is returned; the caller learns of success
        // only from the ".AlipaySuccess" broadcast.
        payThread.start()

    }
}
