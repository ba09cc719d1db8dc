/*
 * Base for the login presenters. The constructor registers the presenter with its view. start logs
 * a server environment value and asks the view to build its UI. Every login and intent hook here
 * does nothing, and subclasses override the ones they need.
 */
package com.priberio.usercenter.presenter;

import android.content.Intent;

import app.account.LoginPresenter;
import app.account.LoginView;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.dns.CLDNS;
import login.ThirdInfoModel;

import org.json.JSONException;

public abstract class BaseLoginPresenter implements LoginPresenter {

    /**
     * Set once in the constructor; subclasses in this package use it directly to show loading and
     * results.
     */
    final LoginView view;

    BaseLoginPresenter(LoginView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        CLLog.d("BaseLoginPresenter", "ServerEnv.Stg is " + CLDNS.ServerEnv.Stg);
        view.initUI();
    }

    @Override
    public void loginWithPhoneNumber(String phoneNumber, String verificationCode) {

    }

    @Override
    public void loginWithAccount(String account, String password, int supportAccountType) {

    }

    @Override
    public void loginWithThird(ThirdInfoModel info) throws JSONException {

    }

    @Override
    public void loginWithToken(String account, String token) {

    }

    @Override
    public void processActivityIntent(Intent intent) {

    }
}
