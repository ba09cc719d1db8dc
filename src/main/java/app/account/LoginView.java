/*
 * View contract for login that receives the result as an error code and type, toggles loading and
 * registration views, and shows tips for unsupported countries, changed passwords and deleted
 * accounts.
 */
package app.account;

import app.common.BaseUiView;

public interface LoginView extends BaseUiView
{
    public void showLoginResult(int errorCode, int errorType);

    public void showCountryNotSupportTip();

    public void showLoadingView() ;

    public void hideLoadingView();

    public void hideRegisterView();

    /**
     * 显示密码修改对话框
     */
    void showPasswordChangeByAnotherOneDialog();

    /**
     * 显示账号已删除对话框
     */
    void showAccountDeletedDialog();

    @Override
    void initUI();

    @Override
    void setPresenter(Object presenter);
}
