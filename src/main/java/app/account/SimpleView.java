/*
 * View contract that adds nothing beyond UI initialisation and receiving a presenter.
 */
package app.account;

import app.common.BaseUiView;

public interface SimpleView extends BaseUiView
{
	@Override
	void initUI();

	@Override
	void setPresenter(Object presenter);
}
