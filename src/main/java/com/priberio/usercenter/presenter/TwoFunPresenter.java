/*
 * Binds to a reset-password view and drives its TwoFun section: start has the view initialise that
 * section, and showNextPage asks the view to reset it.
 */
package com.priberio.usercenter.presenter;

import androidx.annotation.NonNull;

import app.account.NextPagePresenter;
import app.account.ResetPasswordView;

public class TwoFunPresenter implements NextPagePresenter {
    private ResetPasswordView view;

    public TwoFunPresenter(@NonNull ResetPasswordView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initTwoFunView();
    }

    @Override
    public void showNextPage() {
        view.resetTwoFunView();
    }
}
