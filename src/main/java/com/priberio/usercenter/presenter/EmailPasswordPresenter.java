/*
 * Drives the email branch of a password reset: start has the view build its email form, and
 * showNextPage hands the email reset step to the view.
 */
package com.priberio.usercenter.presenter;

import androidx.annotation.NonNull;

import app.account.NextPagePresenter;
import app.account.ResetPasswordView;

public class EmailPasswordPresenter implements NextPagePresenter {
    private ResetPasswordView view;

    public EmailPasswordPresenter(@NonNull ResetPasswordView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initEmailView();
    }

    @Override
    public void showNextPage() {
        view.resetEmailPassword();
    }
}
