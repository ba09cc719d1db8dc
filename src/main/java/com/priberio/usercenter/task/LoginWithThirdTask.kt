/*
 * Runs a third-party login through the user component and turns its answer into one call to
 * LoginCloudListener.onLoginCloudCompleted. On success for the WX platform it first copies the
 * openid and nickname from the response's extra JSON into LoginManager2.thirdInfoModel. Each
 * outcome also records a count statistic for WX. stop() sets a flag that makes both listener
 * methods return without doing anything. The callback is cleared after its first use, so at most
 * one completion is reported.
 */
package com.priberio.usercenter.task

import analytics4.StatisticsManager
import app.login.CloudAccountManager
import com.bradevio.clhttpclient.api.model.ThirdPartLoginResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider
import login.LoginManager2
import login.LoginType
import login.ThirdInfoModel
import org.json.JSONException
import org.json.JSONObject

class LoginWithThirdTask(
        private val thirdInfoModel: ThirdInfoModel,
        private var callback: LoginCloudListener?) {

    /**
     * Checked first in both listener methods, so a stopped task touches neither LoginManager2, the
     * statistics nor the callback.
     */
    private var stopped = false

    @Throws(JSONException::class)
    fun start() {
        ComponentProvider.getUserInstance()
                .loginByThird(thirdInfoModel.account, thirdInfoModel.platform.value, thirdInfoModel.getJsonBasePlat(),
                        object : OnResultListener<ThirdPartLoginResult> {
                            override fun onResult(result: ThirdPartLoginResult) {
                                if (stopped) {
                                    return
                                }
                                // The two conditions together pass only when the platform is WX.
                                if (thirdInfoModel.platform != LoginType.FACEBOOK && thirdInfoModel.platform === LoginType.WX) {
                                    // Any JSON failure, such as a missing "openid" key, is
                                    // swallowed here, leaving the rest of the block undone. The
                                    // statistic and the callback still follow.
                                    runCatching {
                                        val extra = JSONObject(result.data.extra).getString("openid")
                                        LoginManager2.thirdInfoModel?.thirdUniqueKey = extra
                                        var name = ""
                                        if (null != result.data.extra) {
                                            name = JSONObject(result.data.extra).optString("nickname", "")
                                        }
                                        // The nickname is stored as {"name": ...}, with an empty
                                        // name when the nickname is absent.
                                        val j = JSONObject()
                                        j.put("name", name)
                                        LoginManager2.thirdInfoModel?.extra = j.toString()
                                    }
                                    StatisticsManager.getInstance().onCountTimes(
                                            "1_Login_WeChat_LoginResult",
                                            "result", "0")
                                }
                                callback?.let {
                                    // A server code of 200 is reported as 0 and any other code is
                                    // passed through. The second argument is 3 for Facebook, 5 for
                                    // WX and 4 for every other platform.
                                    it.onLoginCloudCompleted(
                                            if (result.code == 200) 0 else result.code,
                                            when (thirdInfoModel.platform) {
                                                LoginType.FACEBOOK -> 3
                                                LoginType.WX -> 5
                                                else -> 4
                                            })
                                    // Clearing the callback keeps a later result or error from
                                    // reporting a second time.
                                    callback = null
                                }
                            }

                            override fun onError(nheError: NHEError) {
                                if (stopped) {
                                    return
                                }
                                // The login failure is recorded before the callback hears of it.
                                CloudAccountManager.loginFailure()
                                CLLog.d("LoginWithPasswordTask", nheError.message.toString())
                                callback?.let {
                                    it.onLoginCloudCompleted(
                                            nheError.errorCode,
                                            when (thirdInfoModel.platform) {
                                                LoginType.FACEBOOK -> 3
                                                LoginType.WX -> 5
                                                else -> 4
                                            })
                                    callback = null
                                }
                                // The WX failure statistic uses result "2", against "0" on
                                // success, and is sent after the callback.
                                if (thirdInfoModel.platform != LoginType.FACEBOOK && thirdInfoModel.platform === LoginType.WX) {
                                    StatisticsManager.getInstance().onCountTimes(
                                            "1_Login_WeChat_LoginResult",
                                            "result", "2")
                                }
                            }
                        })
    }

    /**
     * Only the flag is set here; the request already sent is left to finish, and its answer is
     * then ignored.
     */
    fun stop() {
        stopped = true
    }

    companion object
}
