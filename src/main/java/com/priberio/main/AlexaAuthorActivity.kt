/*
 * Runs the Alexa account-linking consent screen: it reads the linkUrl extra, takes client_id,
 * redirect_uri and state from its query, and wires two buttons. Allow asks IOT for a grant code
 * and redirects to redirect_uri with the code and state, or with an error when no code comes back.
 * Deny redirects with access_denied at once. Every outcome ends in openRedirectUrl, which finishes
 * the activity.
 */
package com.priberio.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.events.DialogUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priberio.common.base.BaseActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.main.databinding.ActivityAlexaLinksBinding
import com.priberio.service.IWebService
import com.bradevio.clhttpclient.api.model.AlexaOauthCodeResult
import com.bradevio.iot.IOT
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class AlexaAuthorActivity : BaseActivity() {

    private lateinit var binding: ActivityAlexaLinksBinding

    @Autowired(name="/web/WebServiceImpl")
    lateinit var mWebService: IWebService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAlexaLinksBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast assumes rlTitle sits in a ConstraintLayout; a top margin equal to the status
        // bar height keeps the title below it.
        val rlTitleLayoutParams = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        rlTitleLayoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)
        initView()
    }

    private fun initView() {
        // A missing extra becomes an empty string, which parses to three nulls.
        val linkUrl = intent?.getStringExtra("linkUrl") ?: ""
        // 解析URL
        val (clientId, redirectUri, state) = parseClientIdAndRedirectUri(linkUrl)
        binding.arrow.setOnClickListener{
            authorizeAlexa(this,clientId, redirectUri, state,it)
        }
        binding.deny.setOnClickListener{
            denyClick(this,redirectUri,state,it)
        }
    }

    fun parseClientIdAndRedirectUri(url: String): Triple<String?, String?, String?> {
        return try {
            val uri = Uri.parse(url)
            val query = uri.query ?: return Triple(null, null, null)
            val params = query.split("&")
            val map = mutableMapOf<String, String>()
            for (param in params) {
                val kv = param.split("=", limit = 2)
                if (kv.size == 2) {
                    map[kv[0]] = URLDecoder.decode(kv[1], StandardCharsets.UTF_8.name())
                }
            }
            Triple(map["client_id"], map["redirect_uri"], map["state"])
        } catch (e: Exception) {
            e.printStackTrace()
            Triple(null, null, null)
        }
    }

    private fun authorizeAlexa(activity: AlexaAuthorActivity,
                               clientId: String?,
                               redirectUri: String?,
                               state: String?,
                               view: View) {
        DialogUtils.showProgressCircle(activity)
        // Without a client_id, the product key from ProductConfig is sent instead.
        IOT.getInstance().alexaOauthCode(clientId ?: ProductConfig.oem.productKey, object : OnResultListener<AlexaOauthCodeResult> {
            override fun onError(nheError: NHEError?) {
                DialogUtils.hideProgressCircle()
                val redirectUrlError = activity.buildAlexaRedirectUrlError(redirectUri, nheError?.message, state)
                activity.openRedirectUrl(redirectUrlError)
            }

            override fun onResult(alexaOauthCodeResult: AlexaOauthCodeResult?) {
                DialogUtils.hideProgressCircle()
                // Only a non-null result with non-null data counts as success. A missing grantCode
                // still takes this path and sends an empty code.
                if (alexaOauthCodeResult != null) {
                    val data:Map<String,String>? = alexaOauthCodeResult.data
                    if (data != null) {
                        val code = data["grantCode"]
                        val redirectUrl =
                            activity.buildAlexaRedirectUrl(redirectUri, code, state)
                        activity.openRedirectUrl(redirectUrl)
                        return
                    }
                }
                val redirectUrlError = activity.buildAlexaRedirectUrlError(redirectUri, alexaOauthCodeResult?.msg, state)
                activity.openRedirectUrl(redirectUrlError)
            }
        })
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; when none exists, the exception is only
     * logged. finish runs either way, so the screen closes after any allow or deny attempt.
     */
    fun openRedirectUrl(redirectUrl: String) {
        try {
            startActivity(Intent("android.intent.action.VIEW", Uri.parse(redirectUrl)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
        finish()
    }

    private fun denyClick(activity: AlexaAuthorActivity, redirectUri: String?, state: String?, view : View) {
        val buildAlexaRedirectUrlError = activity.buildAlexaRedirectUrlError(redirectUri, "", state)
        activity.openRedirectUrl(buildAlexaRedirectUrlError)
    }

    fun buildAlexaRedirectUrl(baseRedirectUri: String?, code: String?, state: String?): String {
        val charset = StandardCharsets.UTF_8
        return baseRedirectUri +
                "?code=" + URLEncoder.encode(code ?: "", charset.name()) +
                "&state=" + URLEncoder.encode(state ?: "", charset.name()) +
                "&source=" + URLEncoder.encode("app", charset.name())
    }

    fun buildAlexaRedirectUrlError(baseRedirectUri: String?, error_description: String?, state: String?): String {
        val charset = StandardCharsets.UTF_8
        return baseRedirectUri +
                "?error=access_denied&state=" + URLEncoder.encode(state ?: "", charset.name()) +
                "&error_description=" + URLEncoder.encode(error_description ?: "", charset.name())
    }

    companion object
}
