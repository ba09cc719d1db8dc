/*
 * View contract shared by registration and password reset, with one call that sets up each screen
 * and one that signals each flow has finished.
 */
package app.account;

import app.common.BaseView;

public interface RegisterResetView extends BaseView {
    /**
     * 初始化注册界面
     */
    void initRegisterAccountView();

    /**
     * 初始化重置密码界面
     */
    void initResetPasswordView();

    /**
     * 重置密码界面完成
     */
    void finishResetPassword();

    /**
     * 注册密码界面完成
     */
    void finishRegisterAccount();

    @Override
    void setPresenter(Object presenter);
}
