/*
 * Presenter contract with one action beyond start: showing the next page.
 */
package app.account;

import app.common.BasePresenter;

public interface NextPagePresenter extends BasePresenter {
	void showNextPage();

	@Override
	void start();
}
