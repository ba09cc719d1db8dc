/*
 * View contract for verification callbacks that moves on to the reset or register password page,
 * or reports a resent code for either flow.
 */
package app.account;

import app.common.BaseView;

public interface VerificationView extends BaseView 
{

	/**
	 * 回调:跳转重置界面：重置账号密码
	 */
	void showResetPasswordPage();

	/**
	 * 回调:跳转注册界面：设置账号密码
	 */
	void showRegisterPasswordPage();
	
	/**
	 * 重新发送密码重置验证码回调显示
	 */
	void resendResetPasswordVerification();
	
	/**
	 * 重新发送注册帐号验证码回调显示
	 */
	void resendRegisterVerification();

	@Override
	void setPresenter(Object presenter);
}
