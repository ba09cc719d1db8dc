/*
 * Does for password reset what the registration verification presenter does for registration.
 * Moving on opens the reset-password page, resending asks the view for a new reset code, and start
 * does nothing.
 */
package com.priberio.usercenter.presenter;

import androidx.annotation.NonNull;

import app.account.VerificationPresenter;
import app.account.VerificationView;

public class ResetVerificationPresenter implements VerificationPresenter {

    VerificationView view;

    public ResetVerificationPresenter(@NonNull VerificationView view) {
        this.view = view;
        this.view.setPresenter(this);
    }
    @Override
    public void showNextPage() {
        view.showResetPasswordPage();
    }

    @Override
    public void start() {
    }

    @Override
    public void resendVerification() {
        view.resendResetPasswordVerification();
    }
}
