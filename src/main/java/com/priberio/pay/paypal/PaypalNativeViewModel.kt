/*
 * Runs a PayPal native checkout for an order that already exists, then confirms the payment with
 * the backend. startNativeCheckoutWithOrderId stores the order ids, the application id and the
 * result listener, picks a client id and an environment, and starts the PayPal client with
 * checkoutCallback attached. When PayPal reports success, checkOrderStatus sends the order ids and
 * the payer id to getPaypalOrderStatus. It reports CODE_SUCCESS only for a response code of 200,
 * and CODE_FAIL otherwise. The ids and the listener are shared fields, so starting a new checkout
 * replaces those of the previous one.
 */
package com.priberio.pay.paypal

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.bradevio.clhttpclient.api.model.PaypalPayCheckResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.paypal.android.corepayments.CoreConfig
import com.paypal.android.corepayments.Environment
import com.paypal.android.corepayments.PayPalSDKError
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutClient
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutListener
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutRequest
import com.paypal.android.paypalnativepayments.PayPalNativeCheckoutResult
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider
import java.util.Locale
import javax.inject.Inject

open class PaypalNativeViewModel @Inject constructor(private val application: Application) :
    AndroidViewModel(application) {
    private val TAG = "PaypalNativeViewModel"
    /**
     * Result codes passed to PaypalResultListener.onPaypalResult.
     */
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
     * Set by startNativeCheckoutWithOrderId and read later in checkOrderStatus, so they hold the
     * values of the most recent checkout when PayPal calls back.
     */
    private var orderId: String = ""
    private var payOrderId: String = ""
    private var applicationId: String = ""
    /**
     * A new client is created for each checkout.
     */
    private lateinit var payPalClient: PayPalNativeCheckoutClient
    private var resultListener: PaypalResultListener? = null

    /**
     * Start is forwarded to the listener and success triggers the backend check; cancel and
     * failure are only logged.
     */
    private val checkoutCallback = object : PayPalNativeCheckoutListener {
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

        override fun onPayPalCheckoutSuccess(result: PayPalNativeCheckoutResult) {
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
                    // A null result gives a null code, which is not 200, so it is also reported as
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
     * Matches the stored applicationId exactly, and isStg then chooses the sandbox id or the live
     * id. Any other application id yields an empty string.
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
        // isStg selects both the PayPal environment and, through selectClientId, the client id, so
        // the two always match.
        val environment = if (isStg) {
            Environment.SANDBOX
        } else {
            Environment.LIVE
        }
        val config = CoreConfig(selectClientId(isStg), environment)
        // return URL scheme derived from the application id
        val url = "${applicationId.lowercase(Locale.ROOT)}://paypalpay"
        payPalClient = PayPalNativeCheckoutClient(application, config, url)
        payPalClient.setListener(checkoutCallback)
        // The checkout request carries payOrderId, while orderId is used only in the status check.
        payPalClient.startCheckout(PayPalNativeCheckoutRequest(payOrderId))
    }

    /**
     * msg receives CODE_SUCCESS or CODE_FAIL.
     */
    interface PaypalResultListener {
        fun onPaypalStart()
        fun onPaypalResult(msg: Int)
    }
}
