/*
 * Connects a ThirdAccountView to the user component for binding, unbinding and listing third-party
 * accounts. The presenter registers itself with the view on creation. Each action sends one
 * request whose listener returns a result code to the view: the model's code on success, the
 * error's code on failure.
 */
package com.priberio.usercenter.presenter

import app.account.ThirdAccountPresenter
import app.account.ThirdAccountView
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult
import login.LoginType
import org.json.JSONObject

class BindingAccountPresenter(val mView: ThirdAccountView) : ThirdAccountPresenter {

    init {
        mView.setPresenter(this)
    }

    override fun start() {
    }

    override fun bindingAccount(loginType: LoginType,
                                thirdUniqueKey: String,
                                password: String,
                                wxExtra: String,
                                isWX: Boolean) {
        mView.showBindingView()
        // The password is sent as a JSON object under the key "password"; the other arguments pass
        // through unchanged.
        val jsonObject = JSONObject().put("password", password)
        // Only a WX login with isWX true gives 1, while a WX login with isWX false or any other
        // type gives 0.
        val newWXType = if (loginType == LoginType.WX && isWX) 1 else 0
        ComponentProvider.getUserInstance().bindAccountByThird(loginType.value, thirdUniqueKey, wxExtra, jsonObject, newWXType,
                object : OnResultListener<NHEBaseModel> {
                    // Success and failure call the same view method, so the view tells them apart
                    // only by code; loginType is echoed back so the view knows which account it
                    // concerns.
                    override fun onError(error: NHEError) {
                        mView.bindAccountResult(error.errorCode, loginType)
                    }

                    override fun onResult(model: NHEBaseModel) {
                        mView.bindAccountResult(model.code, loginType)
                    }
                }
        )
    }

    override fun queryThirdAccountList() {
        ComponentProvider.getUserInstance().queryThirdAccountList(object : OnResultListener<VIoTQueryThirdAccountResult> {
            override fun onError(error: NHEError) {
                // On failure the view gets a null list along with the error code.
                mView.thirdAccountList(error.errorCode, null)
            }

            override fun onResult(result: VIoTQueryThirdAccountResult) {
                CLLog.d("TAG", "result.code = " + result.code)
                mView.thirdAccountList(result.code, result.data)
            }
        })
    }

    override fun unBindingAccount(loginType: LoginType, thirdUniqueKey: String) {
        // Unbinding shows the generic loading view, while binding uses showBindingView.
        mView.showLoadingView()

        ComponentProvider.getUserInstance().unbindAccountByThird(loginType.value, thirdUniqueKey, object : OnResultListener<NHEBaseModel> {
            override fun onError(error: NHEError) {
                mView.unBindAccountResult(error.errorCode, loginType)
            }

            override fun onResult(model: NHEBaseModel) {
                mView.unBindAccountResult(model.code, loginType)
            }
        }
        )
    }

}
