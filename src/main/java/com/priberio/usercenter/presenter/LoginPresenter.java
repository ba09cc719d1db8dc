/*
 * Turns account, third-party and token logins into CloudAccountManager calls. Each login first
 * shows the view's loading state, and a private callback routes each outcome back to the view's
 * result display. start and intent handling defer to the base class.
 */
package com.priberio.usercenter.presenter;

import android.content.Intent;

import androidx.annotation.NonNull;

import app.account.LoginView;
import app.login.CloudAccountManager;
import com.priberio.usercenter.task.LoginCloudListener;
import login.ThirdInfoModel;

import org.json.JSONException;

public class LoginPresenter extends BaseLoginPresenter {

    public LoginPresenter(@NonNull LoginView view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void loginWithAccount(String account, String password, int supportAccountType) {
        view.showLoadingView();
        // Passes null where the token goes, so only the account, password and supportAccountType
        // are supplied.
        CloudAccountManager.Login(account, password, null, supportAccountType, new CloudLoginCallback());
    }

    @Override
    public void loginWithThird(ThirdInfoModel info) throws JSONException {
        view.showLoadingView();
        CloudAccountManager.loginWithThird(info, new CloudLoginCallback());
    }

    @Override
    public void loginWithToken(String account, String token) {
        view.showLoadingView();
        // Passes null where the password goes and supplies the token instead.
        CloudAccountManager.Login(account, null, token, new CloudLoginCallback());
    }

    @Override
    public void processActivityIntent(Intent intent) {
        super.processActivityIntent(intent);
    }


    private class CloudLoginCallback implements LoginCloudListener {

        @Override
        public void onLoginCloudCompleted(int result, int type) {
            // Forwards the result code and login type unchanged.
            view.showLoginResult(result, type);
        }
    }
}
