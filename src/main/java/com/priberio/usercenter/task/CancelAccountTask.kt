/*
 * Sends a log-off request for the given account, token and password, adding a country code in some
 * builds, and passes the resulting status code to an optional callback once the user component
 * answers.
 */
package com.priberio.usercenter.task

import app.common.AppBuildConfig
import app.country.CountryManager
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider

class CancelAccountTask(private val account: String?, private val userToken: String?,private val password: String?, private val callback: CancelCallback?) {
    private val logTag = "CancelAccountTask"

    fun start() {
        //海外版需要加上国家码（手机号登录时为了保全国家码）
        var countryCode = ""
        // A null account or one without "@" counts as a phone number, so the country code is only
        // added for those and only when isBluebirdEn() is true; otherwise an empty string is sent.
        if (!(account != null && account.contains("@")) && AppBuildConfig.isBluebirdEn()) {
            countryCode = CountryManager.getInstance().countryCode.toString()
        }
        ComponentProvider.getUserInstance()
                .logOff(userToken, account, password, countryCode, object : OnResultListener<NHEBaseModel> {
                    override fun onError(nheError: NHEError) {
                        val code = nheError.errorCode
                        CLLog.i(logTag, "logOff end, result=[$code]")
                        // The error path and the success path both pass their code to onEnd
                        // unchanged, so the callback must tell the cases apart by value alone.
                        callback?.onEnd(code)
                    }

                    override fun onResult(nheBaseModel: NHEBaseModel) {
                        val code = nheBaseModel.code
                        CLLog.i(logTag, "logOff end, result=[$code]")
                        callback?.onEnd(code)
                    }
                })
    }

    interface CancelCallback {
        fun onEnd(result: Int)
    }
}
