/*
 * Logs in with a token through the cloud user component and reports once to a LoginCloudListener
 * with type 2. Statistics are counted before the stopped check. A stopped task therefore still
 * records the result but skips logging, failure bookkeeping and the callback. Login info is traced
 * right after the request is issued.
 */
package com.priberio.usercenter.task;

import analytics4.StatisticsManager;
import analytics4.TrackingFacade;
import app.login.CloudAccountManager;
import com.bradevio.clhttpclient.api.model.CloudLoginResult;
import com.bradevio.v4.httpclient.NHEError;
import com.bradevio.v4.httpclient.OnResultListener;
import com.v2.nhe.common.CLLog;
import com.v4.nhe.component.ComponentProvider;

public class LoginWithTokenTask {
    private String account;
    private String token;
    private LoginCloudListener callback;

    private boolean stopped = false;

    public LoginWithTokenTask(String account, String token, LoginCloudListener callback) {
        this.account = account;
        this.token = token;
        this.callback = callback;
    }

    public void start() {
        CLLog.i("LoginWithTokenTask", "login with token start");
        ComponentProvider.getUserInstance().loginWithToken(token, new OnResultListener<CloudLoginResult>() {
            @Override
            public void onResult(CloudLoginResult cloudLoginResult) {
                StatisticsManager.getInstance().onCountTimes("1_Login_LoginResult", "result", String.valueOf(cloudLoginResult.getCode()));
                if (stopped) {
                    return;
                }
                CLLog.d("LoginWithTokenTask", String.format("LoginWithTokenTask, ret=[%s], account=[%s], des=[%s]", cloudLoginResult.getCode(), cloudLoginResult.getUsername(), cloudLoginResult.getDescription()));
                if (callback != null) {
                    // Success forwards the server's own code, unlike the password task. Clearing
                    // callback afterwards limits the listener to a single report.
                    callback.onLoginCloudCompleted(cloudLoginResult.getCode(), 2);
                    callback = null;
                }
            }

            @Override
            public void onError(NHEError nheError) {
                StatisticsManager.getInstance().onCountTimes("1_Login_LoginResult", "result", String.valueOf(nheError.getErrorCode()));
                if (stopped) {
                    return;
                }
                CLLog.d("LoginWithTokenTask", String.format("LoginWithTokenTask, ret=[%s]", nheError.getErrorCode()));
                // A failure is recorded with CloudAccountManager before the error code goes to the
                // listener.
                CloudAccountManager.loginFailure();
                if (callback != null) {
                    callback.onLoginCloudCompleted(nheError.getErrorCode(), 2);
                    callback = null;
                }
            }
        });
        TrackingFacade.INSTANCE.traceUploadLoginInfo();
    }

    /**
     * Only sets the flag that each listener method checks; the request itself keeps running.
     */
    public void stop() {
        stopped = true;
    }

}
