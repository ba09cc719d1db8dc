/*
 * Presenter for the account-registration step. It binds to the shared register/reset view; start
 * builds the registration form, and showNextPage tells the view to finish registering.
 */
package com.priberio.usercenter.presenter;

import androidx.annotation.NonNull;

import app.account.NextStepPresenter;
import app.account.RegisterResetView;

public class RegisterAccountPresenter implements NextStepPresenter{
    private RegisterResetView view;

    public RegisterAccountPresenter(@NonNull RegisterResetView view ) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initRegisterAccountView();
    }

    @Override
    public void showNextPage() {
        view.finishRegisterAccount();
    }
}
