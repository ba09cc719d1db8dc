/*
 * Presenter contract with one action beyond start: moving to the next page.
 */
package app.account;

import app.common.BasePresenter;

public interface NextStepPresenter extends BasePresenter {
	/**
     * 界面跳转到下一界面
     */
    void showNextPage();

    @Override
    void start();
}
