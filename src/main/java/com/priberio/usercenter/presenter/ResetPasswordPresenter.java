/*
 * Presenter for the new-password step of a reset. It binds to the shared register/reset view;
 * start builds the reset-password form, and showNextPage tells the view to finish the reset.
 */
package com.priberio.usercenter.presenter;

import androidx.annotation.NonNull;

import app.account.NextStepPresenter;
import app.account.RegisterResetView;

public class ResetPasswordPresenter implements NextStepPresenter{
    private RegisterResetView view;

    public ResetPasswordPresenter(@NonNull RegisterResetView view ) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initResetPasswordView();
    }

    @Override
    public void showNextPage() {
        view.finishResetPassword();
    }
}
