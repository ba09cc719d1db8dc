/*
 * Resets an account's password using a verification code and token through the cloud user
 * component. It reports the server code or error code to an optional ResetPasswordCallback. All
 * inputs are final and set once, and each call to start issues one request.
 */
package com.priberio.usercenter.task;

import app.common.AppBuildConfig;
import app.country.CountryManager;
import com.bradevio.v4.http.api.model.NHEBaseModel;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;

public class ResetCloudPasswordTask {

    private final String account;
    private final String password;
    private final String verifyCode;
    private final String verifyToken;
    private final ResetPasswordCallback callback;

    public ResetCloudPasswordTask(String account, String password, String verifyCode, String verifyToken, ResetPasswordCallback callback) {
        this.account = account;
        this.password = password;
        this.verifyCode = verifyCode;
        this.verifyToken = verifyToken;
        this.callback = callback;
    }

    public void start() {
        String countryCodeStr = "";
        // Only the Bluebird English build adds a country code, and only for accounts without an
        // '@'. Email accounts and all other builds send an empty string, although the same
        // resetPhonePassword call is used for both.
        if (AppBuildConfig.isBluebirdEn()) {
            if (!account.contains("@")) {
                countryCodeStr = CountryManager.getInstance().getCountryCode() + "";
            }
        }
        ComponentProvider.getUserInstance().resetPhonePassword(account, password, verifyCode, verifyToken, countryCodeStr, new OnResultListener<NHEBaseModel>(){
            @Override
            public void onResult(NHEBaseModel s) {
                CLLog.i("ResetPasswordTask", String.format("reset password end, result=[%s]", s.getCode()));
                // Both outcomes are logged and then passed on unchanged when a callback was
                // supplied.
                if (callback != null) {
                    callback.onEnd(s.getCode());
                }
            }

            @Override
            public void onError(NHEError nheError) {
                CLLog.i("ResetPasswordTask", String.format("reset password end, result=[%s]", nheError.getErrorCode()));
                if (callback != null) {
                    callback.onEnd(nheError.getErrorCode());
                }
            }
        });
    }

    public interface ResetPasswordCallback {
        void onEnd(int result);
    }
}
