/*
 * Callbacks SecurityPresenter uses to show each login record list, report a failed request, and
 * show or hide the loading dialog.
 */
package com.priberio.main.vimain.person;

import com.bradevio.clhttpclient.api.model.UserLoginLogResult;

import java.util.List;

import app.common.BaseView;

public interface SecurityView extends BaseView {

    void onDataFailed();

    @Override
    void setPresenter(Object presenter);

    void showDeviceList(List<UserLoginLogResult.LoginItem> items);

    void showHistoryList(List<UserLoginLogResult.LoginItem> items);

    void showLoadingView();

    void hideLoadingView();
}
