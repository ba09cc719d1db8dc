/*
 * Handles the verification-code step of registration by forwarding to the view. Moving on opens
 * the register-password page, resending asks the view to send the registration code again, and
 * start does nothing.
 */
package com.priberio.usercenter.presenter;

import androidx.annotation.NonNull;

import app.account.VerificationPresenter;
import app.account.VerificationView;

public class RegisterVerificationPresenter implements VerificationPresenter {

    VerificationView view;

    public RegisterVerificationPresenter(@NonNull VerificationView view) {
        this.view = view;
        this.view.setPresenter(this);
    }
    @Override
    public void showNextPage() {
        view.showRegisterPasswordPage();
    }

    @Override
    public void start() {
    }

    @Override
    public void resendVerification() {
        view.resendRegisterVerification();
    }
}
