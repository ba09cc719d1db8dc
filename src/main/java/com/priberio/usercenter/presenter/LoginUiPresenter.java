/*
 * Binds itself to a simple view, and on start only asks that view to initialise its UI.
 */
package com.priberio.usercenter.presenter;

import androidx.annotation.NonNull;

import app.account.SimpleView;
import app.account.StartPresenter;

public class LoginUiPresenter implements StartPresenter {
    private SimpleView view;

    public LoginUiPresenter(@NonNull SimpleView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.initUI();
    }
}
