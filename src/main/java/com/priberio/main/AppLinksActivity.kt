/*
 * Routes app links and widget taps. It takes the target from the link's url= parameter and decodes
 * it, then picks a destination from the login state, whether the app is in the background and the
 * link's scheme. Logged-out users go to SplashActivity with the URL, and appwidget links from the
 * background relaunch SplashActivity. Otherwise the page opens through mWebService after any
 * current PriberioWebActivity is closed. Web targets open only when isAllowedUrl accepts their
 * host.
 */
package com.priberio.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.preferences.EncryptedPreferences
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.ActivityTracker
import com.priberio.common.util.ApplicationManager
import com.priberio.common.util.toStringArray
import com.priberio.service.IWebService
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.vi.nhe.web.PriberioWebActivity
import java.net.URLDecoder

class AppLinksActivity : BaseActivity() {
    @Autowired(name="/web/WebServiceImpl")
    lateinit var mWebService: IWebService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scheme that marks launches from the widget.
        val flag: String = "appwidget"
        val uri: Uri? = intent?.data
        uri?.run {
            // A missing scheme becomes '-', which never equals the widget scheme.
            val scheme : String = this.scheme ?: "-"
            val link : String = toString()
            // Everything after the first 'url=' is kept, including any later parameters; a link
            // without 'url=' gives an empty string.
            var url: String = link.substringAfter("url=", "")
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("%25")) {
                    url = URLDecoder.decode(url, "UTF-8")
                    url = URLDecoder.decode(url, "UTF-8")
                } else {
                    url = URLDecoder.decode(url, "UTF-8")
                }
            } else {
                url = ""
            }
            //如果当前用户已经登录，打开WebActivity
            //如果没有登录，那么先调用登录流程，把这个url传递过去
            val userInfoCenter: VIoTUserInfoCenter =
                VIoTUserInfoCenter.getInstance()
            val isLoggedIn: Boolean = userInfoCenter.isLoggedIn()
            if (!isLoggedIn) {
                CLLog.d("AppLinksActivity", "user is not login, open SplashActivity, url = $url")
                val mIntent = Intent(this@AppLinksActivity, SplashActivity::class.java)
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mIntent.putExtra("linkUrl", url)
                // Logged-out users are sent to login only when the URL passes the whitelist;
                // otherwise nothing opens.
                if (isAllowedUrl(url)) {
                    startActivity(mIntent)
                }
            } else {
                val applicationManager: ApplicationManager = ApplicationManager.getInstance()
                val appBackground: Boolean = applicationManager.isAppBackground
                if (appBackground) {
                    // Widget launches open SplashActivity without a whitelist check.
                    if (scheme == flag) {
                        CLLog.d("AppLinksActivity", "user has logged in, open SplashActivity, url = $url")
                        val splashIntent = Intent(this@AppLinksActivity, SplashActivity::class.java)
                        splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // last() needs at least one path segment; an empty path throws.
                        val pathSegments: List<String> = uri.pathSegments
                        CLLog.d("AppLinksActivity", "user has logged in from appWidget, flag = " + pathSegments.last())
                        val pathSegments1: List<String> = uri.pathSegments
                        // For a livePage widget tap, the .src extra and an appwidgetClick marker
                        // are forwarded to the splash screen.
                        if (pathSegments1.last() == "livePage") {
                            val srcId = intent?.getStringExtra(".src")
                            splashIntent.putExtra(".src", srcId)
                            splashIntent.putExtra("appwidgetClick", true)
                            CLLog.d(
                                "AppLinksActivity",
                                "flag:livePage, open page srcId = $srcId"
                            )
                        }
                        startActivity(splashIntent)
                    } else {
                        // A PriberioWebActivity on top is finished before the new page is opened.
                        val currentActivity: Activity? = ActivityTracker.currentActivity
                        if (currentActivity is PriberioWebActivity) {
                            currentActivity.finish()
                        }
                        if (isAllowedUrl(url)) {
                            mWebService.openWebPage(url)
                        }
                    }
                } else {
                    val currentActivity: Activity? = ActivityTracker.currentActivity
                    if (currentActivity is PriberioWebActivity) {
                        currentActivity.finish()
                    }
                    CLLog.d("AppLinksActivity", "user has logged in, open WebActivity, url = $url")
                    if (isAllowedUrl(url)) {
                        mWebService.openWebPage(url)
                    }
                }
            }
        }
        finish()
    }

    // 白名单校验
    private fun isAllowedUrl(url: String): Boolean {
        // Reads the whitelist from the encrypted GeneralInfo store under schema_domain_bl and
        // drops blank entries. No stored value or no entries rejects every URL.
        val store = EncryptedPreferences.getInstance(this, "GeneralInfo")
        // 去除空白项
        val whiteList: ArrayList<String> = store.getString("schema_domain_bl", null)
            ?.toStringArray()
            ?.filter { !it.isBlank() }
            .let { if (it == null) null else ArrayList(it) } ?: ArrayList()

        if (whiteList.isNullOrEmpty()) {
            CLLog.e("AppLinksActivity", "reject: whitelist is empty or null")
            return false
        }

        val host = try { Uri.parse(url)?.host } catch (e: Exception) {
            CLLog.e("AppLinksActivity", "reject: invalid url=$url", e)
            null
        }

        // An empty or unparsable URL has no host and is rejected.
        if (host.isNullOrEmpty()) {
            CLLog.e("AppLinksActivity", "reject: host is null, url=$url")
            return false
        }

        // 支持精确匹配或域名后缀匹配（子域名），不允许末尾任意通配
        val allowed = whiteList.any { pat -> host == pat || host.endsWith(".$pat") }
        // A host matches a pattern exactly or as a subdomain, compared case-sensitively. With
        // example.com, both example.com and a.example.com pass, but badexample.com fails because
        // the match needs a dot before the pattern.
        CLLog.i("AppLinksActivity", if (allowed) "accept: host=$host, whitelist=$whiteList" else "reject: host=$host not in whitelist=$whiteList")
        return allowed
    }

    companion object
}
