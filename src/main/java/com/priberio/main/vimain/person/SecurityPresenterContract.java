/*
 * Presenter operations the security center screen calls: start, switch tabs, and load each list's
 * next page.
 */
package com.priberio.main.vimain.person;

import app.common.BasePresenter;

public interface SecurityPresenterContract extends BasePresenter {

    void loadMoreDeviceList();

    void loadMoreHistoryList();

    @Override
    void start();

    void switchDevice();

    void switchHistory();

}
