package app.account;

import login.LoginType;

import app.common.BasePresenter;

/**
 * Presenter for listing, binding and unbinding third-party accounts. Results reach
 * ThirdAccountView through thirdAccountList, bindAccountResult and unBindAccountResult, each with
 * an error code.
 */
public interface ThirdAccountPresenter extends BasePresenter {
    /**
     * 查询第三方账号列表，并刷新UI
     */
    void queryThirdAccountList();

    /**
     * 绑定第三方账号，并更新UI
     * 
     * @param platform
     *            绑定的第三方平台
     * @param token
     *            唯一标识
     * @param userTicket
     *            ticket
     * @param ticketExpireTime
     *            ticket过期时间
     * @param callback
     *            是否回调显示界面
     */
    void bindingAccount(LoginType platform, String token, String userTicket, String ticketExpireTime, boolean callback);

    @Override
    void start();

    /**
     * 解绑第三方账号，并更新UI
     * 
     * @param platform
     *            绑定的第三方平台
     * @param token
     *            解绑第三方登陆
     */
    void unBindingAccount(LoginType platform, String token);
}
