/*
 * View contract for account cancellation that toggles a loading indicator and receives the result
 * as an error code.
 */
package app.account;

import app.common.BaseUiView;

public interface CancelAccountView extends BaseUiView {
    void cancelAccountResult(int errorCode);
    void showLoadingView() ;
    void hideLoadingView();

    @Override
    void initUI();

    @Override
    void setPresenter(Object presenter);
}
