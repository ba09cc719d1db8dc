/*
 * Shows a web page in a WebView and gives it a JavaScript bridge through which the page can fetch
 * a signed user payload, close the activity or open a link. onCreate registers the bridge and the
 * navigation client and records the start URI before the first load. The client keeps navigation
 * on the start scheme and host. The shared jumpType decides where openBrowser sends links.
 */
package com.vi.nhe.web.greenup

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.country.CountryManager
import app.entry.H5Protocol
import app.router.RouterManager
import com.priberio.service.IWebService
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.web.R
import java.security.MessageDigest
import java.util.Locale
import org.json.JSONObject

class GreenUpActivity : AppCompatActivity() {
    /**
     * Resolved when the activity object is constructed; only openBrowser uses it.
     */
    private val webService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    private lateinit var webView: WebView
    /**
     * Stays null until onCreate sets it; the client treats a null start as foreign and keeps every
     * link out of the WebView.
     */
    private var startUri: Uri? = null

    companion object {
        const val EXTRA_URL = "extra_url"

        /**
         * Lives in the companion, so one value applies to every instance of this activity.
         */
        var jumpType = 0  // 0-内置WebView  1-外部浏览器

        @JvmStatic
        fun md5(string: String): String = try {
            val digest = MessageDigest.getInstance("MD5")
            val messageDigest: ByteArray = digest.digest(string.toByteArray())
            val hexString = StringBuilder()
            for (b in messageDigest) {
                // Masking maps a negative byte such as -1 to 255, which gives "ff"; a byte of 5
                // gives "5", padded to "05" below.
                var hex = Integer.toHexString(0xFF and b.toInt())
                if (hex.length == 1) hex = "0$hex"
                hexString.append(hex)
            }
            hexString.toString().lowercase(Locale.ROOT)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // ===== 签名 =====
    private fun buildSign(obj: JSONObject): String? {
        // Returns null on any failure; putting null into a JSONObject removes the key, so initUser
        // then sends no sign field.
        return try {
            val keys = mutableListOf<String>()
            val it = obj.keys()
            while (it.hasNext()) keys.add(it.next())
            // Sorting makes the string independent of insertion order, e.g. appId, countryCode,
            // extra, language, placementId, time, userId.
            keys.sort()

            val sb = StringBuilder()
            for (i in keys.indices) {
                // Produces "k1=v1&k2=v2…", with the suffix appended directly after the last value.
                if (i == 0) sb.append("${keys[i]}=${obj[keys[i]]}")
                else sb.append("&${keys[i]}=${obj[keys[i]]}")
            }
            // noinspection SpellCheckingInspection
            sb.append("YOUR_SIGN_KEY")

            val sign = md5(sb.toString())
            sign
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    private fun getCountryCode(): String {
        val raw = CountryManager.getInstance().getCountryLocal()

        // A value like "en-GB" becomes ["en","GB"], which gives "GB"; "fr", "" or "zh_Hans_CN" do
        // not split into exactly two parts and fall back to "US".
        val parts = (raw ?: "").replace("-", "_").split("_")
        if (parts.size == 2 && parts[1].isNotEmpty()) {
            return parts[1].uppercase(java.util.Locale.ROOT)
        }
        return "US"
    }

    private fun getLanguage(): String {
        // A null or empty locale becomes "en_US", which maps to "en"; an unlisted value such as
        // "fr_FR" keeps only its first part, "fr".
        val local = H5Protocol.getLocal()
            ?.takeIf { it.isNotEmpty() }
            ?.toString()
            ?: "en_US"
        return when (local) {
            "zh_CN" -> "zh-CN"
            "zh_TW" -> "zh-TW"
            "pt_BR" -> "pt-BR"
            "pt_PT" -> "pt-PT"
            "en_GB" -> "en-GB"
            "en_US" -> "en"
            else -> local.split("_").firstOrNull()?.takeIf { it.isNotEmpty() } ?: "en"
        }
    }


    // ===== JS 交互接口 =====
    inner class JsBridge {

        @JavascriptInterface
        fun jslog(str: String?) {
            Log.v("GreenupBridge", "jslog $str")
        }

        @JavascriptInterface
        fun initUser(): String? {
            // Returns the JSON as a string, or null if building it throws.
            return try {
                val obj = JSONObject().apply {
                    put("appId", "YOUR_APP_ID")
                    put("placementId", "YOUR_PLACEMENT_ID")
                    put("userId", "${VIoTUserInfoCenter.getInstance().cid}_${VIoTUserInfoCenter.getInstance().uid}")
                    put("language", getLanguage())
                    put("countryCode", getCountryCode())
                    put("extra", "")
                    put("time", System.currentTimeMillis())
                    // Called before "sign" is put, so the hash covers only the seven fields above.
                    put("sign", buildSign(this))
                }
                Log.v("GreenupBridge", "initUser response $obj")
                obj.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JavascriptInterface
        fun closePage(response: String?) {
            try {
                // A null response returns without closing; malformed JSON is caught and the page
                // stays open too.
                response ?: return
                val page = JSONObject(response).optString("page")
                Log.v("GreenupBridge", "closePage ${page.trim()}")
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun openBrowser(response: String?) {
            try {
                Log.v("GreenupBridge", "openBrowser response $response")
                response ?: return
                val url = JSONObject(response).optString("openUrl").trim()
                Log.v("GreenupBridge", "openBrowser url=$url jumpType=$jumpType")
                // An empty or missing openUrl does nothing.
                if (url.isEmpty()) return
                if (jumpType == 1) {
                    // 外部浏览器
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } else {
                    // 内置WebView
                    webService.openWebPage(url)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // ===== 生命周期 =====
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_greenup)
        supportActionBar?.hide()

        // A missing or empty extra falls back to the built-in start page.
        val url = intent?.getStringExtra(EXTRA_URL)?.takeIf { it.isNotEmpty() }
            ?: "https://gifts.gogreenup.net/greenup-wall/"

        webView = findViewById(R.id.web)
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportZoom(false)
        webView.settings.domStorageEnabled = true
        // The bridge and client are set before loadUrl, so the first page can already reach them.
        webView.addJavascriptInterface(JsBridge(), "Greenup")
        webView.webViewClient = GreenUpWebViewClient()
        // Must be set before loading, because the client compares every navigation against it.
        startUri = Uri.parse(url)
        webView.loadUrl(url)
    }

    override fun onKeyDown(keyCode: Int, event: android.view.KeyEvent?): Boolean {
        // Back first steps through WebView history; only with no history does the default handling
        // run.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class GreenUpWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val target = Uri.parse(url)
            val start = startUri
            // The port is not compared, so same scheme and host with any port stays inside; an
            // http link from an https start leaves.
            if (start == null || target.host == null ||
                !target.scheme.equals(start.scheme, ignoreCase = true) ||
                !target.host.equals(start.host, ignoreCase = true)
            ) {
                // Other sites open in the browser, away from the bridge.
                if (target.scheme == "http" || target.scheme == "https") {
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, target)) }
                }
                // Returning true also drops non-web schemes, which are neither loaded nor handed
                // off.
                return true
            }
            // Loads same-site links here and returns true, so the WebView does not load them a
            // second time.
            view.loadUrl(url)
            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Cancels the load on any certificate error; the page is not shown.
            handler.cancel()
        }
    }
}
