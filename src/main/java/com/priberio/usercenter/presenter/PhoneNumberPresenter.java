/*
 * Drives the phone-number branch of a password reset: start has the view build its phone form, and
 * showNextPage delegates the phone reset step to the view.
 */
package com.priberio.usercenter.presenter;

import androidx.annotation.NonNull;

import app.account.NextPagePresenter;
import app.account.ResetPasswordView;

public class PhoneNumberPresenter implements NextPagePresenter {
    private ResetPasswordView view;

    public PhoneNumberPresenter(@NonNull ResetPasswordView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initPhoneNumberView();
    }

    @Override
    public void showNextPage() {
        view.resetPhonePassword();
    }
}
