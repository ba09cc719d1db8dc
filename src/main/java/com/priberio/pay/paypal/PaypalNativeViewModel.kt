package com.priberio.pay.paypal

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.bradevio.clhttpclient.api.model.PaypalPayCheckResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.paypal.android.corepayments.PayPalSDKError
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider
import java.util.Locale
import javax.inject.Inject

/**
 * Runs the PayPal native checkout, then asks the backend to confirm the order before reporting
 * CODE_SUCCESS or CODE_FAIL.
 */
open class PaypalNativeViewModel @Inject constructor(private val application: Application) :
    AndroidViewModel(application) {
    private val TAG = "PaypalNativeViewModel"
    val CODE_SUCCESS = 1
    val CODE_FAIL = 0
    private val sandboxClientIdIpc =
        "YOUR_IPC_SANDBOX_CLIENT_ID"
    private val liveClientIdIpc =
        "YOUR_IPC_LIVE_CLIENT_ID"
    private val sandboxClientIdEasyLife =
        "YOUR_EASYLIFE_SANDBOX_CLIENT_ID"
    private val liveClientIdEasyLife =
        "YOUR_EASYLIFE_LIVE_CLIENT_ID"
    /**
     * Kept per checkout for checkOrderStatus. Starting a new checkout before the callback arrives
     * overwrites them.
     */
    private var orderId: String = ""
    private var payOrderId: String = ""
    private var applicationId: String = ""
    private lateinit var payPalClient: gg.a_2
    private var resultListener: PaypalResultListener? = null

    private val checkoutCallback = object : gg.b_2 {
        // Cancel and failure are only logged, so the listener gets no onPaypalResult for them.
        override fun onPayPalCheckoutCanceled() {
            Log.d(TAG, "onPayPalCheckoutCanceled")
        }

        override fun onPayPalCheckoutFailure(error: PayPalSDKError) {
            Log.d(TAG, "onPayPalCheckoutFailure" + error.errorDescription)
        }

        override fun onPayPalCheckoutStart() {
            Log.d(TAG, "onPayPalCheckoutStart")
            resultListener?.onPaypalStart()
        }

        // A success from the SDK is not final; the backend check below decides the result.
        override fun onPayPalCheckoutSuccess(result: gg.d_2) {
            val payerId = result.payerId
            checkOrderStatus(payerId)
            Log.d(TAG, "onPayPalCheckoutSuccess")
        }
    }

    private fun checkOrderStatus(payerId: String) {
        ComponentProvider.getAdsInstance().getPaypalOrderStatus(
            orderId,
            payerId,
            payOrderId,
            object : OnResultListener<PaypalPayCheckResult> {
                override fun onError(nheError: NHEError?) {
                    CLLog.d(TAG, "支付失败")
                    resultListener?.onPaypalResult(CODE_FAIL)
                }

                override fun onResult(result: PaypalPayCheckResult?) {
                    // Only code 200 counts as paid. A null result or any other code reports
                    // CODE_FAIL.
                    if (result?.code != 200) {
                        resultListener?.onPaypalResult(CODE_FAIL)
                        return
                    }
                    CLLog.d(TAG, "支付成功")
                    resultListener?.onPaypalResult(CODE_SUCCESS)
                }
            })
    }

    /**
     * Only the two listed application ids have client ids. Any other id gives an empty string.
     */
    private fun selectClientId(isStg: Boolean): String {
        return when (applicationId) {
            "com.priberio.ipc" -> {
                if (isStg) {
                    sandboxClientIdIpc
                } else {
                    liveClientIdIpc
                }
            }
            "com.dramevex.easelifeEn" -> {
                if (isStg) {
                    sandboxClientIdEasyLife
                } else {
                    liveClientIdEasyLife
                }
            }
            else -> {
                ""
            }
        }
    }

    fun startNativeCheckoutWithOrderId(
        orderId: String,
        payOrderId: String,
        applicationId: String,
        isStg: Boolean,
        listener: PaypalResultListener
    ) {
        this.orderId = orderId
        this.payOrderId = payOrderId
        resultListener = listener
        this.applicationId = applicationId
        CLLog.d(TAG, "environment_isStg:$isStg,applicationId:$applicationId")
        val environment = if (isStg) {
            eg.f_2.SANDBOX
        } else {
            eg.f_2.LIVE
        }
        // isStg chooses both the environment and the client id, so sandbox ids always go with
        // SANDBOX and live ids with LIVE.
        val config = eg.d_2(selectClientId(isStg), environment)
        // return URL scheme derived from the application id
        val url = "${applicationId.lowercase(Locale.ROOT)}://paypalpay"
        payPalClient = gg.a_2(application, config, url)
        payPalClient.setListener(checkoutCallback)
        payPalClient.startCheckout(gg.c_2(payOrderId))
    }

    interface PaypalResultListener {
        fun onPaypalStart()
        fun onPaypalResult(msg: Int)
    }
}
