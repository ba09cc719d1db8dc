/*
 * Posts a signed JSON request for one summary detail and reports the outcome through
 * ResultCallback. request resolves the sign service and server domain, builds a body of the form
 * {"data":{...}}, adds the service's headers plus an Accept-Sign signature, and enqueues the call
 * on a shared OkHttp client. SummaryDetailCallback then reads the reply on the network thread.
 * Every callback invocation, including the early failures, is posted to the main looper, so
 * onSuccess and onError run on the main thread and never synchronously inside request.
 */
package com.vi.nhe.album.ai

import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.priberio.comp.service.ISignService
import com.v2.nhe.common.CLLog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

object SummaryDetailApi {

    interface ResultCallback {
        fun onSuccess(json: String)
        fun onError(message: String)
    }

    /**
     * Built on the first request and shared by all calls, with 15 second connect, read and write
     * timeouts.
     */
    private val httpClient by lazy { createHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Looked up once through ARouter. Kotlin's lazy caches the result even when it is null, so if
     * the service is missing, every later request fails with the sign error.
     */
    private val signService by lazy { createSignService() }

    fun request(
        deviceId: String,
        webcamId: Long,
        cloudDid: Long,
        id: Long,
        templateKey: String,
        callback: ResultCallback
    ) {
        // Copied into a local so the null check smart-casts for the rest of the method.
        val signService = this.signService
        if (signService == null) {
            mainHandler.post { notifySignUnavailable(callback) }
            return
        }

        val domain = signService.getDomain()
        if (domain.isNullOrEmpty()) {
            mainHandler.post { notifyUrlUnavailable(callback) }
            return
        }

        // Example: deviceId "d1" and webcamId 7 give a body like
        // {"data":{"deviceId":"d1","webcamId":7,...}} once wrapped below.
        val dataJson = JSONObject().apply {
            put("deviceId", deviceId)
            put("webcamId", webcamId)
            put("cloudDid", cloudDid)
            put("id", id)
            put("templateKey", templateKey)
        }
        val bodyJson = JSONObject().apply {
            put("data", dataJson)
        }
        val body = bodyJson.toString()
        val url = "$domain/api/news/summary/detail"
        CLLog.d("SummaryDetailApi", "request: $url body=$body")

        // The signature covers the URL, these exact headers and the same body string that is sent,
        // so none of the three may change after signing.
        val headers = signService.getHttpHeader()
        val signature = signService.generateSign(url, headers, body)

        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaType(), body)

        val requestBuilder = Request.Builder()
            .url(url)
            .post(requestBody)
            .addHeader("Content-Type", "application/json")

        // Every header used in signing is also sent, followed by the signature itself.
        for ((key, value) in headers) {
            requestBuilder.addHeader(key, value)
        }
        requestBuilder.addHeader("Accept-Sign", signature)

        httpClient.newCall(requestBuilder.build()).enqueue(SummaryDetailCallback(callback))
    }

    private fun notifySignUnavailable(callback: ResultCallback) {
        callback.onError("SignService not available")
    }

    private fun notifyUrlUnavailable(callback: ResultCallback) {
        callback.onError("Server URL not available")
    }

    private fun createSignService(): ISignService? {
        return ARouter.getInstance()
            .build("/service/sign")
            .navigation() as? ISignService
    }

    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    private class SummaryDetailCallback(
        private val callback: ResultCallback
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            CLLog.e("SummaryDetailApi", "request failed: ${e.message}")
            mainHandler.post { reportNetworkError(callback, e) }
        }

        /**
         * Runs on an OkHttp worker thread. The body can be read only once, so it is read here into
         * a string before any parsing.
         */
        override fun onResponse(call: Call, response: Response) {
            val responseBody = try {
                response.body?.string()
            } catch (e: IOException) {
                CLLog.e("SummaryDetailApi", "read failed: ${e.message}")
                mainHandler.post { reportNetworkError(callback, e) }
                return
            }
            CLLog.d("SummaryDetailApi", "response: $responseBody")
            if (responseBody.isNullOrEmpty()) {
                mainHandler.post { reportEmptyResponse(callback) }
                return
            }

            try {
                val json = JSONObject(responseBody)
                // Success is decided from the JSON code field, not the HTTP status: 0 and 200
                // pass, and a missing code becomes -1 and fails. For {"code":500,"msg":"busy"} the
                // caller gets "code=500, msg=busy".
                val code = json.optInt("code", -1)
                if (code != 0 && code != 200) {
                    val msg = json.optString("msg", "Unknown error")
                    mainHandler.post { reportErrorCode(callback, code, msg) }
                    return
                }

                // Only the data object reaches the caller, reserialised as a string; a reply with
                // a passing code but no data object is reported as an error.
                val data = json.optJSONObject("data")
                if (data != null) {
                    mainHandler.post { reportSuccess(callback, data) }
                } else {
                    mainHandler.post { reportNoData(callback) }
                }
            } catch (e: Exception) {
                // Catches replies that are not valid JSON, such as plain text or HTML, and reports
                // them as a parse error.
                CLLog.e("SummaryDetailApi", "parse error: ${e.message}")
                mainHandler.post { reportParseError(callback, e) }
            }
        }

        private fun reportNetworkError(callback: ResultCallback, e: IOException) {
            callback.onError(e.message ?: "Network error")
        }

        private fun reportEmptyResponse(callback: ResultCallback) {
            callback.onError("Empty response")
        }

        private fun reportSuccess(callback: ResultCallback, data: JSONObject) {
            callback.onSuccess(data.toString())
        }

        private fun reportNoData(callback: ResultCallback) {
            callback.onError("No data in response")
        }

        private fun reportErrorCode(callback: ResultCallback, code: Int, msg: String) {
            callback.onError("code=$code, msg=$msg")
        }

        private fun reportParseError(callback: ResultCallback, e: Exception) {
            callback.onError("Parse error: ${e.message}")
        }
    }
}
