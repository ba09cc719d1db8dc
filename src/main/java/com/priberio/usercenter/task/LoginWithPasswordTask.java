/*
 * Logs in with an account and password through the cloud user component and reports once to a
 * LoginCloudListener with type 1. start fires the request and traces login info without waiting
 * for a reply. stop only suppresses the callback, because results are still counted in statistics.
 */
package com.priberio.usercenter.task;

import app.common.AppBuildConfig;
import app.login.CloudAccountManager;
import app.login.LoginSupportConfig;
import analytics4.StatisticsManager;
import analytics4.TrackingFacade;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v4.nhe.component.ComponentProvider;

public class LoginWithPasswordTask {
    private String account;
    private String password;
    private int countryCode;
    private LoginCloudListener callback;

    private boolean stopped = false;

    public LoginWithPasswordTask(String account, String password, int supportAccountType, LoginCloudListener callback) {
        this.account = account;
        this.password = password;
        this.countryCode = supportAccountType;
        this.callback = callback;
    }

    public void start() {
        // In the Bluebird English build, an account containing '@' is sent as email with an empty
        // code. Any other account is sent as mobile with countryCode as text, so 1 becomes "1".
        // Other builds send mobile when LoginSupportConfig reports 2, and email otherwise, always
        // with an empty code.
        if (AppBuildConfig.isBluebirdEn()) {
            String accountType = "mobile";
            String code = "";
            if (!account.contains("@")) {
                code = countryCode + "";
            } else {
                accountType = "email";
            }

            ComponentProvider.getUserInstance().loginWithAccount(account, password, accountType, code, new LoginCallback());
        } else {
            ComponentProvider.getUserInstance().loginWithAccount(account, password, LoginSupportConfig.getSupportAccountType() == 2 ? "mobile" : "email", "", new LoginCallback());
        }
        TrackingFacade.INSTANCE.traceUploadLoginInfo();
    }

    public void stop() {
        stopped = true;
    }


    private class LoginCallback implements OnResultListener<CloudLoginResult> {
        @Override
        public void onResult(CloudLoginResult cloudLoginResult) {
            StatisticsManager.getInstance().onCountTimes("1_Login_LoginResult", "result", String.valueOf(cloudLoginResult.getCode()));
            if (stopped) {
                return;
            }
            if (callback != null) {
                // Success reports result 0 and then clears callback, so the listener is notified
                // at most once.
                callback.onLoginCloudCompleted(0, 1);
                callback = null;
            }
        }

        @Override
        public void onError(NHEError nheError) {
            StatisticsManager.getInstance().onCountTimes("1_Login_LoginResult", "result", String.valueOf(nheError.getErrorCode()));
            if (stopped) {
                return;
            }

            // A failure is recorded with CloudAccountManager before the error code is passed on; a
            // stopped task skips both steps.
            CloudAccountManager.loginFailure();

            if (callback != null) {
                callback.onLoginCloudCompleted(nheError.getErrorCode(), 1);
                callback = null;
            }
        }
    }
}
