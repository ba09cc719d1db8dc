/*
 * View contract for linked third-party accounts. It receives the account list and the bind and
 * unbind results, each with an error code and, for bind and unbind, the platform. It also switches
 * between the binding, logging-in and loading views.
 */
package app.account;

import com.v4.nhe.user.cas.model.VIoTQueryThirdAccountResult;

import login.LoginType;

import java.util.List;

import app.common.BaseUiView;

public interface ThirdAccountView extends BaseUiView
{
    /**
     * 回调显示第三方账号绑定界面
     */
	void showBindingView();

    /**
     * 显示正在登录界面
     */
	void showLoggingView();

    /**
     * 更新第三方账号列表
     * @param errorCode
     * @param list
     */
	void thirdAccountList(int errorCode, List<VIoTQueryThirdAccountResult.ThirdAccountInfo> list);

    /**
     * 更新绑定账号结果
     * @param errorCode
     * @param platform
     */
	void bindAccountResult(int errorCode, LoginType platform);

    /**
     * 更新解绑账号结果
     * @param errorCode
     * @param platform
     */
	void unBindAccountResult(int errorCode, LoginType platform);


    public void showLoadingView() ;

    void hideLoadingView();

    @Override
    void initUI();

    @Override
    void setPresenter(Object presenter);
}
