/*
 * Receives the Alexa linking deep link, URL-decodes the whole link once and forwards it as the
 * linkUrl extra. It goes to SplashActivity when no user is logged in, and otherwise to
 * AlexaAuthorActivity, which parses it. The activity has no UI and finishes itself in onCreate
 * whether or not a URI arrived.
 */
package com.priberio.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.GsonUtils2
import com.priberio.service.IWebService
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import java.net.URLDecoder

class AlexaLinksActivity : BaseActivity() {
    @Autowired(name="/web/WebServiceImpl")
    lateinit var mWebService: IWebService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri : Uri? = intent?.data
        CLLog.d("AlexaLinksActivity","json:${GsonUtils2.toJson(intent?.data)}")
        // With no intent data nothing is started, but finish below still runs.
        uri?.run {
                var strUrl: String = toString()
            if (!TextUtils.isEmpty(strUrl)) {
                strUrl = URLDecoder.decode(strUrl, "UTF-8")
            }
            //如果当前用户已经登录，传递给AlexaAuthorActivity解析和处理，
            //如果没有登录，那么先调用登录流程，把这个url传递过去
            val userInfoCenter: VIoTUserInfoCenter =
                VIoTUserInfoCenter.getInstance()
            val isLoggedIn: Boolean = userInfoCenter.isLoggedIn()
            if (!isLoggedIn) {
                CLLog.d("AlexaLinksActivity", "user is not login, open SplashActivity, url = $strUrl")
                val mIntent = Intent(this@AlexaLinksActivity, SplashActivity::class.java)
                // CLEAR_TOP removes activities above an existing SplashActivity in the task, so
                // the login flow starts from it.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mIntent.putExtra("linkUrl", strUrl)
                startActivity(mIntent)
            } else {
                val mIntent = Intent(this@AlexaLinksActivity, AlexaAuthorActivity::class.java)
                mIntent.putExtra("linkUrl", strUrl)
                startActivity(mIntent)
            }
        }
        finish()
    }

    companion object
}
